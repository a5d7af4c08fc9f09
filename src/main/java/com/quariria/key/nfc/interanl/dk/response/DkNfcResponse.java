/*
 * Pairs a numeric result code with the server's SimpleResponse.
 */
package com.quariria.key.nfc.interanl.dk.response;

import androidx.annotation.Keep;

import com.quariria.key.components.implementation.http.response.SimpleResponse;

@Keep
public class DkNfcResponse {
    private int code;
    private SimpleResponse serverResult;

    public DkNfcResponse(int code, SimpleResponse serverResult) {
        this.code = code;
        this.serverResult = serverResult;
    }

    public int getCode() {
        return code;
    }

    public SimpleResponse getServerResult() {
        return serverResult;
    }

    /**
     * Success depends only on the code: 0 is success and any other value, negative included, is
     * failure. This holds whatever serverResult contains, including null.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setServerResult(SimpleResponse serverResult) {
        this.serverResult = serverResult;
    }
}
