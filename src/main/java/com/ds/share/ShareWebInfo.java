/*
 * Holds a web page share: its link, title, description, thumbnail string and an optional
 * ShareExtra. It is built either from four strings or from a key-value map. Only the description
 * and the extra can be changed after construction.
 */
package com.ds.share;

import java.io.Serializable;
import java.util.Map;

/**
 * Web page share payload: link, title, description and thumbnail. SharePlatform.shareWeb needs
 * url, title and thumb for SDK channels.
 */
public class ShareWebInfo implements Serializable {

    private String url;

    private String title;

    private String description;

    private String thumb;

    private ShareExtra extra;

    public ShareWebInfo(String url, String title, String thumb, String description) {
        this.url = url;
        this.title = title;
        this.thumb = thumb;
        this.description = description;
    }

    /**
     * Reads the map built by WebSettingHelper.parseShareParams: url, title, thumb, desc and an
     * optional extra map.
     */
    public ShareWebInfo(Map<String, Object> data) {
        // Each value is cast to String, so a non-string value under url, title, thumb or desc
        // throws ClassCastException. A missing key gives null.
        this.url = (String) data.get("url");
        this.title = (String) data.get("title");
        this.thumb = (String) data.get("thumb");
        this.description = (String) data.get("desc");
        Object extraData = data.get("extra");
        // The extra is built only when the value is a Map; any other value, or no value, leaves
        // extra null. The cast is unchecked, so the map's key and value types are not checked
        // here.
        if (extraData instanceof Map) {
            this.extra = new ShareExtra((Map<String, Object>) extraData);
        }
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumb() {
        return thumb;
    }

    public ShareExtra getExtra() {
        return extra;
    }

    public void setExtra(ShareExtra extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "ShareWebInfo{" +
                "url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", thumb='" + thumb + '\'' +
                ", extra=" + extra +
                '}';
    }
}
