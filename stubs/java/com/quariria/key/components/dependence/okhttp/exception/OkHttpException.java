/*
 * Stand-in for the digital-key SDK vendor internal OkHttpException, which no registry serves: a
 * failed key-cloud request, with its code and message.
 */
package com.quariria.key.components.dependence.okhttp.exception;

public class OkHttpException extends Exception {
    private final int errorCode;
    private final String errorMessage;

    public OkHttpException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
