/*
 * Request holder for a single dynamic id, set at construction and changeable through its setter.
 */
package com.ds.home.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class DynamicReqBean extends BaseEntity {
    private long dynamicId;

    public DynamicReqBean(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }
}
