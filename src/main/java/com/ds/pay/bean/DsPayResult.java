package com.ds.pay.bean;

import java.io.Serializable;

/**
 * The cashier's result handed back to the caller: code 0 is paid, -3 left the cashier, others failed.
 */
public class DsPayResult implements Serializable {
    private final int code;
    private final String msg;

    public DsPayResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isPaySuccess() {
        return code == 0;
    }
}
