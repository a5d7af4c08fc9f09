/*
 * The latest policy: whether to show it, its text and its version string. Every field has a getter
 * and a setter.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * 最新隐私政策
 */
public class PrivacyPolicyBean extends BaseEntity {
    /**
     * This is false until set.
     */
    private boolean needShow;
    private String content;
    private String version;

    public boolean isNeedShow() {
        return needShow;
    }

    public void setNeedShow(boolean needShow) {
        this.needShow = needShow;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
