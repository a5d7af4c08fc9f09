/*
 * Maps the string status codes of a self-media certification to named states, and offers
 * null-tolerant checks for each state. Each isX method first tests the input with
 * TextUtils.isEmpty and then compares it with equals against the code held by one constant, so
 * callers can pass raw strings without converting them to the enum.
 */
package com.ds.mine.bean.enums;

import android.text.TextUtils;

/**
 * description: 自媒体认证枚举
 */
public enum MediaCertificationEnum {
    // 无认证信息
    NO_APPLY_INFO("-1", "无认证信息"),
    // 待审核
    UNDER_REVIEW("0", "待审核"),
    // 通过
    PASSED("1", "已通过"),
    // 拒绝
    REJECTED("2", "已驳回");

    /**
     * 枚举构造函数
     *
     * @param status 当前给出的状态
     * @param desc   当前给出的描述
     */
    MediaCertificationEnum(String status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    /**
     * 判断是否 无认证信息
     *
     * @param status -1
     */
    public static boolean isNoApplyInfo(String status) {
        // 空状态视为无认证信息
        if (TextUtils.isEmpty(status)) {
            return true;
        }
        // Only null, "" and "-1" return true; any other value, such as "1", falls through this
        // equals and returns false.
        return NO_APPLY_INFO.status.equals(status);
    }

    /**
     * Unlike isNoApplyInfo, an empty or null status does not count as passed. Only the exact
     * string "1" returns true, so " 1" with a space does not.
     */
    public static boolean isPassed(String status) {
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        return PASSED.status.equals(status);
    }

    /**
     * 判断是否审核被驳回
     *
     * @param status 2
     */
    public static boolean isRejected(String status) {
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        return REJECTED.status.equals(status);
    }

    /**
     * 判断是否审核中
     *
     * @param status 0
     */
    public static boolean isUnderReview(String status) {
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        return UNDER_REVIEW.status.equals(status);
    }

    private String status;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getStatus() {
        return status;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
