/*
 * A user's certification label: a numeric type and a name, both settable.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * 用户认证标签
 */
public class UserAuthLabel extends BaseEntity {
    /**
     * This is 0 until set.
     */
    private int labelType;
    private String labelName;

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
