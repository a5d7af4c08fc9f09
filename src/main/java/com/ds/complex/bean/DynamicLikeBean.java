package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * A like or unlike of a post: status 1 liked, 2 cancelled.
 */
public class DynamicLikeBean extends BaseEntity {
    private long dynamicId;
    private int status;

    public long getDynamicId() {
        return dynamicId;
    }

    public int getStatus() {
        return status;
    }

    public DynamicLikeBean(long dynamicId, int status) {
        this.dynamicId = dynamicId;
        this.status = status;
    }
}
