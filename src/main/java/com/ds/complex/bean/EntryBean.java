/*
 * Immutable entry icon data set only through the constructor: a picture, a caption, a link, and a
 * minimum version string paired with an upgrade prompt. It has the same fields as Entry1Bean
 * except the tag and type, and unlike Entry1Bean it can be built directly in code.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * One entry icon of an entry block.
 */
public class EntryBean extends BaseEntity {
    private String img;
    private String text;
    private String link;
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

    public String getMinVersion() {
        return minVersion;
    }

    public String getUpgradePrompt() {
        return upgradePrompt;
    }

    public EntryBean(String img, String text, String link, String minVersion, String upgradePrompt) {
        this.img = img;
        this.text = text;
        this.link = link;
        this.minVersion = minVersion;
        this.upgradePrompt = upgradePrompt;
    }
}
