/*
 * Routes scan requests to statically held listeners: startScan calls the registered scan listener
 * if one exists. The result listener passed in is stored for other code to read through
 * getResultListener.
 */
package com.ds.iov.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = QRCodeScanImpl.PATH)
public class QRCodeScanImpl implements IQRScan {

    public final static String PATH = "/app/QRCodeScanImpl";



    /**
     * Static, so all instances share both listeners; if setScanListener has not run first,
     * startScan does nothing.
     */
    private static OnScanListener scanListener;

    private static OnScanResultListener resultListener;

    public static OnScanListener getScanListener() {
        return scanListener;
    }

    public static OnScanResultListener getResultListener() {
        return resultListener;
    }

    public static void setScanListener(OnScanListener scanListener) {
        QRCodeScanImpl.scanListener = scanListener;
    }

    @Override
    public void startScan() {
        if (scanListener != null){
            scanListener.start();
        }
    }

    @Override
    public void setScanResultListener(OnScanResultListener listener) {
        resultListener = listener;
    }

    @Override
    public void init(Context context) {

    }


}
