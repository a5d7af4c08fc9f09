/*
 * Holds one order type entry: an int icon, a title and an int index, all set by the constructor.
 */
package com.ds.mine.bean;

import com.ds.baselib.bean.BaseEntity;

public class OrderTypeBean extends BaseEntity {

    private int icon;
    private String title;
    private int index;

    /**
     * No argument is checked, so two entries may share the same index or title.
     */
    public OrderTypeBean(int icon, String title, int index) {
        this.icon = icon;
        this.title = title;
        this.index = index;
    }

    public int getIcon() {
        return icon;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
