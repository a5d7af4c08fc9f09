/*
 * Generic response envelope with code, msg and data of type T, held in plain fields. Nothing here
 * checks code for success. data stays null until set.
 */
package com.ds.baselib.http;

import java.io.Serializable;

/**
 * 接口返回：code 为 "0000" 表示成功，msg 为提示，data 为数据
 */
public class ResponseBean<T> implements Serializable {
    private String code;
    private String msg;
    /**
     * T is erased at run time, so whatever fills this needs the full generic type to build data
     * correctly.
     */
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
