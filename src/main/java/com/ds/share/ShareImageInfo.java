/*
 * Content for an image share. shareImage requires imgUrl, downloads it and passes text to Umeng
 * alongside the image. COPY_LINK copies imgUrl instead of sharing.
 */
package com.ds.share;

public class ShareImageInfo {

    private ShareExtra extra;

    private String imgUrl;

    private String text;

    public ShareImageInfo(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public ShareExtra getExtra() {
        return extra;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getText() {
        return text;
    }

    public void setExtra(ShareExtra extra) {
        this.extra = extra;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "ShareImageInfo [text=" + text + ", imgUrl=" + imgUrl + "]";
    }

    /**
     * Text may stay null; the one-argument constructor leaves it null.
     */
    public ShareImageInfo(String text, String imgUrl) {
        this.text = text;
        this.imgUrl = imgUrl;
    }
}
