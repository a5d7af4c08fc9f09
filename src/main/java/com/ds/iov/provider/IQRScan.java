package com.ds.iov.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 二维码扫一扫实现
 */
public interface IQRScan extends IProvider {

    /**
     * 扫一扫触发监听
     */
    interface OnScanListener{
        /**
         * 开始扫描
         */
        void start();
    }

    /**
     * 扫描结果回调
     */
    interface OnScanResultListener{
        /**
         * 扫描结果
         * @param result 结果
         */
        void onResult(String result);
    }

    /**
     * 开始扫描
     * @see #setScanResultListener(OnScanResultListener)
     */
    void startScan();

    /**
     * 扫描结果回调
     * @param listener 回调
     * @see #startScan()
     */
    void setScanResultListener(OnScanResultListener listener);
}
