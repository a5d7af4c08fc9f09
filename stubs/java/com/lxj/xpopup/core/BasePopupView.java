/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only the
 * members the app calls. show() inflates the popup's layout once (then onCreate), and puts the
 * view in a full-screen translucent Dialog over a shadow layer; a tap on that layer or Back
 * dismisses it when the popup's settings allow.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The popup's own layout; 0 means the layout from getImplLayoutId is used. */
    protected int getPopupLayoutId() {
        return 0;
    }

    protected int getImplLayoutId() {
        return -1;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo.popupHeight;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Runs once the popup is let go of: after its dismissal when isDestroyOnDismiss is set. */
    public void onDestroy() {
    }

    /** Where the popup sits inside the full-screen window. */
    protected FrameLayout.LayoutParams createLayoutParams() {
        int width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        // An attached popup always opens below its anchor, shifted by the offsets, and is never
        // flipped above when space runs short, unlike XPopup's attach popups.
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationOnScreen(location);
            params.gravity = Gravity.TOP | Gravity.START;
            params.leftMargin = location[0] + popupInfo.offsetX;
            params.topMargin = location[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
        } else if (popupInfo.popupPosition == PopupPosition.Top) {
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else if (popupInfo.popupPosition == PopupPosition.Bottom) {
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        } else if (popupInfo.popupPosition == PopupPosition.Left) {
            params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        } else if (popupInfo.popupPosition == PopupPosition.Right) {
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        } else {
            params.gravity = Gravity.CENTER;
        }
        return params;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (popupInfo != null) {
            int maxWidth = getMaxWidth();
            if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
            }
            int maxHeight = getMaxHeight();
            if (maxHeight > 0 && MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            created = true;
            int layoutId = getPopupLayoutId() > 0 ? getPopupLayoutId() : getImplLayoutId();
            if (layoutId > 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        FrameLayout root = new FrameLayout(getContext());
        root.setBackgroundColor(popupInfo.hasShadowBg ? XPopup.getShadowBgColor() : Color.TRANSPARENT);
        root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        setClickable(true);
        root.addView(this, createLayoutParams());
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root);
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        final Dialog shown = dialog;
        dialog.setOnDismissListener(d -> afterDismiss(shown));
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        // The popup appears at once and leaves at once, with no entry or exit animation, unlike
        // XPopup.
        dialog.show();
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (isShow()) {
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.beforeDismiss(this);
            }
            dialog.dismiss();
        }
    }

    private void afterDismiss(Dialog dismissed) {
        if (dialog == dismissed) {
            dialog = null;
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public boolean isDismiss() {
        return !isShow();
    }
}
