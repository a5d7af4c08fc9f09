/*
 * Holds a summary and a detail string. Both getters turn null or empty into "", so callers never
 * get null from them.
 */
package com.ds.mall.bean;

import android.text.TextUtils;

public class AppraiseItemBean {

    public String summary;
    public String detail;

    /**
     * detail stays null until setDetail is called; getDetail still returns "".
     */
    public AppraiseItemBean(String summary) {
        this.summary = summary;
    }

    public String getDetail() {
        if (TextUtils.isEmpty(detail)) {
            return "";
        } else {
            return detail;
        }
    }

    public String getSummary() {
        if (TextUtils.isEmpty(summary)) {
            return "";
        } else {
            return summary;
        }
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
