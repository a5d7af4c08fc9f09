/*
 * Carries the session token sent with a logout request; the token can be replaced after
 * construction.
 */
package com.ds.common.bean.req;

/**
 * 退出登录
 */
public class LoginOutReqBean {
    private String token;

    public LoginOutReqBean(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
