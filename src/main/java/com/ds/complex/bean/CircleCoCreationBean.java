/*
 * Holds a top banner for co-creation content (text, image and a link) plus two shop entries in the
 * fixed slots shopBean1 and shopBean2 rather than a list, all as one page layout item.
 */
package com.ds.complex.bean;

import com.ds.common.bean.CoCreationShopBean;

/**
 * No constructor is declared, so Java supplies one that calls the no-argument PageLayoutBean
 * constructor, unlike the beans here that pass a fixed number.
 */
public class CircleCoCreationBean extends PageLayoutBean {

    private String coCreationTopContent;
    private String coCreationTopImgUrl;
    private String linkUrl;
    private CoCreationShopBean shopBean1;
    private CoCreationShopBean shopBean2;

    public String getCoCreationTopContent() {
        return coCreationTopContent;
    }

    public String getCoCreationTopImgUrl() {
        return coCreationTopImgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public CoCreationShopBean getShopBean1() {
        return shopBean1;
    }

    public CoCreationShopBean getShopBean2() {
        return shopBean2;
    }

    public void setCoCreationTopContent(String coCreationTopContent) {
        this.coCreationTopContent = coCreationTopContent;
    }

    public void setCoCreationTopImgUrl(String coCreationTopImgUrl) {
        this.coCreationTopImgUrl = coCreationTopImgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setShopBean1(CoCreationShopBean shopBean1) {
        this.shopBean1 = shopBean1;
    }

    public void setShopBean2(CoCreationShopBean shopBean2) {
        this.shopBean2 = shopBean2;
    }
}
