/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: a popup shown
 * under the view it is attached to (XPopup.Builder.atView).
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    /** Whether it opened above the anchor (never here). */
    public boolean isShowUp;

    public AttachPopupView(Context context) {
        super(context);
    }

    /** Places the popup next to its anchor; run when it shows. */
    public void doAttach() {
    }

    @Override
    protected void onShow() {
        super.onShow();
        doAttach();
    }
}
