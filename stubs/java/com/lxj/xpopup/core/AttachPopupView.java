/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: a popup shown
 * under the view it is attached to (XPopup.Builder.atView).
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }
}
