/*
 * Request object extending EncryptBean that carries a phone number, its code and a new password
 * (pwd), all set by the constructor. randstr, ticket and deviceId stay null, and step stays at the
 * int default of 0, until their setters run.
 */
package com.ds.account.bean.req;

import com.ds.baselib.bean.EncryptBean;

public class SetPasswordBean extends EncryptBean {

    /**
     * Spelled randstr here, so its accessors are getRandstr and setRandstr rather than getRandStr
     * as in LoginVerifyBean and BindPhoneReqBean.
     */
    private String randstr;
    private String ticket;
    /**
     * There is no initializer, so this is 0 after construction, whereas LoginVerifyBean and
     * BindPhoneReqBean start step at 1. Callers wanting 1 must call setStep.
     */
    private int step;
    private String tel;
    private String code;
    private String pwd;
    private String deviceId;

    public SetPasswordBean(String tel, String code, String pwd) {
        this.tel = tel;
        this.code = code;
        this.pwd = pwd;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPwd() {
        return pwd;
    }

    public String getRandstr() {
        return randstr;
    }

    public int getStep() {
        return step;
    }

    public String getTel() {
        return tel;
    }

    public String getTicket() {
        return ticket;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

}
