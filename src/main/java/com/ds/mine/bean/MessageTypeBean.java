/*
 * Holds one entry of a message type list: an int icon, title and subtitle strings, and an unread
 * count, all set by the constructor.
 */
package com.ds.mine.bean;

import com.ds.baselib.bean.BaseEntity;

public class MessageTypeBean extends BaseEntity {

    private int icon;
    private String title;
    private String subTitle;
    private int unreadSum;

    /**
     * Values are stored as given. unreadSum is not clamped, so a negative count passed in is kept
     * and returned by getUnreadSum.
     */
    public MessageTypeBean(int icon, String title, String subTitle, int unreadSum) {
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
        this.unreadSum = unreadSum;
    }

    public int getIcon() {
        return icon;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getUnreadSum() {
        return unreadSum;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnreadSum(int unreadSum) {
        this.unreadSum = unreadSum;
    }
}
