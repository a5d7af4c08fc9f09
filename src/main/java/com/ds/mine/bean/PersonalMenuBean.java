/*
 * Describes one row of the personal centre menu: an index, an image id, a title, an optional hint,
 * unread text and an unread-visible flag. Four constructors each fill a different subset of these
 * fields. Any field a constructor skips keeps its default (null for strings, false for the flag)
 * until its setter runs.
 */
package com.ds.mine.bean;

import androidx.annotation.DrawableRes;

/**
 * @Description: 用于个人中心列表绘制菜单
 */
public class PersonalMenuBean {

    /**
     * These constants expose the index values 0 and 2. The index field itself accepts any int and
     * is never checked against them.
     */
    public static final int MY_MESSAGE_INDEX = 0;
    public static final int MY_CAR_INDEX = 2;
    private int index;
    private int imageId;
    private String title;
    private String hint;
    private String unread;
    private boolean unreadVisible;

    public PersonalMenuBean(int index, @DrawableRes int imageId, String title) {
        this.index = index;
        this.imageId = imageId;
        this.title = title;
    }

    public PersonalMenuBean(int index, @DrawableRes int imageId, String title, String hint) {
        this.index = index;
        this.imageId = imageId;
        this.title = title;
        this.hint = hint;
    }

    /**
     * This is the only constructor that sets unread. Because unread is a String, a count must be
     * passed as text, such as "3".
     */
    public PersonalMenuBean(int index, int imageId, String title, String hint, String unread) {
        this.index = index;
        this.imageId = imageId;
        this.title = title;
        this.hint = hint;
        this.unread = unread;
    }

    /**
     * This is the only constructor that sets unreadVisible; hint and unread stay null with it.
     */
    public PersonalMenuBean(int index, int imageId, String title, boolean unreadVisible) {
        this.index = index;
        this.imageId = imageId;
        this.title = title;
        this.unreadVisible = unreadVisible;
    }

    public String getHint() {
        return hint;
    }

    public int getImageId() {
        return imageId;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getUnread() {
        return unread;
    }

    public boolean isUnreadVisible() {
        return unreadVisible;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }

    public void setUnreadVisible(boolean unreadVisible) {
        this.unreadVisible = unreadVisible;
    }

    /**
     * Builds a debug string from index, imageId, title, hint and unread. unreadVisible is not
     * included, and a null hint prints as hint='null'.
     */
    @Override
    public String toString() {
        return "PersonalMenuBean{" +
                "index=" + index +
                ", imageId=" + imageId +
                ", title='" + title + '\'' +
                ", hint='" + hint + '\'' +
                ", unread=" + unread +
                '}';
    }
}
