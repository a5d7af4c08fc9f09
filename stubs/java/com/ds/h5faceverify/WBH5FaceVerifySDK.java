package com.ds.h5faceverify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Stand-in for the face-verification vendor's H5 SDK class (WBH5FaceVerifySDK), which apps copy in
 * from the vendor's kit. Its file-chooser hooks start the phone's face camera (a device): here they
 * take nothing, so the app's own H5SelectImageSdk handles every chooser and result.
 */
public class WBH5FaceVerifySDK {
    private static final WBH5FaceVerifySDK INSTANCE = new WBH5FaceVerifySDK();

    public static WBH5FaceVerifySDK getInstance() {
        return INSTANCE;
    }

    public void initWebView(WebView webView, Context context) {
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public boolean handleLegacyFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, Activity activity) {
        return false;
    }

    public boolean handleFileChooserApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                          WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }
}
