/*
 * Stand-in for the digital-key SDK vendor internal SimpleResponse, which no registry serves: a
 * key-cloud answer, its code and message, and its data as JSON text.
 */
package com.quariria.key.components.implementation.http.response;

public class SimpleResponse {
    private int code;
    private String message;
    private String data;

    public SimpleResponse() {
    }

    public SimpleResponse(int code, String message, String data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The data in clear text (the stand-in's cloud sends it unencrypted). */
    public String getClearJson() {
        return data;
    }

    public String getData() {
        return data;
    }
}
