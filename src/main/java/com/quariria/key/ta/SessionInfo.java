/*
 * Plain mutable container for the token, session id, app id, vin and key id of a session. Each
 * String is set and read independently with no validation, and this is the type
 * TaOperator.getSessionInfo returns.
 */
package com.quariria.key.ta;

/**
 * 会话相关信息
 */
public final class SessionInfo {
    private String token;
    private String sessionId;
    private String appId;
    private String vin;
    private String keyId;

    public String getToken() {
        return token;
    }

    public String getAppId() {
        return appId;
    }

    public String getVin() {
        return vin;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }


    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }
}
