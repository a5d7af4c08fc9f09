/*
 * A read-only entry with id, image URL, name and type; with no setters or constructor, its fields
 * can only be filled by reflection.
 */
package com.ds.interest.bean;

/**
 * 兴趣圈子/爱好配置项
 */
public class InterestCircleBean {
    private long id;
    private String imgUrl;
    private String name;
    private int type;

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
