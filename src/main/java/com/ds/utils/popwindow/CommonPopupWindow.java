/*
 * Builds a configurable PopupWindow in two steps: Builder collects settings into a
 * PopupController.PopupParams, and build() creates the window and lets PopupParams.apply push
 * those settings through the window's own PopupController. build() then hands an inflated layout
 * to ViewInterface and measures the content view. The controller holds that content view, and
 * getWidth and getHeight read its size. Dismissing restores the host window alpha that the
 * background-dimming option lowers.
 */
package com.ds.utils.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class CommonPopupWindow extends PopupWindow {//通用弹窗
    /**
     * Created in the constructor with this window, so every setting applied through it targets
     * this instance.
     */
    public final PopupController popupController;

    private CommonPopupWindow(Context context) {
        popupController = new PopupController(context, this);
    }

    /**
     * Reports the content view's measured height, not the height set on the window, so the value
     * depends on the measure pass build() requests; getWidth works the same way.
     */
    @Override
    public int getHeight() {
        return popupController.contentView.getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        return popupController.contentView.getMeasuredWidth();
    }
    /**
     * Resets the activity window alpha to 1.0 on every dismiss, whether or not setBackgroundAlpha
     * was used.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        popupController.setWindowAlpha(1.0f);
    }

    public static class Builder {
        private final PopupController.PopupParams popupParams;
        private ViewInterface viewInterface;

        public Builder(Context context) {
            popupParams = new PopupController.PopupParams(context);
        }

        /**
         * 添加自定义样式XML对应的View
         *
         * @param layoutId 布局id
         * @return Builder
         */
        public Builder setLayoutId(int layoutId) {
            // Content view and layout id exclude each other: whichever setter runs last wins, and
            // build() throws IllegalArgumentException if neither was set.
            popupParams.contentView = null;
            popupParams.contentLayoutId = layoutId;
            return this;
        }
        /**
         * 添加自定义样式XML对应的View
         *
         * @param contentView 自定义view
         * @return Builder
         */
        public Builder setContentView(View contentView) {
            popupParams.contentView = contentView;
            popupParams.contentLayoutId = 0;
            return this;
        }

        /**
         * 添加一个可以对View操作的回调接口
         *
         * @param listener View操作的回调接口
         * @return Builder
         */
        public Builder setViewInterface(ViewInterface listener) {
            this.viewInterface = listener;
            return this;
        }

        /**
         * 设置宽高
         *
         * @param width  PopupWindow宽度
         * @param height PopupWindow高度
         * @return Builder
         */
        public Builder setSize(int width, int height) {
            popupParams.width = width;
            popupParams.height = height;
            return this;
        }

        /**
         * 点击外部和返回键取消
         *
         * @param outsideCancel 是否可以点击外部和返回键取消
         * @return Builder
         */
        public Builder setFocusable(boolean outsideCancel) {
            // Defaults to true; this one value drives both outside touchability and focusability,
            // and a transparent background is set alongside it.
            popupParams.focusable = outsideCancel;
            return this;
        }

        /**
         * 是否有动画
         *
         * @param animationStyle 动画
         * @return Builder
         **/
        public Builder setAnimationStyle(int animationStyle) {
            popupParams.animationEnabled = true;
            popupParams.animationStyle = animationStyle;
            return this;
        }

        /**
         * 背景变暗
         *
         * @param alpha 透明度
         * @return Builder
         */
        public Builder setBackgroundAlpha(float alpha) {
            // Dimming happens at build time, not at show time, by setting the activity window
            // alpha; for example 0.5 stays in effect until dismiss restores 1.0.
            popupParams.alphaEnabled = true;
            popupParams.alpha = alpha;
            return this;
        }

        /**
         * 构建PopupWindow
         *
         * @return PopupWindow
         */
        public CommonPopupWindow build() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(popupParams.context);
            //应用配置参数
            popupParams.apply(popupWindow.popupController);
            //判断是否使用布局文件
            if (viewInterface != null && popupParams.contentLayoutId != 0) {
                viewInterface.onViewInflated(popupWindow.popupController.contentView, popupParams.contentLayoutId);
            }
            // 计算宽高
            CommonUtil.measureWidthAndHeight(popupWindow.popupController.contentView);

            return popupWindow;
        }
    }

    public interface ViewInterface {
        void onViewInflated(View view, int layoutId);
    }
}
