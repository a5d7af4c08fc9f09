package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

public class DynamicBean extends BaseEntity {
    private long dynamicId;
    private String content;

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The comment shown under a post. */
    public static class HotComment extends BaseEntity {
    }

    /** Where a post was made. */
    public static class PositionBean extends BaseEntity {
    }
}
