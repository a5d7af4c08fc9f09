/*
 * Base class for native features a page can call. A plugin is attached to an activity interface
 * and a WebView, then receives named actions with JSON arguments and answers through a
 * JSCallbackContext. The lifecycle hooks are empty defaults for subclasses to override.
 */
package com.ds.webview.jsbrige;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 插件抽象类
 * </pre>
 */
public abstract class JSPlugin {
    public WebView webView;
    public JSActivityInterface activityInterface;

    /**
     * Final so the order cannot change: both fields are set before initialize runs, so initialize
     * can use them.
     */
    public final void attach(JSActivityInterface activityInterface, WebView webView) {
        this.activityInterface = activityInterface;
        this.webView = webView;
        this.initialize();
    }
    /**
     * Return false for an unknown action so the executor reports INVALID_METHOD. A thrown
     * JSONException becomes JSON_EXCEPTION, and any other exception becomes an error with its
     * message.
     */
    public abstract boolean execute(String action, JSONObject args,
                                    JSCallbackContext callbackContext) throws Exception;

    public void initialize() {

    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {

    }


    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }
    public void onPause() {

    }

    public void onDestroy() {

    }
}
