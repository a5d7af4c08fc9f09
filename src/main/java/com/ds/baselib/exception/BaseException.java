/*
 * Checked exception that carries an error code, a message for the user and an optional payload.
 * All three can be changed after construction.
 */
package com.ds.baselib.exception;

/**
 * 统一异常：code 错误码，displayMessage 展示给用户的提示，data 接口返回的数据
 */
public class BaseException extends Exception {
    private String code;
    private String displayMessage;
    private Object data;

    /**
     * Leaves code, displayMessage and the super message null, so getMessage returns null.
     */
    public BaseException() {
    }

    public BaseException(String code, String displayMessage) {
        // Passing the message to super as well means stack traces and the fallback in getMessage
        // show it.
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String getMessage() {
        // Setting displayMessage later changes what this returns; setting it to null falls back to
        // the message given to the constructor.
        return displayMessage != null ? displayMessage : super.getMessage();
    }
}
