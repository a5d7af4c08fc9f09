/*
 * Mutable holder for a tab switch: the selected tab's index and its name, both set by the
 * constructor and changeable later through the setters.
 */
package com.ds.common.event;

//tab 切换数据
public class TabChangeEventData {

    private int tabIndex;
    private String tabName;

    public TabChangeEventData(int tabIndex, String tabName) {
        this.tabIndex = tabIndex;
        this.tabName = tabName;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
