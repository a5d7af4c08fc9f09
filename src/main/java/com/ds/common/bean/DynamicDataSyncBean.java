/*
 * Carries one piece of changed data as a business name, a key and a string value, all supplied
 * together by the only constructor.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

public class DynamicDataSyncBean extends BaseEntity{

    /**
     * These four strings name kinds of synced counts and statuses; no method here compares
     * business or key with them.
     */
    public static String TYPE_CIRCLE_AUDIT = "circle.audit.status";
    public static String TYPE_COMMENT = "dynamic.comment.count";
    public static String TYPE_LIKE = "dynamic.like.count";
    public static String TYPE_UNLIKE = "dynamic.unlike.count";

    private String business;
    private String key;
    private String value;

    public DynamicDataSyncBean(String business, String key, String value) {
        this.business = business;
        this.key = key;
        this.value = value;
    }

    public String getBusiness() {
        return business;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
