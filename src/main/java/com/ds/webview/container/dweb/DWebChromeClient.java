/*
 * Adapts the SDK's chrome client events to a WebChromeCallBack supplied by the hosting screen.
 * Both the single-file openFileChooser path and the multi-file onShowFileChooser path store the
 * page's callback in a field. Each then forwards a wrapper that relays the eventual result to
 * whatever callback is stored at that moment. Progress, title and custom-view events pass straight
 * through, console messages go to the log, and geolocation prompts are answered through a dialog
 * on the current activity.
 */
package com.ds.webview.container.dweb;

import android.annotation.TargetApi;
import android.net.Uri;
import android.view.View;

import com.ds.baselib.util.ContextUtils;
import com.ds.dialog.CommonDialog;
import com.ds.webview.container.WebChromeCallBack;
import com.ds.webview.jsbrige.JSLog;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class DWebChromeClient extends WebChromeClient {

    private WebChromeCallBack callBack;

    /**
     * Each new chooser request overwrites these, so a wrapper from an earlier request delivers to
     * the newest callback.
     */
    private ValueCallback<Uri[]> filesCallback;

    private ValueCallback<Uri> fileCallback;

    public DWebChromeClient(WebChromeCallBack callBack) {
        this.callBack = callBack;
    }

    public void chooseFile(final ValueCallback<Uri> valueCallback) {

        // Delegates with an empty accept type.
        chooseFileWithType(valueCallback, "");
    }

    public void chooseFileWithType(final ValueCallback<Uri> valueCallback, String acceptType) {
        fileCallback = valueCallback;

        // The wrapper reads fileCallback when the result arrives instead of capturing
        // valueCallback, and skips delivery if the field is null.
        callBack.openFileChooserCallBack(new ValueCallback<Uri>() {
            @Override
            public void onReceiveValue(Uri value) {
                if (null != fileCallback) {
                    fileCallback.onReceiveValue(value);
                }
            }
        }, acceptType);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Page console output is written to the debug log before the default handling runs.
        JSLog.debug("webview", consoleMessage.message());
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback geolocationPermissionsCallback) {

        // 询问用户，按其选择授予或拒绝，且不记住
        new CommonDialog.Builder(ContextUtils.getCurrentActivity())
                .setTitle("提示")
                .setContent(s + " 请求获取您的位置")
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setLeftText("拒绝")
                .setRightText("允许")
                .setLeftListener(() -> geolocationPermissionsCallback.invoke(s, false, false))
                .setRightListener(() -> geolocationPermissionsCallback.invoke(s, true, false))
                .showDialog();
        super.onGeolocationPermissionsShowPrompt(s, geolocationPermissionsCallback);
    }

    @Override
    public void onHideCustomView() {

        callBack.onHideCustomView();
    }


    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             JsResult result) {

        return super.onJsAlert(view, url, message, result);

    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {

        callBack.onProgressChanged(webView, progress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String titel) {
        // The superclass runs first, then the callback receives the title.
        super.onReceivedTitle(webView, titel);
        callBack.onReceivedTitle(webView, titel);
    }

    @Override
    public void onShowCustomView(View view,
                                 IX5WebChromeClient.CustomViewCallback customViewCallback) {

        callBack.onShowCustomView(view, customViewCallback);
    }

    @TargetApi(21)
    @Override
    public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> valueCallback,
                                     FileChooserParams fileChooserParams) {

        // Returning true tells the web view that this code owns valueCallback and will answer it.
        // The accept types and isCaptureEnabled are passed on so the receiver can choose between
        // capture and a picker.
        filesCallback = valueCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();

        callBack.openFileChooser5CallBack(new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                if (null != filesCallback) {
                    filesCallback.onReceiveValue(value);
                }
            }
        }, acceptTypes, fileChooserParams.isCaptureEnabled());

        return true;
    }

    @Override
    public void openFileChooser(final ValueCallback<Uri> valueCallback, final String acceptType, final String capture) {

        // The capture argument is dropped; only acceptType is forwarded.
        chooseFileWithType(valueCallback, acceptType);
    }

}
