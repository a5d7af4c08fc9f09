/*
 * Stand-in for XPopup's AttachPopupView (a popup placed next to an anchor view): placing it is
 * doAttach(), run when it shows; isShowUp tells whether it opened above the anchor (never here).
 */
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {
    public boolean isShowUp;

    public AttachPopupView(Context context) {
        super(context);
    }

    public void doAttach() {
    }

    @Override
    protected void onShow() {
        super.onShow();
        doAttach();
    }
}
