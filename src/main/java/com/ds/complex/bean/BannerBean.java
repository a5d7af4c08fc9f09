/*
 * Immutable banner data set only through the constructor: a picture, a link, and a minimum version
 * string paired with an upgrade prompt. Nothing here compares versions.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * One banner picture and the link it opens.
 */
public class BannerBean extends BaseEntity {
    private String img;
    private String link;
    private String minVersion;
    private String upgradePrompt;

    public String getImg() {
        return img;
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

    public BannerBean(String img, String link, String minVersion, String upgradePrompt) {
        this.img = img;
        this.link = link;
        this.minVersion = minVersion;
        this.upgradePrompt = upgradePrompt;
    }
}
