/*
 * Request that carries an order id and an optional refund reason. The refund reason stays null
 * unless setRefundReason is called after construction.
 */
package com.ds.mall.bean.req;

import com.ds.baselib.bean.BaseEntity;

/**
 * OrderIdReqBean
 */
public class OrderIdReqBean extends BaseEntity {
    private String orderId;
    private String refundReason;

    public OrderIdReqBean(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
}
