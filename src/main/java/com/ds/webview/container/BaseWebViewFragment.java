/*
 * Hosts a Tencent X5 WebView inside a Fragment and routes its page, chrome and client callbacks to
 * several parts: a JSService bridge, a pluggable OverrideUrlHandler for navigation, a
 * ResourceUrlHandler for request interception, and a lazily built WebFileChooser. onCreate makes
 * the fragment itself the page-setting listener. onCreateView inflates the layout and runs init,
 * which builds the web view, the service and the handlers through overridable factory methods and
 * then loads the url argument. The pageLoading flag is raised in onPageStarted and cleared in
 * onPageFinished; it gates script injection, the page-setting request and the ready events sent to
 * the page. Subclasses must supply bindViews and createWebView.
 */
package com.ds.webview.container;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ds.webview.jsbrige.JSActivityInterface;
import com.ds.webview.jsbrige.JSCallbackContext;
import com.ds.webview.jsbrige.JSLog;
import com.ds.webview.jsbrige.JSService;
import com.ds.webview.util.AudioPlayCtrl;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public abstract class BaseWebViewFragment extends Fragment implements JSActivityInterface, WebChromeCallBack, WebViewClientCallBack, OnLoadPageSettingListener {
    private static final String logTag = BaseWebViewFragment.class.getSimpleName();
    public static final String bridgeName = "dsbridge";

    public WebView webView;
    public String url;
    public JSService jsService;
    /**
     * Recomputed on every onCreateView call from whether a saved state bundle was passed in.
     */
    public boolean restoringState;//是否是通过onSaveInstanceState保存后还原
    private WebFileChooser fileChooser;
    public View rootView;
    /**
     * Set by onPageStarted and cleared by onPageFinished. It decides whether onPageFinished does
     * its ready work and whether onResume fires its resume event.
     */
    private boolean pageLoading = false;
    // 选项设置的时候原样回传
    public String pageSetting;
    // 映射的处理handler
    public ResourceUrlHandler resourceUrlHandler = null;
    // 页面重定向的处理handler
    public OverrideUrlHandler overrideUrlHandler;
    /**
     * Points at this fragment once onCreate runs, so onPageSetting below receives the parsed
     * setting; it is null before onCreate.
     */
    private OnLoadPageSettingListener settingListener;
    private AudioPlayCtrl audioPlayCtrl;

    /**
     * Runs on every onCreateView. jsService and both handlers are built after createWebView, so
     * they are given the view it returns. prepareWebView and initData run before the first
     * loadUrl, so subclass setup is in place when the page starts loading.
     */
    private void init() {
        url = getUrlArgument();
        initViews();
        bindViews();
        webView = createWebView();
        jsService = new JSService(this, webView);
        overrideUrlHandler = createOverrideUrlHandler();
        resourceUrlHandler = createResourceUrlHandler();
        prepareWebView();
        initData();
        // A null or empty url argument skips loading entirely. The headers come from
        // getUrlHeaders, which returns null by default.
        if (!TextUtils.isEmpty(url)) {
            Map<String, String> headers = getUrlHeaders(url);
            webView.loadUrl(url, headers);
        }
    }

    /**
     * Hook for extra request headers, used only for the initial loadUrl in init; the default null
     * adds none.
     */
    public Map<String, String> getUrlHeaders(String url) {
        return null;
    }

    public void initViews() {
    }

    public void initData() {

    }



    /**
     * Factory hooks called once per init. Overriding one swaps the navigation or interception
     * policy, and returning null turns that policy off, because shouldOverrideUrlLoading and
     * shouldInterceptRequest check for null.
     */
    public OverrideUrlHandler createOverrideUrlHandler() {
        return new DefaultOverrideUrlHandler(getActivity());
    }

    public ResourceUrlHandler createResourceUrlHandler() {
        return new DefaultResourceUrlHandler(getActivity());
    }

    public abstract void bindViews();

    public void prepareWebView() {

    }

    /**
     * Creates the chooser only on the first file request, so activity and permission results reach
     * it only after a chooser has been requested.
     */
    private void ensureFileChooser() {
        if (fileChooser == null) {
            fileChooser = createFileChooser();
        }
    }

    public WebFileChooser createFileChooser() {
        return new WebFileChooser(getActivity());
    }

    /*
     关闭当前 Fragment 所在的 Activity。
      */
    @Override
    public void closeActivity() {
        getActivity().finish();
    }

    /**
     * Returns the "url" string from the fragment arguments, or null when no arguments bundle was
     * set.
     */
    public String getUrlArgument() {
        return getArguments() != null ? getArguments().getString("url") : null;
    }

    /**
     * Layout resource inflated in onCreateView; subclasses are expected to override this default
     * of 0.
     */
    public int getLayoutId() {
        return 0;
    }

    public abstract WebView createWebView();

    /**
     * Returns the application context rather than the activity, and depends on getActivity, so it
     * only works while the fragment is attached.
     */
    @Override
    public Context getContext() {
        return getActivity().getApplicationContext();
    }

    /**
     * 接收来自其他 Activity 的返回结果，并将相关信息传递给相应的文件选择器，以处理用户在文件选择过程中做出的选择。
     * @param requestCode 请求码。它是在启动其他 Activity 时传递的一个标识符，用于区分不同的请求
     * @param resultCode 结果码。它表示其他 Activity 执行的结果，如成功（Activity.RESULT_OK）或失败（Activity.RESULT_CANCELED）等
     * @param data 一个 Intent 对象，包含了其他 Activity 执行完成后返回的数据。这些数据可能包含用户选择的文件信息等内容
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        /*
        首先调用 super.onActivityResult()，确保父类有机会处理这个请求码和结果码。
        然后，检查 fileChooser 是否不为 null，如果不为 null，则调用 fileChooser 的 handleActivityResult 方法，
        将 requestCode、resultCode 和 data 传递给它，以便 fileChooser 对返回的结果进行处理。
         */
        super.onActivityResult(requestCode, resultCode, data);
        if (fileChooser != null) {
            fileChooser.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     *在该生命周期方法中，初始化了 settingListener（用于接收页面设置的监听器），并记录了一条调试日志，
     *指示该方法已被调用。同时，初始化了与音频播放控制相关的对象。
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingListener = this;
        JSLog.info(logTag, "onCreate()");
        audioPlayCtrl=new AudioPlayCtrl(getContext());
    }

    /**
     * 确保 Fragment 在配置更改时不会被销毁和重建。
     *
     * 处理保存的实例状态，判断是否是通过 onSaveInstanceState 保存后还原的情况。
     *
     * 确保视图的创建和初始化。
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JSLog.info(logTag, "onCreateView()");
        // setRetainInstance keeps this instance across configuration changes. rootView is inflated
        // only when null, so a retained fragment reuses its old view, while init still runs again
        // and calls createWebView and constructs a new JSService.
        setRetainInstance(true);
        restoringState = savedInstanceState != null;
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        init();
        return rootView;
    }

    /**
     * 首先记录一条调试日志，指示该方法被调用。
     * 然后检查 jsService 是否不为 null，如果不为 null，则调用 jsService 的 destroy 方法，进行一些必要的清理操作
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        JSLog.info(logTag, "onDestroy()");
        if (jsService != null) {
            jsService.destroy();
        }
    }

    @Override
    public void onHideCustomView() {
        JSLog.debug(logTag, "onHideCustomView");
    }

    /*
    页面加载完成后注入脚本、读取页面设置，并通知 js 服务已就绪。
     */
    @Override
    public void onPageFinished(WebView webView, String url) {
        JSLog.debug(logTag, "onPageFinished url=" + url);
        // Only a finish that follows an onPageStarted does the injection, the setting read and the
        // ready dispatch.
        if (pageLoading) {
            String injectedScript = getInjectedScript();
            // getInjectedScript returns an empty string by default, so nothing is injected unless
            // a subclass overrides it.
            if (!TextUtils.isEmpty(injectedScript)) {
                jsService.callInjectedJavaScript(injectedScript);
            }
            if (settingListener != null) {
                jsService.getPageSetting(new JSCallbackContext.JsValueCallback() {
                    @Override
                    public void onValue(String result) {
                        // Keeps only the span from the first { to the last }, then strips every
                        // backslash. For example, a quoted raw value "{\"a\":1}" becomes {"a":1}.
                        // Backslashes that belong to the JSON content are removed as well.
                        if (!TextUtils.isEmpty(result)) {
                            if (result.contains("{") && result.contains("}")) {
                                result = result.substring(result.indexOf("{"), result.lastIndexOf("}") + 1);
                            }

                            //注意来回转义的双斜线
                            result = result.replace("\\", "");
                        }

                        // The literal string null becomes empty. A null result is passed on
                        // unchanged, since isEmpty skips the trimming and equals is false.
                        result = "null".equals(result) ? "" : result;
                        // Goes through the static getter to settingListener, which is this
                        // fragment by default, so the value ends up in pageSetting via
                        // onPageSetting.
                        getSettingListener(BaseWebViewFragment.this).onPageSetting(result);
                    }
                });
            }
            // Fires jDsServiceReady to the page after the injection and the setting request have
            // been issued.
            jsService.dispatchReadyEvent("jDsServiceReady");//设置js状态
        }
        // Cleared unconditionally, so a later finish without a new start does no work.
        pageLoading = false;
    }



    /**
     * Static accessor used from the anonymous callback; it returns null if onCreate has not run.
     */
    public static OnLoadPageSettingListener getSettingListener(BaseWebViewFragment settingFragment) {
        return settingFragment.settingListener;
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


    /*方法首先记录一条调试日志，指示 Fragment 的 onPause 方法被调用。
    然后，它调用音频播放控制对象处理音频焦点。
    最后，它暂停了 WebView 的定时器和相关功能。*/
    @Override
    public void onPause() {
        super.onPause();
        JSLog.info(logTag, "onPause()");
        audioPlayCtrl.requestAudioFocus(getContext());
        if (webView != null) {
            webView.pauseTimers();
            webView.onPause();
        }
    }

    /**
     * 这个方法用于记录页面加载的进度信息。
     */
    @Override
    public void onProgressChanged(WebView webView, int progress) {
        JSLog.debug(logTag, "onProgressChanged" + progress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        JSLog.debug(logTag, "onReceivedTitle title=" + title);
    }

    /**
     * 处理权限请求结果，并将其传递给相应的处理组件（webfile chooser 和 jsservice），以便根据用户的权限授予情况进行后续的操作
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (fileChooser != null) {
            fileChooser.handlePermissionResult(requestCode, permissions, grantResults);//处理权限结果并通知调用者
        }
        if (jsService != null) {
            jsService.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 执行一系列操作，包括记录日志、处理音频焦点、恢复 WebView 的定时器和相关功能，以及根据页面加载状态决定是否调用 JS 服务的回调方法
     */
    @Override
    public void onResume() {
        super.onResume();
        audioPlayCtrl.abandonAudioFocus(getContext());
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
        }
        // jDsOnResume is sent only when no load is in progress; during a load, the page instead
        // gets jDsServiceReady from onPageFinished.
        if (!pageLoading) {
            jsService.dispatchReadyEvent("jDsOnResume");
        }
        JSLog.info(logTag, "onResume()");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        JSLog.info(logTag, "onSaveInstanceState()");
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        JSLog.debug(logTag, "onShowCustomView");
    }

    @Override
    public void onStart() {
        super.onStart();
        JSLog.info(logTag, "onStart()");
    }

    @Override
    public void onStop() {
        super.onStop();
        JSLog.info(logTag, "onStop()");
        // Each stop calls the service's onDestroy hook, while the fragment's own onDestroy later
        // calls destroy on it.
        if (jsService != null) {
            jsService.onDestroy();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        JSLog.info(logTag, "onViewCreated()");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        JSLog.info(logTag, "onViewStateRestored()");
    }

    /**
     * Script passed to jsService.callInjectedJavaScript after each started page finishes; an empty
     * string means none is injected.
     */
    public String getInjectedScript() {
        return "";
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
    }

    @Override
    public void onPageCommitVisible(WebView webView, String url) {
    }

    @Override
    public void openFileChooser5CallBack(ValueCallback<Uri[]> filePathCallback, String[] acceptType, boolean isCaptureEnabled) {
        // ensureFileChooser runs first, so the null check only matters if createFileChooser is
        // overridden to return null.
        ensureFileChooser();
        if (fileChooser != null) {
            fileChooser.chooseFiles(filePathCallback, acceptType, isCaptureEnabled);
        }
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> filePathCallback, String acceptType) {
        ensureFileChooser();
        if (fileChooser != null) {
            fileChooser.chooseFile(filePathCallback, acceptType);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest resourceRequest) {
        if (resourceUrlHandler != null) {
            // Hands the handler the fragment's own webView field, not the view passed in.
            // Returning null lets the web view fetch the resource normally.
            return resourceUrlHandler.interceptRequest(this.webView, resourceRequest);
        }
        return null;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Any exception from the handler is logged and swallowed. false is then returned, letting
        // the web view load the URL itself; false is also returned when no handler is set.
        try {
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
     * Methods marked JavascriptInterface are called on a background thread owned by the web view,
     * so invoke posts to the UI thread before handing the command string to jsService. Keep stops
     * code shrinking from renaming the class or method.
     */
    @Keep
    public class InnerJavascriptInterface {
        @JavascriptInterface
        public void invoke(final String code) {
            getActivity().runOnUiThread(new Runnable() {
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
