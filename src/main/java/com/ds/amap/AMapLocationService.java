/*
 * Wraps one AMapLocationClient held in a static field, so every instance drives the same client,
 * which is configured once to take one high-accuracy fix with address lookup. The constructor
 * records privacy consent and builds the client only when none exists yet. Start and stop check
 * isStarted so repeated calls do nothing, and the listener methods hand a listener straight to the
 * client.
 */
package com.ds.amap;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ds.baselib.util.ContextUtils;

public class AMapLocationService  {
    private static AMapLocationClient client;
    private static AMapLocationClientOption clientOption;
    private final Object lock = new Object();

    /**
     * The given context builds the client, while privacy consent is recorded against the
     * application context; later instances reuse the existing client and ignore their context.
     */
    public AMapLocationService(Context context) {
        synchronized (lock) {
            if (client == null) {
                AMapLocationClient.updatePrivacyAgree(ContextUtils.getAppContext(), true);
                AMapLocationClient.updatePrivacyShow(ContextUtils.getAppContext(), true, true);
                try {
                    client = new AMapLocationClient(context);
                    client.setLocationOption(getLocationOption());
                } catch (Exception e) {
                    // A failed construction leaves client null, which startLocation and
                    // stopLocation then skip.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates the shared static option on the first call and returns the same object afterwards,
     * so changes made to it reach every later caller.
     */
    public AMapLocationClientOption getLocationOption() {
        if (clientOption == null) {
            clientOption = new AMapLocationClientOption();
            /**
             * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
             * 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
             * 设置定位模式为AMapLocationMode.Device_Sensors，仅设备模式。
             */
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            clientOption.setGpsFirst(false);

            // 30 * 1000 = 30000 milliseconds, a 30-second network timeout.
            clientOption.setHttpTimeOut(30 * 1000);

            clientOption.setNeedAddress(true);

            // Together with setOnceLocationLatest, this asks for a single fix per start rather
            // than continuous updates.
            clientOption.setOnceLocation(true);

            clientOption.setOnceLocationLatest(true);
            // This is a static setter, so the protocol applies to every client, not only to this
            // option.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

            clientOption.setSensorEnable(false);

            clientOption.setWifiScan(true);

            clientOption.setLocationCacheEnable(true);

            clientOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);

            clientOption.setLocationCacheEnable(true);
        }

        return clientOption;
    }

    /**
     * Returns false and changes nothing for a null listener; otherwise the listener is handed to
     * the client and true is returned.
     */
    public boolean registerLocationListener(AMapLocationListener listener){
        boolean result = false;

        if (listener != null) {
            client.setLocationListener(listener);

            result = true;
        }

        return result;
    }

    public void startLocation(){
        synchronized (lock) {
            // The isStarted check turns a second start during a running request into a no-op.
            if (client != null && !client.isStarted()) {
                client.startLocation();
            }
        }
    }

    public void stopLocation(){
        synchronized (lock) {
            if (client != null && client.isStarted()) {
                client.stopLocation();
            }
        }
    }

    public void unregisterLocationListener(AMapLocationListener listener){
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

}
