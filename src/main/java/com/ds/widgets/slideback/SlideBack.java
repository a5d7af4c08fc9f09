/*
 * Fluent builder that collects an edge view, a listener and a trigger width, then installs a
 * SlideControlLayout over an activity. Any value left unset is filled in at attach time.
 */
package com.ds.widgets.slideback;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ds.widgets.utils.Utils;

public class SlideBack {

    /**
     * 边缘滑动视图，这里可以定制自己想要的视图
     */
    private ISlideView slideView;

    /**
     * 左边缘触发事件监听
     */
    private OnSlide listener;

    /**
     * 边缘触发区域宽度
     */
    private int edgeSize;

    public static SlideBack create() {
        return new SlideBack();
    }

    /**
     * Defaults are written back into the fields, so a later attachTo reuses the same
     * DefaultSlideView; an edge size of 0, even one set explicitly, means the 18dp default. Each
     * call builds a new layout.
     */
    public SlideControlLayout attachTo(@NonNull Activity activity) {
        if (slideView == null) {
            slideView = new DefaultSlideView(activity);
        }

        if (edgeSize == 0) {
            edgeSize = Utils.dp2px(activity, 18);
        }

        return new SlideControlLayout(activity, edgeSize, slideView, listener).attachTo(activity);
    }

    /**
     * 设置左边缘触发区域宽度
     *
     * @param edgeSize 触发宽度
     * @return 左边缘滑动返回
     */
    public SlideBack setEdgeSize(int edgeSize) {
        this.edgeSize = edgeSize;
        return this;
    }

    /**
     * 设置自定义边缘滑动事件
     *
     * @param listener 用户左滑触发
     * @return 左边缘滑动返回
     */
    public SlideBack setListener(OnSlide listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置左滑边缘视图
     *
     * @param slideView 边缘视图
     * @return SlideBack
     */
    public SlideBack setSlideView(ISlideView slideView) {
        this.slideView = slideView;
        return this;
    }

}
