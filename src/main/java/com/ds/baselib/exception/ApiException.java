/*
 * Adds no state of its own: code and displayMessage go straight to BaseException, so getMessage
 * returns displayMessage.
 */
package com.ds.baselib.exception;

/**
 * 接口返回非成功码时的异常
 */
public class ApiException extends BaseException {
    public ApiException(String code, String displayMessage) {
        super(code, displayMessage);
    }
}
