/*
 * Holds the cached state of one ad: its link, thumbnail, enable flags, whether it is a video, and
 * separate version numbers for the link, video and picture. One constructor puts a single ad
 * version into the video slot or the picture slot, depending on isVideoAd, and toString prints
 * every field.
 */
package com.ds.main.bean;

import com.ds.baselib.bean.BaseEntity;

public class AdCacheBean extends BaseEntity {

    private String appUrl;

    private int linkVersion;

    private int videoVersion;

    private int picVersion;

    private String thumbnailImg;

    private boolean linkIsEnable;

    private boolean adIsEnable;

    private boolean isVideoAd;

    public AdCacheBean() {
        // Only this constructor starts the versions at -1; the other constructor leaves its unused
        // ad slot at Java's default 0.
        linkVersion = -1;
        videoVersion = -1;
        picVersion = -1;
    }

    public AdCacheBean(String appUrl, int linkVersion, int adVersion, String thumbnailImg, boolean linkIsEnable, boolean adIsEnable, boolean isVideoAd) {
        this.appUrl = appUrl;
        this.linkVersion = linkVersion;
        // adVersion fills one slot only; for example, isVideoAd true with adVersion 7 gives
        // videoVersion 7 and picVersion 0.
        if (isVideoAd) {
            this.videoVersion = adVersion;
        } else {
            this.picVersion = adVersion;
        }
        this.thumbnailImg = thumbnailImg;
        this.linkIsEnable = linkIsEnable;
        this.adIsEnable = adIsEnable;
        this.isVideoAd = isVideoAd;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public int getLinkVersion() {
        return linkVersion;
    }

    public int getPicVersion() {
        return picVersion;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public int getVideoVersion() {
        return videoVersion;
    }

    public boolean isAdIsEnable() {
        return adIsEnable;
    }

    public boolean isLinkIsEnable() {
        return linkIsEnable;
    }

    public boolean isVideoAd() {
        return isVideoAd;
    }

    public void setAdIsEnable(boolean adIsEnable) {
        this.adIsEnable = adIsEnable;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setLinkIsEnable(boolean linkIsEnable) {
        this.linkIsEnable = linkIsEnable;
    }

    public void setLinkVersion(int linkVersion) {
        this.linkVersion = linkVersion;
    }

    public void setPicVersion(int picVersion) {
        this.picVersion = picVersion;
    }

    public void setThumbnailImg(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }

    /**
     * Changing this flag does not move a stored version between the video and picture slots.
     */
    public void setVideoAd(boolean videoAd) {
        isVideoAd = videoAd;
    }

    public void setVideoVersion(int videoVersion) {
        this.videoVersion = videoVersion;
    }

    @Override
    public String toString() {
        return "AdCacheBean{" +
                "appUrl='" + appUrl + '\'' +
                ", linkVersion=" + linkVersion +
                ", videoVersion=" + videoVersion +
                ", picVersion=" + picVersion +
                ", thumbnailImg='" + thumbnailImg + '\'' +
                ", linkIsEnable=" + linkIsEnable +
                ", adIsEnable=" + adIsEnable +
                ", isVideoAd=" + isVideoAd +
                '}';
    }
}
