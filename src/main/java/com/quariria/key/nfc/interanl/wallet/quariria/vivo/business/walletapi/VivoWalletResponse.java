/*
 * Holds a wallet reply as an integer code, a message and a typed result. It is filled by Gson from
 * the service's JSON or built directly with a code, and code 0 alone means success.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.walletapi;

import androidx.annotation.Keep;

@Keep
public class VivoWalletResponse<T> {
    private int resultCode;
    private String resultMsg;
    private T data;

    public VivoWalletResponse() {
    }

    public int getCode() {
        return this.resultCode;
    }

    public String getMessage() {
        return this.resultMsg;
    }

    public T getResult() {
        return this.data;
    }

    /**
     * Only 0 counts as success; every other code, including the pending 997, is a failure.
     */
    public boolean isSuccess() {
        return this.resultCode == 0;
    }

    public void setCode(int code) {
        this.resultCode = code;
    }

    public void setMessage(String message) {
        this.resultMsg = message;
    }

    public void setResult(T result) {
        this.data = result;
    }

    public VivoWalletResponse(int code) {
        this.resultCode = code;
    }

    public VivoWalletResponse(int code, String msg) {
        this.resultCode = code;
        this.resultMsg = msg;
    }

    public VivoWalletResponse(int code, String msg, T data) {
        this.resultCode = code;
        this.resultMsg = msg;
        this.data = data;
    }
}
