/*
 * WebChromeClient for AuthWebActivity's WebView. It routes file-chooser requests to
 * WBH5FaceVerifySDK first and then to H5SelectImageSdk, and it confirms JavaScript confirm dialogs
 * without showing them. Page permission requests are granted only to the origin of the activity's
 * pageUrl. The stored activity is passed to the SDKs for their pickers and is cast to
 * AuthWebActivity to read pageUrl.
 */
package com.ds.h5faceverify;

import android.annotation.TargetApi;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class H5WebChromeClient extends WebChromeClient {
    private static final String TAG = "H5FaceWebChromeClient";
    /**
     * Must be an AuthWebActivity, because onPermissionRequest casts it.
     */
    private Activity activity;

    public H5WebChromeClient(Activity activity) {
        this.activity = activity;
    }

    // 交给人脸核身 SDK 处理的旧版文件选择入口
    public void openLegacyFileChooser(ValueCallback<Uri> filePath, String acceptType) {
        boolean hasFileCallback = WBH5FaceVerifySDK.getInstance().handleLegacyFileChooser(filePath, acceptType, activity);
        if (hasFileCallback) {
            return;
        }

    }

    /**
     * Same handling as openLegacyFileChooser; the capture argument is not used.
     */
    public void openFileChooserWithType(ValueCallback<Uri> filePath, String acceptType, String capture) {
        boolean hasFileCallback = WBH5FaceVerifySDK.getInstance().handleLegacyFileChooser(filePath, acceptType, activity);
        if (hasFileCallback) {
            return;
        }

    }

    @TargetApi(8)
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    // 不弹出确认框，直接确认
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        result.confirm();
        return true;
    }

    // 重写onJsPrompt方法
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }


    // 只向本页所在站点授予其请求的资源权限，其他来源一律拒绝
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Below API 21 the request is neither granted nor denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Parsed on every request from the address the activity loaded.
            Uri page = Uri.parse(((AuthWebActivity) activity).pageUrl);
            if (page.getHost() != null && page.getHost().equals(request.getOrigin().getHost())
                    && page.getScheme().equals(request.getOrigin().getScheme())) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(
            WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        Log.d(TAG, "onShowFileChooser-------");
        // Returning true tells WebView that the callback will be answered; returning false lets
        // WebView cancel the chooser itself.
        boolean hasLiveHandleFileChooserResult = WBH5FaceVerifySDK.getInstance().handleFileChooserApi21(webView, filePathCallback, activity,fileChooserParams);
        if (hasLiveHandleFileChooserResult) {
            return true;
        }
        // Reached only when the face-verify SDK declines; this handler takes requests whose accept
        // type starts with image/.
        boolean hasFileChooser = H5SelectImageSdk.getInstance().handleFileChooserApi21(webView, filePathCallback, activity, fileChooserParams);
        if (hasFileChooser) {
            return true;
        }
        return false;
    }
}
