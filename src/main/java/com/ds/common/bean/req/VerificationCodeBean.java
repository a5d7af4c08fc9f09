/*
 * Carries the mobile number a verification code is sent to; it is set at construction and can be
 * changed afterwards.
 */
package com.ds.common.bean.req;

/**
 * 发送验证码请求
 */
public class VerificationCodeBean {
    private String mobile;

    public VerificationCodeBean(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
