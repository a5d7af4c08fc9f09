/*
 * Carries native results back into a page hosted in a com.tencent.smtt.sdk WebView, in two ways.
 * The callJs methods call the page's window.jDsSdk.nativeCallBack with a function name and an
 * optional raw argument, and can pass the script's return value to a JsValueCallback. The success
 * and error methods wrap a value in a JSPluginResult, stamp it with the current keepCallback flag,
 * and call the page function named by the callbackId. Without a callbackId, these result methods
 * do nothing.
 */
package com.ds.webview.jsbrige;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSCallbackContext {
    private static final String TAG = "JSCallbackContext";
    private WebView webView;
    private String callbackId;
    /**
     * Defaults to false and is copied into each result when it is sent.
     */
    private boolean keepCallback;
    /**
     * Has no callbackId, so the success and error methods are no-ops on this instance. Only the
     * callJs methods have an effect.
     */
    public JSCallbackContext(WebView webView) {
        this.webView = webView;
    }



    public JSCallbackContext(WebView webView, String callbackId) {
        this.webView = webView;
        this.callbackId = callbackId;
    }


    public void callJsNoArg(String functionName) {
        callJs(functionName, null, null);
    }

    public void callJsWithCallback(String functionName, JsValueCallback callback) {
        callJs(functionName, null, callback);
    }

    public void callJsWithArg(String functionName, String arg) {
        callJs(functionName, arg, null);
    }

    public void callJsWithArgAndCallback(String functionName, String arg, JsValueCallback callback) {
        callJs(functionName, arg, callback);
    }

    public void callJsWithJson(String functionName, JSONObject json) {
        // The object's JSON text is a valid script literal, so it is inserted as the raw argument.
        callJs(functionName, json.toString(), null);
    }

    private void callJs(final String functionName, String arg, final JsValueCallback callback) {
        // An empty name is logged and dropped, and the callback is never invoked.
        if (TextUtils.isEmpty(functionName)) {
            JSLog.debug(TAG, "callJSMethod参数 不能为空");
            return;
        }
        String script;
        // The name is quoted as a JSON string, but arg is inserted raw and must already be a
        // script expression. For example, "onShare" with {"a":1} gives
        // nativeCallBack("onShare",{"a":1}). The && guard makes the script yield undefined instead
        // of throwing when jDsSdk is absent.
        if (TextUtils.isEmpty(arg))
            script = "window.jDsSdk && window.jDsSdk.nativeCallBack(" + JSONObject.quote(functionName) + ")";
        else
            script = "window.jDsSdk && window.jDsSdk.nativeCallBack(" + JSONObject.quote(functionName) + "," + arg + ")";
        JSLog.debug(TAG, "callJSMethod 执行script  " + script);
        // Unlike evaluateJs, this path has no API-level fallback. The callback receives the
        // script's result as JSON text.
        webView.evaluateJavascript(script, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                JSLog.debug(TAG, "callJSMethod " + functionName + " 返回:" + value);
                if (callback != null) {
                    callback.onValue(value);
                }
            }
        });
    }


    private void evaluateJs(String script) {
        if (TextUtils.isEmpty(script)) {
            JSLog.debug(TAG, "evaluateJavascript 不能为空");
            return;
        }
        // evaluateJavascript is used from API 19, and older devices go through loadUrl with a
        // javascript: prefix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, null);
        } else {
            webView.loadUrl("javascript:" + script);
        }
    }

    private void sendPluginResult(JSPluginResult pluginResult, String callbackId) {
        // Without a callbackId the result is dropped silently.
        if (TextUtils.isEmpty(callbackId)) {
            return;
        }
        // 转义后放入单引号字符串，避免结果内容被当作脚本执行
        String result = pluginResult.toJsonString().replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are doubled before quotes are escaped, so a quote's new backslash is not
        // doubled again. For example, it's becomes it\'s inside the single-quoted literal. The
        // callback id is used as a quoted key on window.
        evaluateJs("javascript:window[" + JSONObject.quote(callbackId) + "]('" + result + "')");
        JSLog.info(TAG, "webview finish excute command by callbackID" + callbackId);
    }

    public void error(String message) {
        sendResult(new JSPluginResult(JSPluginResult.Status.ERROR, message));
    }


    public void errorWithMessage(String status, String message) {
        sendResult(new JSPluginResult(JSPluginResult.Status.ERROR, status, message));
    }

    public boolean isKeepCallback() {
        return keepCallback;
    }


    public void sendResult(JSPluginResult pluginResult) {
        // The flag is read at send time, so setKeepCallback must be called before the result is
        // sent.
        pluginResult.setKeepCallback(this.keepCallback);
        sendPluginResult(pluginResult, callbackId);
    }

    public void setKeepCallback(boolean keepCallback) {
        this.keepCallback = keepCallback;
    }

    public void success() {
        sendResult(new JSPluginResult(JSPluginResult.Status.OK));
    }

    public void successInt(int message) {
        sendResult(new JSPluginResult(JSPluginResult.Status.OK, message));
    }

    public void successString(String message) {
        sendResult(new JSPluginResult(JSPluginResult.Status.OK, message));
    }


    public void successArray(JSONArray message) {
        sendResult(new JSPluginResult(JSPluginResult.Status.OK, message));
    }

    public void successObject(JSONObject message) {
        sendResult(new JSPluginResult(JSPluginResult.Status.OK, message));
    }

    public void successBoolean(boolean message) {
        sendResult(new JSPluginResult(JSPluginResult.Status.OK, message));
    }


    public void successBytes(byte[] message) {
        sendResult(new JSPluginResult(JSPluginResult.Status.OK, message));
    }


    public void successStringKeepCallback(String message) {
        sendResult(new JSPluginResult(JSPluginResult.Status.OK, message, 2));
    }

    public interface JsValueCallback {
        /**
         * Receives the value that evaluateJavascript returned for the script.
         */
        void onValue(String value);
    }
}
