/*
 * Hosts an X5 WebView and forwards its client callbacks, activity results, permission results and
 * lifecycle events to a JSService and to a WebFileChooser that is built on first use. Subclasses
 * supply the layout and the settings. prepareWebView returns x5WebView unless it is overridden, so
 * that field must be set in initViews: JSService is built from it and init calls loadUrl on it.
 * The pageLoading flag is set when a page starts and cleared when it finishes. It limits the
 * per-page work in onPageFinished to one run, and it holds back the resume event while a page
 * loads.
 */
package com.ds.webview.container;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ds.webview.jsbrige.JSActivityInterface;
import com.ds.webview.jsbrige.JSCallbackContext;
import com.ds.webview.jsbrige.JSLog;
import com.ds.webview.jsbrige.JSService;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

/**
 * Activity that hosts an X5 page and its JS bridge; the activity twin of BaseWebViewFragment.
 * init runs on create: intent params, layout, views, the WebView and its JSService, settings,
 * listeners, data, then the url is loaded.
 */
public abstract class BaseWebViewActivity extends AppCompatActivity implements JSActivityInterface, WebChromeCallBack, WebViewClientCallBack, OnLoadPageSettingListener {
    private static final String logTag = "BaseWebViewActivity";
    public static final String bridgeName = "dsbridge";

    /**
     * Read by the default prepareWebView, and through it by every lifecycle forward and by the
     * back handling.
     */
    public WebView x5WebView;
    /**
     * Taken from the intent's url extra; init loads it only when it is non-empty.
     */
    public String url;
    // 当前加载的页面地址
    public String currentUrl;
    /**
     * Built in init after initViews, so it is still null before that; every lifecycle method
     * checks it for null.
     */
    public JSService jsService;
    public View rootView;
    // 选项设置的时候原样回传
    public String pageSetting;
    // 页面加载完成后仍保持 loading
    public boolean keepLoading = false;
    // 页面重定向的处理handler
    public OverrideUrlHandler overrideUrlHandler;
    /**
     * Created on the first file chooser request. Activity and permission results reach it only
     * after that.
     */
    private WebFileChooser fileChooser;
    /**
     * True between onPageStarted and onPageFinished.
     */
    private boolean pageLoading = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSLog.info(logTag, "onCreate()");
        init();
    }

    public void init() {
        readIntentParams();
        // The layout must be set before initViews so views can be found. The WebView is taken only
        // after initViews has had the chance to set x5WebView.
        setContentView(getLayoutResId());
        rootView = findViewById(android.R.id.content);
        initViews();
        WebView webView = prepareWebView();
        jsService = new JSService(this, webView);
        overrideUrlHandler = createOverrideUrlHandler();
        // jsService and overrideUrlHandler are already set when initWebViewSetting, initListeners
        // and initData run.
        initWebViewSetting();
        initListeners();
        initData();
        // With no url extra, nothing is loaded here and the page stays blank unless a subclass
        // loads one.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public void readIntentParams() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra gives null when the extra is absent.
            url = intent.getStringExtra("url");
        }
    }

    public abstract int getLayoutResId();

    public void initViews() {
    }

    /**
     * The WebView the page is loaded in; by default the one initViews placed in x5WebView.
     */
    public WebView prepareWebView() {
        // Overriding this changes the view used by init, back handling and the pause and resume
        // forwards alike.
        return x5WebView;
    }

    public abstract void initWebViewSetting();

    public void initListeners() {
    }

    public void initData() {
    }

    public void showLoading() {
    }

    /**
     * Back goes to the previous page of the WebView first when this returns true.
     */
    public boolean isBackPopWebView() {
        // With the default false, back always leaves the activity, even when the page has history.
        return false;
    }

    /**
     * Script run in every page once it has loaded.
     */
    public String buildInjectScript() {
        // An empty script means onPageFinished injects nothing.
        return "";
    }

    public OverrideUrlHandler createOverrideUrlHandler() {
        return new DefaultOverrideUrlHandler(this);
    }

    public WebFileChooser createFileChooser() {
        return new WebFileChooser(this);
    }

    private void ensureFileChooser() {
        // Built once and then reused; subclasses change the chooser by overriding
        // createFileChooser.
        if (fileChooser == null) {
            fileChooser = createFileChooser();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        // Returns the application context, not this activity; callers that need the activity use
        // getActivity.
        return getApplicationContext();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        WebView webView = prepareWebView();
        // Back steps into the page history only when the subclass opts in and the WebView has a
        // previous page; otherwise the default handling runs.
        if (isBackPopWebView() && webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes to the file chooser first, then to JSService; either one is skipped
        // while still null.
        if (fileChooser != null) {
            fileChooser.handleActivityResult(requestCode, resultCode, data);
        }
        if (jsService != null) {
            jsService.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (fileChooser != null) {
            fileChooser.handlePermissionResult(requestCode, permissions, grantResults);
        }
        if (jsService != null) {
            jsService.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WebView webView = prepareWebView();
        if (webView != null) {
            // resumeTimers and pauseTimers act on every WebView in the process, not only on this
            // one.
            webView.resumeTimers();
            webView.onResume();
        }
        // jDsOnResume is sent only when no page load is in progress.
        if (!pageLoading && jsService != null) {
            jsService.dispatchReadyEvent("jDsOnResume");
        }
        JSLog.info(logTag, "onResume()");
    }

    @Override
    public void onPause() {
        super.onPause();
        JSLog.info(logTag, "onPause()");
        WebView webView = prepareWebView();
        if (webView != null) {
            webView.pauseTimers();
            webView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        JSLog.info(logTag, "onStop()");
        if (jsService != null) {
            // jsService.onDestroy runs on every stop, while destroy runs only in onDestroy.
            jsService.onDestroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JSLog.info(logTag, "onDestroy()");
        if (jsService != null) {
            jsService.destroy();
        }
    }

    /*
     页面加载完成后注入脚本、读取页面设置，并通知 js 服务已就绪。
     */
    @Override
    public void onPageFinished(WebView webView, String url) {
        JSLog.debug(logTag, "onPageFinished url=" + url);
        // Only the first finish after a start does this work. pageLoading is cleared below, so
        // later finish callbacks skip it.
        if (pageLoading) {
            String injectedScript = buildInjectScript();
            if (!TextUtils.isEmpty(injectedScript)) {
                jsService.callInjectedJavaScript(injectedScript);
            }
            jsService.getPageSetting(new JSCallbackContext.JsValueCallback() {
                @Override
                public void onValue(String result) {
                    if (!TextUtils.isEmpty(result)) {
                        // Trims to the outermost braces before the backslashes are removed. For
                        // example, the quoted, escaped text "{\"a\":1}" becomes {"a":1}. Every
                        // backslash is stripped, not only the escape ones.
                        if (result.contains("{") && result.contains("}")) {
                            result = result.substring(result.indexOf("{"), result.lastIndexOf("}") + 1);
                        }
                        //注意来回转义的双斜线
                        result = result.replace("\\", "");
                    }
                    // The text null, from a page with no setting, becomes an empty string; a null
                    // result is passed on unchanged.
                    result = "null".equals(result) ? "" : result;
                    onPageSetting(result);
                }
            });
            // Dispatched straight after the setting request, without waiting for its callback.
            jsService.dispatchReadyEvent("jDsServiceReady");//设置js状态
        }
        // Cleared whether or not a start was seen.
        pageLoading = false;
    }

    @Override
    public void onPageSetting(String setting) {
        JSLog.debug(logTag, "onPageSetting=" + setting);
        this.pageSetting = setting;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        JSLog.debug(logTag, "onPageStarted url=" + url);
        pageLoading = true;
    }

    @Override
    public void onPageCommitVisible(WebView webView, String url) {
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        JSLog.debug(logTag, "onProgressChanged" + progress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        JSLog.debug(logTag, "onReceivedTitle title=" + title);
    }

    @Override
    public void onReceivedError(WebView webView, String url, int errorCode, String description) {
        JSLog.error(logTag, "onReceivedError url=" + url + " errorCode=" + errorCode + " description=" + description);
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        JSLog.debug(logTag, "onShowCustomView");
    }

    @Override
    public void onHideCustomView() {
        JSLog.debug(logTag, "onHideCustomView");
    }

    @Override
    public void openFileChooser5CallBack(ValueCallback<Uri[]> filePathCallback, String[] acceptType, boolean isCaptureEnabled) {
        ensureFileChooser();
        fileChooser.chooseFiles(filePathCallback, acceptType, isCaptureEnabled);
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> filePathCallback, String acceptType) {
        ensureFileChooser();
        fileChooser.chooseFile(filePathCallback, acceptType);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        // Returning null lets the WebView load every resource itself.
        return null;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            // Any exception from the handler is logged and treated as not handled, so the WebView
            // loads the URL itself.
            if (overrideUrlHandler != null) {
                return overrideUrlHandler.shouldOverride(webView, webResourceRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
            JSLog.error(logTag, "shouldOverrideUrlLoading err=" + e.getMessage());
        }
        return false;
    }

    /**
     * Called by the page as window.dsbridge.invoke(command); runs the command on the UI thread.
     */
    @Keep
    public class InnerJavascriptInterface {
        @JavascriptInterface
        public void invoke(final String code) {
            // JavascriptInterface methods run on a WebView background thread, so the command is
            // posted to the UI thread; jsService is checked when it runs.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (jsService != null) {
                        jsService.handleCommand(code);
                    }
                }
            });
        }
    }
}
