/*
 * Callback run when a finished edge swipe should go back.
 */
package com.ds.widgets.slideback;

public interface OnSlide {

    /**
     * 滑动触发监听
     */
    void onSlide();
}
