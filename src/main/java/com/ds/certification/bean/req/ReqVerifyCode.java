/*
 * Carries only the card number, fixed at construction and readable through getIotCardNo.
 */
package com.ds.certification.bean.req;

/**
 * 物联网卡短信验证：卡号
 */
public class ReqVerifyCode {
    private String iotCardNo;

    public ReqVerifyCode(String iotCardNo) {
        this.iotCardNo = iotCardNo;
    }

    public String getIotCardNo() {
        return iotCardNo;
    }
}
