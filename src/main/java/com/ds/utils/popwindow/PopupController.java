/*
 * Applies popup settings to a PopupWindow it is given. PopupParams gathers content, size, focus,
 * dimming and animation values, and apply() hands them over in a fixed order: content first, then
 * size, outside touch, window alpha and animation. The controller inflates or adopts the content
 * view, keeps it in the public contentView field for the popup to read, and sets it on the window.
 * Its static apply* helpers let PopupParams reach the private setters.
 */
package com.ds.utils.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupController {
    private PopupWindow popupWindow;
    private Context context;
    public View contentView;
    private int layoutId;
    private View customView;
    private Window window;

    public PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    public static void applySize(PopupController controller, int width, int height) {
        controller.setSize(width, height);
    }


    public static void applyOutsideTouchable(PopupController controller, boolean outsideTouchable) {
        controller.setOutsideTouchable(outsideTouchable);
    }

    public static void applyAnimationStyle(PopupController controller, int animationStyle) {
        controller.setAnimationStyle(animationStyle);
    }

    /**
     * A non-zero layoutId wins over customView, and the layout is inflated without a parent, so
     * its root layout_* attributes are not applied. With neither set, contentView keeps its
     * earlier value.
     */
    private void initContentView() {
        if (layoutId != 0) {
            this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        } else if (customView != null) {
            this.contentView = customView;
        }
        popupWindow.setContentView(contentView);
    }

    private void setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    private void setOutsideTouchable(boolean outsideTouchable) {
        // The transparent background is set before the flags, and one boolean controls both
        // outside touch and focus.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setFocusable(outsideTouchable);
    }

    private void setSize(int width, int height) {
        // Zero in either dimension makes both WRAP_CONTENT; for example (300, 0) gives a
        // wrap-content popup, while negative constants such as MATCH_PARENT pass through
        // unchanged.
        if (width != 0 && height != 0) {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setWindowAlpha(float alpha) {
        // The context must be an Activity or the cast throws; the alpha applies to the whole
        // activity window, where 1.0 is opaque.
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public void setLayoutId(int layoutId) {
        // Clearing customView stops initContentView from picking an earlier view; setContentView
        // likewise zeroes layoutId.
        this.customView = null;
        this.layoutId = layoutId;
        initContentView();
    }

    public void setContentView(View customView) {
        this.customView = customView;
        this.layoutId = 0;
        initContentView();
    }

    public static class PopupParams {
        public int contentLayoutId;
        public int width;
        public int height;
        public boolean alphaEnabled;
        public float alpha;
        public boolean animationEnabled;
        public int animationStyle;
        public Context context;
        public View contentView;
        /**
         * Defaults to true, so popups take focus and outside touches unless the builder turns this
         * off.
         */
        public boolean focusable = true;


        public PopupParams(Context context) {
            this.context = context;
        }

        public void apply(PopupController controller) {
            // A supplied view takes precedence over a layout id; with neither, the build fails
            // here before any window setting is applied.
            if (contentView != null) {
                //设置view
                controller.setContentView(contentView);
            } else {
                //设置布局id
                if (contentLayoutId != 0) {
                    controller.setLayoutId(contentLayoutId);
                } else {
                    throw new IllegalArgumentException("PopupView's contentView is null");
                }
            }
            //设置pop宽高
            applySize(controller, width, height);
            //设置pop外部是否可点击
            applyOutsideTouchable(controller, focusable);

            if (alphaEnabled) {
                //设置窗口的透明度
                controller.setWindowAlpha(alpha);
            }
            if (animationEnabled) {
                applyAnimationStyle(controller, animationStyle);
            }
        }
    }
}
