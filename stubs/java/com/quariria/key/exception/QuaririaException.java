/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: the SDK's error type,
 * a code plus a message.
 */
package com.quariria.key.exception;

import com.quariria.key.components.dependence.lib.error.ErrorDescriptor;
import com.quariria.key.config.constants.QuaririaErrorCode;

public class QuaririaException extends Exception {
    public int errorCode;
    protected String errorMsg;

    public QuaririaException() {
    }

    public QuaririaException(int errorCode) {
        this(errorCode, QuaririaErrorCode.getErrorCodeDes(errorCode));
    }

    public QuaririaException(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /** A BLE session failure: code 5110 with the descriptor's text. */
    public QuaririaException(ErrorDescriptor descriptor) {
        this(5110, descriptor.getDescription());
    }

    public QuaririaException(QuaririaException cause) {
        this(cause.getErrorCode(), cause.getErrorMsg());
    }

    public QuaririaException(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /** The error as the SDK's public exception type: this one. */
    public QuaririaException toVckException() {
        return this;
    }

    @Override
    public String getMessage() {
        return "[" + errorCode + "] " + errorMsg;
    }
}
