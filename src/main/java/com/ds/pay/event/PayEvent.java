/*
 * Carries the outcome of a payment SDK call (status code, message and provider) so it can be
 * posted on the event bus. PayUtils wraps each Alipay result in one.
 */
package com.ds.pay.event;

public class PayEvent {

    public enum PayType{
        WX_PAY, ALI_PAY,
    }

    /**
     * PayUtils uses this as the event-bus code for every Alipay result, whatever its status.
     */
    public static final int PAY_SUCCESS_CODE = 9000;

    private String payCode;
    private String payMessage;
    private PayType payType;


    public PayEvent(String payCode, String payMessage, PayType payType) {
        this.payCode = payCode;
        this.payMessage = payMessage;
        this.payType = payType;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayMessage() {
        return payMessage;
    }

    public PayType getPayType() {
        return payType;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayMessage(String payMessage) {
        this.payMessage = payMessage;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

}
