package com.ds.at;

/**
 * 支持span点击
 */
public interface ClickSpanListener {

    /**
     * span点击事件
     *
     * @param span span
     */
    void onSpanClicked(DataBindingSpan span);
}
