/*
 * Holds one subscription type entry: an int icon, a title and an int index, all set by the
 * constructor.
 */
package com.ds.mine.bean;

import com.ds.baselib.bean.BaseEntity;

public class SubscribeTypeBean extends BaseEntity {

    private int icon;
    private String title;
    private int index;

    /**
     * Arguments are stored without checks, so duplicate indexes and a null title are accepted.
     */
    public SubscribeTypeBean(int icon, String title, int index) {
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
