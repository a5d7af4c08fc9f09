/*
 * Callback interface with one no-argument method, onClick, to notify a click.
 */
package com.ds.dialog.listener;

public interface ClickListener
{
    void onClick();
}
