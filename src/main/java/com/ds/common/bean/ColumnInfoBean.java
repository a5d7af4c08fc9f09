package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * 专栏信息
 */
public class ColumnInfoBean extends BaseEntity {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
