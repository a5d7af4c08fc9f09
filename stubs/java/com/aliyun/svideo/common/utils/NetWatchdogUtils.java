/*
 * Stand-in for the Aliyun short video SDK (qupaiokhttp, svideo, VOD upload), which no registry here serves.
 * Network watching: the device's network counts as connected, so a listener set while watching
 * hears one reconnect, as the real watchdog does from the sticky connectivity broadcast.
 */
package com.aliyun.svideo.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NetWatchdogUtils {
    private boolean watching;

    public NetWatchdogUtils(Context context) {
    }

    public void startWatch() {
        watching = true;
    }

    public void stopWatch() {
        watching = false;
    }

    public void setNetChangeListener(final NetChangeListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (watching && listener != null) {
                listener.onReNetConnected(false);
            }
        });
    }

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetUnConnected();

        void onReNetConnected(boolean isReconnect);
    }
}
