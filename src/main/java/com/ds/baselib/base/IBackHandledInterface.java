/*
 * Implemented by the host activity; a fragment passes itself here so that the host knows which
 * fragment should get back presses.
 */
package com.ds.baselib.base;

/**
 * 宿主Activity实现，记录当前处理返回键的Fragment
 */
public interface IBackHandledInterface {
    void setSelectedFragment(IBackPressInterface backPressListener);
}
