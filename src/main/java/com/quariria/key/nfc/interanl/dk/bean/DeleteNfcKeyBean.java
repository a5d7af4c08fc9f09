/*
 * Holds the outcome of deleting an NFC key: a success flag plus the key id and token it concerns.
 * There are no checks, and the defaults are Java's false and null.
 */
package com.quariria.key.nfc.interanl.dk.bean;

import androidx.annotation.Keep;

@Keep
public class DeleteNfcKeyBean {
    private boolean deleteResult;
    private String keyId;
    private String token;

    public String getKeyId() {
        return keyId;
    }

    public String getToken() {
        return token;
    }

    public boolean isDeleteResult() {
        return deleteResult;
    }

    public void setDeleteResult(boolean deleteResult) {
        this.deleteResult = deleteResult;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
