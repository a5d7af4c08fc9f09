/*
 * Starts the X5 web engine with core downloads allowed over mobile data; the two init callbacks
 * only log, one of them reporting whether the X5 view was used.
 */
package com.ds.webview;

import android.content.Context;

import com.ds.webview.jsbrige.JSLog;
import com.tencent.smtt.sdk.QbSdk;

public class WebViewSdk {

    public static void initX5Environment(Context context){
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                JSLog.error("X5WebView", " onCoreInitFinished is ");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                JSLog.debug("X5WebView", " onViewInitFinished is " + isX5);
            }
        });
    }
}
