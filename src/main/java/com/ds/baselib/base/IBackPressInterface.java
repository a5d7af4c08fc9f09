/*
 * Contract for deciding whether a back press is consumed; returning true consumes it, and
 * BaseProgressFragment returns false by default.
 */
package com.ds.baselib.base;

/**
 * 是否处理BackPressed事件
 */
public interface IBackPressInterface {
    boolean onBackPressed();
}
