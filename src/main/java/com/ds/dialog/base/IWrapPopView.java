/*
 * Contract for a popup that can be shown, dismissed and report dismissal.
 */
package com.ds.dialog.base;

public interface IWrapPopView {
    void show();

    void dismiss();

    // 定义一个接口，用于在隐藏时进行通知
    interface OnDismissListener {
        void onDismiss();
    }
}
