/*
 * Holds the integer codes for the payment method sent in a pay request.
 */
package com.ds.pay.bean;

public class PayMethod {

    public static final int METHOD_ONE = 1;
    public static final int METHOD_FOUR = 4;

}
