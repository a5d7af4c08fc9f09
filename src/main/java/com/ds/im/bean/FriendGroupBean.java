package com.ds.im.bean;

/**
 * One row of the conversation list: avatar, name, last message time and text.
 */
public class FriendGroupBean {
    private int icon;
    private String name;
    private String time;
    private String msg;

    public FriendGroupBean(int icon, String name, String time, String msg) {
        this.icon = icon;
        this.name = name;
        this.time = time;
        this.msg = msg;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getMsg() {
        return msg;
    }
}
