/*
 * Request body for the apply-pay call, carrying an order id, an integer payment method code and a
 * free-form expand string; PayModel builds it through the constructor and Retrofit serializes it
 * as the POST body.
 */
package com.ds.pay.bean;

import com.ds.baselib.bean.BaseEntity;

public class PayReqBean extends BaseEntity {

    private String orderId;
    private int payMethod;
    private String expand;

    public PayReqBean(String orderId, int payMethod, String expand) {
        this.orderId = orderId;
        this.payMethod = payMethod;
        this.expand = expand;
    }

    public String getExpand() {
        return expand;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setExpand(String expand) {
        this.expand = expand;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

}
