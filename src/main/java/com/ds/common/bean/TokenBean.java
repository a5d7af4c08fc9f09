/*
 * A login token and the phone number it was issued for. It can be built empty and filled in, or
 * built in one step with both values.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * 登录凭证：token及登录手机号
 */
public class TokenBean extends BaseEntity {
    private String token;
    private String tel;

    /**
     * This leaves both fields null until the setters are called.
     */
    public TokenBean() {
    }

    public TokenBean(String token, String tel) {
        this.token = token;
        this.tel = tel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
