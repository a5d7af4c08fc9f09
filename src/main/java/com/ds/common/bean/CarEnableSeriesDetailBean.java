/*
 * Holds one car series detail entry: its numeric id, the series id and title, a large and a small
 * image address, a link to open, and a description. Every field is reached only through a matching
 * getter and setter, with no logic between them.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

public class CarEnableSeriesDetailBean extends BaseEntity {

    /**
     * 车系详情大图
     */
    private String bigImgUrl;

    /**
     * id is a primitive long and seriesId a String, so the two are separate identifiers; an unset
     * id reads as 0 rather than null.
     */
    private long id;
    /**
     * 车系详情小图
     */
    private String imgUrl;
    /**
     * 车系详情打开的URL
     */
    private String linkHref;
    /**
     * 描述
     */
    private String remarks;
    /**
     * 车系ID
     */
    private String seriesId;
    /***
     * 车系名称
     */
    private String seriesTitle;

    public String getBigImgUrl() {
        return bigImgUrl;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkHref() {
        return linkHref;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public void setBigImgUrl( String bigImgUrl ) {
        this.bigImgUrl = bigImgUrl;
    }

    public void setId( long id ) {
        this.id = id;
    }

    public void setImgUrl( String imgUrl ) {
        this.imgUrl = imgUrl;
    }

    public void setLinkHref( String linkHref ) {
        this.linkHref = linkHref;
    }

    public void setRemarks( String remarks ) {
        this.remarks = remarks;
    }

    public void setSeriesId( String seriesId ) {
        this.seriesId = seriesId;
    }

    public void setSeriesTitle( String seriesTitle ) {
        this.seriesTitle = seriesTitle;
    }
}
