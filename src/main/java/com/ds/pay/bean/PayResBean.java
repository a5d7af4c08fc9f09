/*
 * Response payload of the apply-pay call, a pay code string and a payment method id, filled when
 * the response is deserialized and handed to the pay view.
 */
package com.ds.pay.bean;

import com.ds.baselib.bean.BaseEntity;

public class PayResBean extends BaseEntity {

    private String payCode;
    private int paymentMethodId;

    public String getPayCode() {
        return payCode;
    }

    public int getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPaymentMethodId(int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

}
