/*
 * Adapts an XPopup BasePopupView to the popup contract, forwarding show and dismiss and relaying
 * the library's dismiss callback to the stored listener.
 */
package com.ds.dialog.base;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 提供通用弹窗接口功能，关闭时通知
 */
public  class WrapXPopView extends WrapPopView {

    private BasePopupView popupView;

    public WrapXPopView(BasePopupView popupView) {
        this.popupView = popupView;
        // This replaces any callback already set on the popup's info; notifyDismiss runs after the
        // library's own handling.
        this.popupView.popupInfo.xPopupCallback = new SimpleCallback(){
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                notifyDismiss();
            }
        };
    }

    @Override
    public void dismiss() {
        popupView.dismiss();
    }

    @Override
    public void show() {
        popupView.show();
    }

}
