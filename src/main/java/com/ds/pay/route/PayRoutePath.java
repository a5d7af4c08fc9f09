/*
 * Route path strings for the pay module, built on a shared prefix.
 */
package com.ds.pay.route;

public class PayRoutePath {

    private static final String PATH_PREFIX = "/pay/";

    /**
     * 支付中心
     */
    public static final String CASHIER_PATH = PATH_PREFIX + "cashier";
}
