/*
 * A list entry that reports its own view type through MultiItemEntity's getItemType.
 */
package com.ds.interest.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 兴趣列表的一项：圈子/爱好（类型 0）或车系（类型 1）
 */
public class ItemUniversalBean implements MultiItemEntity {
    private long id;
    private String imgUrl;
    private String name;
    /**
     * Not set by the constructor, so it stays 0 until setItemType changes it.
     */
    private int itemType;

    public ItemUniversalBean(long id, String imgUrl, String name) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
