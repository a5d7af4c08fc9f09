/*
 * Holds one image URL string with a plain getter and setter.
 */
package com.ds.mall.bean;

public class BannerBean {

    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
