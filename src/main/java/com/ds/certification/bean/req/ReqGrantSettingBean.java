/*
 * Gathers the settings of a grant in one object extending RsaAesEncryptBean: an auth type, a
 * certification record id, a user id, an expiry value, a key code, two mobile numbers and a VIN.
 * All eight fields are set together by the single constructor, and each has a setter for later
 * changes.
 */
package com.ds.certification.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

public class ReqGrantSettingBean extends RsaAesEncryptBean {

    private int authType;

    /**
     * Kept apart from mobile below. Both are plain Strings, so nothing in the type system stops
     * the two numbers from being swapped.
     */
    private String authDstMobile;

    private long certRecordId;

    /**
     * Stored as the raw long it was given, with no unit conversion or range check in this class.
     */
    private long expireTime;

    private String keyCode;

    private String mobile;

    private long userId;

    private String vin;

    /**
     * Parameters run int, then three longs (certRecordId, userId, expireTime), then four Strings
     * (authDstMobile, keyCode, mobile, vin), in an order unlike the field declarations. Swapping
     * neighbours of the same type compiles and silently misassigns values.
     */
    public ReqGrantSettingBean(int authType, long certRecordId, long userId, long expireTime, String authDstMobile,
                               String keyCode, String mobile, String vin) {
        this.authType = authType;
        this.certRecordId = certRecordId;
        this.userId = userId;
        this.expireTime = expireTime;
        this.authDstMobile = authDstMobile;
        this.keyCode = keyCode;
        this.mobile = mobile;
        this.vin = vin;
    }

    public String getAuthDstMobile() {
        return authDstMobile;
    }

    public int getAuthType() {
        return authType;
    }

    public long getCertRecordId() {
        return certRecordId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public String getMobile() {
        return mobile;
    }

    public long getUserId() {
        return userId;
    }

    public String getVin() {
        return vin;
    }

    public void setAuthDstMobile(String authDstMobile) {
        this.authDstMobile = authDstMobile;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setCertRecordId(long certRecordId) {
        this.certRecordId = certRecordId;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
