/*
 * Callbacks a dialog can report its show, cancel and dismiss events through.
 */
package com.ds.home.dialog;

public interface DialogInterface {

    void onShow();

    void onCancel();

    void onDismissed();

}
