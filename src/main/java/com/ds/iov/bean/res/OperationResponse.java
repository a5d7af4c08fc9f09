/*
 * Response envelope for an operation: an int code, a msg string and a ResponseData payload holding
 * an update time and the RequestIdentifier of the request answered.
 */
package com.ds.iov.bean.res;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.bean.req.RequestIdentifier;

public class OperationResponse extends BaseEntity {

    public int getCode() {
        return code;
    }

    public ResponseData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int code;
    public String msg;
    public ResponseData data;


    /**
     * Static nested, so it can be created without an OperationResponse; its fields are public and
     * have no accessors.
     */
    public static class ResponseData extends BaseEntity {
       public long updateTime;
       public RequestIdentifier identifier;

    }
}
