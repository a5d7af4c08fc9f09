/*
 * Holds one row of a switch list. The type, title and description are final and set at
 * construction. The checked flag is the only mutable field, so toggling a row updates the same
 * bean in place through setChecked.
 */
package com.ds.iov.bean;

/**
 * One Bluetooth key general setting: its profile type, title, description and whether it is on.
 */
public class IovGeSettingBean {
    private final int type;
    private final String title;
    private final String description;
    private boolean checked;

    public IovGeSettingBean(int type, String title, String description, boolean checked) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
