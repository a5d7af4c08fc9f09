/*
 * Plain data holder with four fields, alias, id, linkHref and picimg, each read and written
 * through a matching getter and setter, with no logic beyond what BaseEntity supplies.
 */
package com.ds.car.bean;

import com.ds.baselib.bean.BaseEntity;

public class CarModelBean extends BaseEntity {
    private String alias;
    /**
     * A primitive long, so an entry whose id was never set reads as 0 rather than null.
     */
    private long id;
    private String linkHref;
    private String picimg;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getLinkHref() {
        return linkHref;
    }

    public void setLinkHref(String linkHref) {
        this.linkHref = linkHref;
    }

    public String getPicimg() {
        return picimg;
    }

    public void setPicimg(String picimg) {
        this.picimg = picimg;
    }

}
