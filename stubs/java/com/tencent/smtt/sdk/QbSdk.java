/*
 * Stand-in for the Tencent X5 (TBS) WebView SDK, which no registry serves. There is no X5 core
 * to download here: pages render in the system WebView, so init reports at once that the X5
 * view is not in use.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    private static boolean downloadWithoutWifi;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void setDownloadWithoutWifi(boolean enabled) {
        downloadWithoutWifi = enabled;
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
