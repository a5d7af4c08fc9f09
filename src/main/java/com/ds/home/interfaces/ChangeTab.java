/*
 * A single-method callback interface with no arguments or return value.
 */
package com.ds.home.interfaces;

public interface ChangeTab {
    //切换首页Tab
    void switchTab();
}
