/*
 * Mutable holder for the challenge, response and certificate arrays of one authentication
 * exchange. Each field is set on its own, and isComplete reports when all three are present.
 */
package com.quariria.key.ta;

/**
 * 会话过程中的认证属性
 * 将其设置给TA操作类
 */
public final class AuthData {
    private byte[] challenge;
    private byte[] response;
    private byte[] certificate;


    public void setResponse(byte[] response) {
        this.response = response;
    }

    public byte[] getChallenge() {
        return challenge;
    }

    public void setCertificate(byte[] certificate) {
        this.certificate = certificate;
    }

    public byte[] getResponse() {
        return response;
    }

    public byte[] getCertificate() {
        return certificate;
    }

    /**
     * True only when all three arrays are non-null and non-empty; an empty array counts the same
     * as a missing one.
     */
    public boolean isComplete() {
        return response != null && response.length > 0 && challenge != null && challenge.length > 0
                && certificate != null && certificate.length > 0;
    }

    public void setChallenge(byte[] challenge) {
        this.challenge = challenge;
    }
}
