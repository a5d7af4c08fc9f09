/*
 * Base for popups that hold one dismiss listener; subclasses call notifyDismiss when hidden, and
 * dismiss does nothing unless overridden.
 */
package com.ds.dialog.base;

/**
 * 可展示的popwindow，提供通用接口
 */
public  abstract  class  WrapPopView implements IWrapPopView{

    public OnDismissListener dismissListener;
    public  void notifyDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void dismiss() {

    }
}
