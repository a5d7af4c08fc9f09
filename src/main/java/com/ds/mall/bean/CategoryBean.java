package com.ds.mall.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * One goods category of the mall's tab row (shop/cate/query).
 */
public class CategoryBean extends BaseEntity {
    private long id;
    private String name;

    public CategoryBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
