/*
 * Stand-in for the digital-key SDK vendor internal Response (NFC calls), which no registry
 * serves: a code (0 = success), a message and the call's result.
 */
package com.quariria.key.nfc.interanl.call;

public class Response<T> {
    private int code;
    private String message;
    private T result;

    public Response() {
    }

    public Response(int code) {
        this.code = code;
    }

    public Response(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Response(int code, String message, T result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
