/*
 * Q&A category with an id and a name; the constructor sets only the name, so the id stays null.
 */
package com.ds.qa.bean.res;

import com.ds.baselib.bean.BaseEntity;

/**
 * 问答分类
 */
public class QaCategoryResBean extends BaseEntity {
    private Long id;
    private String name;

    public QaCategoryResBean(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
