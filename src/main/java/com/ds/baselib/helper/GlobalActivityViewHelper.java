/*
 * Keeps a process-wide static list of IBaseCreateViewListener instances. addListener appends
 * without checking for duplicates, and getListeners returns the live list itself.
 */
package com.ds.baselib.helper;

import com.ds.baselib.base.IBaseCreateViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局保存的 IBaseCreateViewListener 列表
 */

public class GlobalActivityViewHelper {
    private static List< IBaseCreateViewListener> listeners =new ArrayList<>();

    public static void addListener( IBaseCreateViewListener listener) {
        listeners.add(listener);
    }

    public static List< IBaseCreateViewListener> getListeners() {
        return listeners;
    }
}
