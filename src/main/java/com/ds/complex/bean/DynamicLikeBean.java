package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

public class DynamicLikeBean extends BaseEntity {
    private long dynamicId;
    private int likeType;

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getLikeType() {
        return likeType;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }
}
