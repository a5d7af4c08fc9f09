/*
 * Initializes the SDK parts needed before editing or uploading, through initSdk, the only public
 * entry point. It sets up the shared HTTP client first. Next it starts the private service, using
 * a key file path under the external storage directory, and the downloader. Last, only on API 18
 * and above, it registers the core SDK with the application context and sets its log level to
 * debug.
 */
package com.ds.videoeditor.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.aliyun.common.httpfinal.QupaiHttpFinal;
import com.aliyun.private_service.PrivateService;
import com.aliyun.svideo.downloader.DownloaderManager;
import com.aliyun.sys.AlivcSdkCore;

public class VideoInitUtils {
    /**
     * SDK初始化
     */
    public static void initSdk(Context context) {
        initHttp();
        initService(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            AlivcSdkCore.register(context.getApplicationContext());
            AlivcSdkCore.setLogLevel(AlivcSdkCore.AlivcLogLevel.AlivcLogDebug);
        }
    }

    private static void initService(Context context) {
        PrivateService.initService(context, Environment.getExternalStorageDirectory().getAbsolutePath() + "/aliyun/encryptedApp.dat");
        DownloaderManager.getInstance().init(context);
    }


    private static void initHttp() {
        QupaiHttpFinal qupaiHttpFinal = QupaiHttpFinal.getInstance();
        qupaiHttpFinal.initOkHttpFinal();
    }
}
