/*
 * Keeps the WeChat app id and a token provider in one lazily created shared instance, and opens
 * the cashier screen through the ARouter route "/pay/cashier". pay passes the order id and price
 * as the extras orderId and orderMoney, which CashierActivity receives as injected fields.
 * getWxAppId prefers a value set through setWxAppIdAndListener and otherwise reads the manifest
 * meta-data key WX_APP_ID.
 */
package com.ds.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.AppInfoUtils;
import com.ds.baselib.util.ContextUtils;

/**
 * 支付管理器
 */
public class Pay {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private volatile static Pay instance;
    private String wxAppId = "";
    /**
     * 默认支付回调请求码
     */
    public static int defaultRequestCode = 10096;
    private OnTokenListener tokenListener;

    /**
     * The lock is taken only while the instance is still null, so calls after the first creation
     * skip synchronization.
     */
    public static Pay getInstance() {
        if (instance == null) {
            synchronized (Pay.class) {
                if (instance == null) {
                    instance = new Pay();
                }
            }
        }
        return instance;
    }


    /**
     * A value read from meta-data is cached in wxAppId; if both sources are empty, every call
     * throws IllegalArgumentException.
     */
    public String getWxAppId() {
        if (TextUtils.isEmpty(wxAppId)) {
            wxAppId = AppInfoUtils.getMetaData(ContextUtils.getAppContext(), "WX_APP_ID");
        }
        if(TextUtils.isEmpty(wxAppId)){
            throw new IllegalArgumentException("WX_APP_ID 没有值");
        }
        return wxAppId;
    }

    /**
     * Returns an empty string, not null, when no listener is set.
     */
    public String getToken() {
        if(tokenListener!=null){
            return tokenListener.getToken();
        }
        return "";
    }

    /**
     * 获取Token 监听器
     */
    public void setTokenListener(OnTokenListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    /**
     * Passing an empty id here still lets getWxAppId fall back to the meta-data value.
     */
    public void setWxAppIdAndListener(String wxAppId, OnTokenListener listener) {
        this.wxAppId = wxAppId;
        this.tokenListener = listener;
    }

    /**
     * 发起支付
     *
     * @param orderId  订单id
     * @param price    单位元
     */
    public void pay(Activity activity, String orderId, String price) {
        // defaultRequestCode is public and not final, so a caller changing it changes the code
        // every later call uses.
        pay(activity, orderId, price, defaultRequestCode);
    }

    /**
     * 发起支付
     *
     * @param orderId  订单id
     * @param price    单位元
     */
    public void pay(Activity activity, String orderId, String price, int requestCode) {
        // navigation with an activity and request code starts the cashier for a result, so the
        // caller's onActivityResult gets the RESULT_OK intent built in
        // CashierActivity.finishWithResult under this code.
        ARouter.getInstance().build("/pay/cashier")
                .withString("orderId", orderId)
                .withString("orderMoney", price)
                .navigation(activity, requestCode);
    }


    public interface OnTokenListener {

        String getToken();
    }
}
