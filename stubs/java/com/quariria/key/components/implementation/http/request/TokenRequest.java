/*
 * Stand-in for the digital-key SDK vendor internal TokenRequest, which no registry serves: the
 * fields of one key-cloud request, sent as JSON by RequestCenter.
 */
package com.quariria.key.components.implementation.http.request;

public class TokenRequest {
    private final String userId;
    private final String mobile;
    private final String taSecret;
    private final String taId;
    private final String taKey;
    private final String sign;

    public TokenRequest(String userId, String mobile, String taSecret, String taId, String taKey, String sign) {
        this.userId = userId;
        this.mobile = mobile;
        this.taSecret = taSecret;
        this.taId = taId;
        this.taKey = taKey;
        this.sign = sign;
    }
}
