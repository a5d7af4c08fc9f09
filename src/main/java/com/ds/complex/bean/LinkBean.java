/*
 * Describes a shared external link card with its target, thumbnail and title.
 */
package com.ds.complex.bean;

public class LinkBean extends PageLayoutBean {
    private String linkHref;
    private String thumbnailImg;
    private String title;

    public String getLinkHref() {
        return linkHref;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public String getTitle() {
        return title;
    }

    public void setLinkHref(String linkHref) {
        this.linkHref = linkHref;
    }

    public void setThumbnailImg(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Passes TYPE_LINK to the parent, so getItemType() returns 7 for every LinkBean.
     */
    public LinkBean() {
        super(PageLayoutBean.TYPE_LINK);
    }
}
