/*
 * Read-only entry data for the three-entry block: a picture, text, a link, a tag name, an int
 * type, and a minimum version string with an upgrade prompt. With no constructor or setters, every
 * field stays null or zero unless it is filled from outside the class.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * One entry of the three-entry block, with its tag.
 */
public class Entry1Bean extends BaseEntity {
    private String img;
    private String text;
    private String link;
    private String tagName;
    private int type;
    private String minVersion;
    private String upgradePrompt;

    public String getImg() {
        return img;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public String getTagName() {
        return tagName;
    }

    public int getType() {
        return type;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getUpgradePrompt() {
        return upgradePrompt;
    }
}
