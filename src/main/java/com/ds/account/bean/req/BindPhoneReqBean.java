/*
 * Request object extending EncryptBean that ties a phone number and its code to a third-party
 * identity given by thirdPartyUid plus type. The constructor fills only those four fields.
 * deviceId, randStr and ticket stay null until their setters run, and step starts at 1.
 */
package com.ds.account.bean.req;

import com.ds.baselib.bean.EncryptBean;

public class BindPhoneReqBean extends EncryptBean {

    private String deviceId;
    private String code;
    private String thirdPartyUid;
    private int type;
    private String tel;
    /**
     * randStr, ticket and step are public and also have accessors, so writes through the field or
     * through the setter land on the same value.
     */
    public String randStr;
    public String ticket;
    /**
     * The constructor does not touch this, so it remains 1 unless setStep or a direct write
     * changes it.
     */
    public int step = 1;

    public BindPhoneReqBean(String thirdPartyUid, int type, String tel, String code) {
        this.thirdPartyUid = thirdPartyUid;
        this.type = type;
        this.tel = tel;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRandStr() {
        return randStr;
    }

    public int getStep() {
        return step;
    }

    public String getTel() {
        return tel;
    }

    public String getThirdPartyUid() {
        return thirdPartyUid;
    }

    public String getTicket() {
        return ticket;
    }

    public int getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRandStr(String randStr) {
        this.randStr = randStr;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setThirdPartyUid(String thirdPartyUid) {
        this.thirdPartyUid = thirdPartyUid;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setType(int type) {
        this.type = type;
    }

}
