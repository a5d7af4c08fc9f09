/*
 * Holds an int event code and an optional typed payload; the code-only constructor leaves data
 * null until setData is called.
 */
package com.ds.baselib.bean;

public class BaseEvent<T> {

    private int  code;
    private T data;

    public BaseEvent(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public BaseEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
