/*
 * A user title: a numeric type and a name, both settable.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * 用户头衔
 */
public class TitleBean extends BaseEntity {
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
