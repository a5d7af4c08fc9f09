package com.ds.widgets.slideback;

import android.graphics.Canvas;

/**
 * 滑动返回的边缘视图
 */
public interface ISlideView {

    /**
     * 获取边缘宽度
     *
     * @return 宽度
     */
    int getWidth();

    /**
     * 获取边缘高度
     *
     * @return 高度
     */
    int getHeight();

    /**
     * 是否展示滑动边缘
     *
     * @return true 展示 false 不展示
     */
    boolean isVisible();

    /**
     * 画边缘
     *
     * @param canvas 绘制
     * @param offset 偏移量
     */
    void draw(Canvas canvas, float offset);

}
