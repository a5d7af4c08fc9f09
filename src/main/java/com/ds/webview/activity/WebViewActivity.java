/*
 * Abstract X5 web container screen that sets up its native chrome from Intent extras and lets the
 * loaded page override most of those flags through a JSON page setting. The chrome covers the
 * status-bar spacer, title bar, share button, progress bar, loading layout and slide-back gesture.
 * readIntentParams fills the flags, initViews finds the views, and initData applies the flags
 * through initTitleBar. Later, onPageSetting changes both the views and the fields directly. Page
 * lifecycle callbacks drive the progress bar, the loading status and, when showWebTitle is set,
 * the title. Back presses go to the page script first, and share taps are routed to three abstract
 * methods that subclasses implement.
 */
package com.ds.webview.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ds.webview.R;
import com.ds.webview.container.dweb.DWebContainerActivity;
import com.ds.webview.helper.WebSettingHelper;
import com.ds.webview.jsbrige.JSCallbackContext;
import com.ds.webview.jsbrige.JSLog;
import com.ds.webview.util.StatusBarUtils;
import com.ds.widgets.loading.LoadingLayout;
import com.ds.widgets.slideback.OnSlide;
import com.ds.widgets.slideback.SlideBack;
import com.ds.widgets.title.TitleBar;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.Objects;

import org.json.JSONObject;

public abstract class WebViewActivity extends DWebContainerActivity {


    private static final String TAG = "WebViewActivity";
    /**
     * Title from the extras. It is shown only while showWebTitle is false; otherwise the page's
     * own title is used.
     */
    public String title;

    public TitleBar titleBar;

    public View statusBarView;


    public FrameLayout webRootLayout;
    public FrameLayout videoContainer;
    public ProgressBar progressBar;
    public LoadingLayout loadingLayout;


    /**
     * Set in onPageStarted and used only to log the load time in onPageFinished.
     */
    public long pageStartTime;

    public String scheme;
    public String shareWeb;//分享链接信息 WX_SESSION, WX_TIMELINE,URL,PIC,描述
    public String shareWebWithChannel;// ["WX_SESSION", "WX_TIMELINE","PROMOTION","QQ"]
    public boolean showNavBar;// 是否展示原生导航
    public boolean showProgress;//是否展示加载进度条
    public boolean showWebTitle;//是否展示网页的标题
    public boolean fitsStatusBar;//是否显示状态栏占位
    public boolean slideBack; //是否右滑返回支持
    /**
     * Together with slideBack, decides in init whether the slide-back gesture is attached; both
     * default to true.
     */
    public boolean flingBackEnabled;
    public boolean autoReload;//是否在页面恢复时自动刷新
    public boolean backPopWebView;



    /**
     * Returns true, so every page start puts the loading layout into LOADING; a subclass can
     * override this to skip it.
     */
    public boolean shouldShowLoadingOnStart() {
        return true;
    }

    public boolean shouldEnableSlideBack() {
        return slideBack && flingBackEnabled;
    }

    /**
     * The status bar is set before the nav bar because showing the nav bar also forces the spacer
     * on. With fitsStatusBar false and showNavBar true, the spacer therefore ends up visible.
     */
    public void initTitleBar() {
        setStatusBarVisible(fitsStatusBar);
        setNavBarVisible(showNavBar);
        if (!showWebTitle) {
            setTitleText(title);
        }
        // When shareWeb is empty, the second call overrides the first, so the button follows
        // shareWebWithChannel alone.
        boolean hasPlaid = !TextUtils.isEmpty(shareWeb);
        setRightShareVisible(hasPlaid);
        if (!hasPlaid) {
            setRightShareVisible(!TextUtils.isEmpty(shareWebWithChannel));
        }
        titleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleShare();
            }
        });
    }


    @Override
    public void showLoading() {
        // Status 4 is set only while the layout is hidden, so a state already on screen is not
        // replaced.
        if (loadingLayout.getVisibility() != View.VISIBLE) {
            loadingLayout.setStatus(LoadingLayout.LOADING);
        }
    }

    /**
     * Page settings take priority over extras. A non-empty pageSetting that parses is checked for
     * shareWebWithChannel, then shareWeb, then shareImage, and the method returns even when none
     * is found, so the extras are not used. Only an exception falls through to the extras, where
     * shareWebWithChannel again wins over shareWeb.
     */
    public void handleShare() {
        try {
            if (!TextUtils.isEmpty(pageSetting)) {
                JSONObject object = new JSONObject(pageSetting);
                JSONObject wxObj = object.optJSONObject("shareWebWithChannel");
                if (wxObj != null) {
                    shareWebWithChannel(wxObj);
                    return;
                }
                wxObj = object.optJSONObject("shareWeb");
                if (wxObj != null) {
                    shareWeb(wxObj);
                    return;
                }
                wxObj = object.optJSONObject("shareImage");
                if (wxObj != null) {
                    shareImage(wxObj);
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            JSLog.error(TAG, "onPageSetting error =" + e.getMessage());
        }
        try {
            if (!TextUtils.isEmpty(shareWebWithChannel)) {
                shareWebWithChannel(new JSONObject(shareWebWithChannel));
                return;
            }
            if (!TextUtils.isEmpty(shareWeb)) {
                shareWeb(new JSONObject(shareWeb));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            JSLog.error(TAG, "shareWeb error=" + e.getMessage());
        }
    }

    /**
     * Subclasses perform the share with the object handleShare picks; shareImage is reached only
     * from page settings.
     */
    public abstract void shareWeb(JSONObject object);

    public abstract void shareWebWithChannel(JSONObject object);

    public abstract void shareImage(JSONObject object);

    public void setStatusBarVisible(boolean visible) {
        JSLog.info(TAG, "fitsStatusBar=" + visible);
        if (visible) {
            statusBarView.setVisibility(View.VISIBLE);
        } else {
            statusBarView.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding the title bar leaves the status bar as it was, while showing it also makes the
     * status-bar spacer visible.
     */
    public void setNavBarVisible(boolean visible) {
        if (!visible) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
            setStatusBarVisible(true);
        }
    }


    /**
     * The X5 WebView is inflated from its own layout and added to fl_web_root, which
     * onShowCustomView hides while a full-screen view sits in fl_video_container.
     */
    @Override
    public void initViews() {
        StatusBarUtils.setLightStatusBar(this);
        statusBarView = findViewById(R.id.view_status_bar);
        titleBar = findViewById(R.id.common_title);
        titleBar.setRightIcon(R.mipmap.webview_web_share);
        progressBar = (ProgressBar) findViewById(R.id.pb_web_progress);
        webRootLayout = (FrameLayout)findViewById(R.id.fl_web_root);

        View webLayout = LayoutInflater.from(this).inflate(R.layout.x5webview, null);
        x5WebView = webLayout.findViewById(R.id.web_common_view);
        webRootLayout.addView(x5WebView);

        videoContainer = (FrameLayout)findViewById(R.id.fl_video_container);
        loadingLayout = findViewById(R.id.loading_layout);
    }



    /**
     * INVISIBLE, unlike GONE, keeps the right view's space in the title bar's layout when sharing
     * is off.
     */
    public void setRightShareVisible(boolean visible) {
        if (visible) {
            titleBar.getRightView().setVisibility(View.VISIBLE);
        } else {
            titleBar.getRightView().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null title is shown as an empty string.
     */
    public void setTitleText(String titleText) {
        JSLog.info(TAG, "title=" + titleText);
        if (titleText == null) {
            titleText = "";
        }
        titleBar.setTitle(titleText);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_activity_webview;
    }


    @Override
    public void initListeners() {
        super.initListeners();
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadingLayout.setStatus(LoadingLayout.LOADING);
                webView.reload();
            }
        });
    }

    /**
     * slideBack and flingBackEnabled default to true and every other flag defaults to false. With
     * no Intent, all fields keep their current values.
     */
    @Override
    public void readIntentParams() {
        super.readIntentParams();
        Intent intent = getIntent();
        if (intent != null) {
            showNavBar = intent.getBooleanExtra("showNavBar", false);
            title = intent.getStringExtra("title");
            fitsStatusBar = intent.getBooleanExtra("fitsStatusBar", false);
            shareWeb = intent.getStringExtra("shareWeb");
            JSLog.info(TAG, "链接分享设置=" + shareWeb);
            shareWebWithChannel = intent.getStringExtra("shareWebWithChannel");
            JSLog.info(TAG, "链接分享设置=" + shareWebWithChannel);
            scheme = intent.getStringExtra("scheme");
            slideBack = intent.getBooleanExtra("slideBack", true);
            flingBackEnabled = intent.getBooleanExtra("flingBackEnabled", true);
            showProgress = intent.getBooleanExtra("showProgress", false);
            autoReload = intent.getBooleanExtra("autoReload", false);
            backPopWebView = intent.getBooleanExtra("backPopWebView", false);
            showWebTitle = intent.getBooleanExtra("showWebTitle", false);
        }
    }

    /**
     * The gesture is decided once, after super.init(). Later page settings change slideBack and
     * flingBackEnabled, but nothing in this class attaches or removes the gesture afterwards.
     */
    @Override
    public void init() {
        super.init();

        if (shouldEnableSlideBack()) {
            SlideBack.create()
                    .setListener(new OnSlide() {
                        @Override
                        public void onSlide() {
                            WebViewActivity.this.onBackPressed();
                        }
                    }).attachTo(this);
        }
    }

    @Override
    public void initData() {
        super.initData();
        initTitleBar();
    }

    @Override
    public boolean isBackPopWebView() {
        return backPopWebView;
    }

    /**
     * The page's needCallBack function is asked first, and the answer arrives in a callback. A
     * reply containing "true", such as "{\"handled\":true}", dispatches jDsOnBack to the page.
     * Otherwise slideBack decides: when false, back is also handed to the page; when true, the
     * normal activity back runs.
     */
    @Override
    public void onBackPressed() {
        jsService.callFunction("needCallBack", new JSCallbackContext.JsValueCallback() {
            @Override
            public void onValue(String value) {
                // 如果前端明确表示处理了back
                if (!TextUtils.isEmpty(value) && value.contains("true")) {
                    jsService.dispatchReadyEvent("jDsOnBack");
                } else {
                    if (!slideBack) {
                        // 不支持右滑
                        jsService.dispatchReadyEvent("jDsOnBack");
                    } else {
                        WebViewActivity.super.onBackPressed();
                    }
                }
            }
        });
    }

    /**
     * Reverses onShowCustomView: it leaves full screen, shows the web root again and removes the
     * custom view before the superclass callback runs.
     */
    @Override
    public void onHideCustomView() {
        /**
         * 全屏播放配置
         */
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        webRootLayout.setVisibility(View.VISIBLE);
        videoContainer.setVisibility(View.GONE);
        videoContainer.removeAllViews();
        super.onHideCustomView();
    }

    /**
     * The loading layout moves to SUCCESS unless keepLoading is set, in which case its status
     * stays as it is.
     */
    @Override
    public void onPageFinished(WebView webView, String s) {
        Log.d(TAG, "currTime = " + (System.currentTimeMillis() - pageStartTime));

        if (showProgress && progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (!keepLoading) {
            loadingLayout.setStatus(LoadingLayout.SUCCESS);
        }
        if (showWebTitle) {
            if (!TextUtils.isEmpty(webView.getTitle())) {
                // title
                setTitleText(webView.getTitle());
            }
        }

        super.onPageFinished(webView, s);
    }

    /**
     * Each key is applied only when present, so {"title":"Cart"} changes just the title and the
     * share button. optBoolean returns the fallback for values that are neither booleans nor
     * "true"/"false" strings, so "showNavBar":1 shows the nav bar. An exception is logged, and any
     * keys after it are skipped.
     */
    @Override
    public void onPageSetting(String pageSetting) {
        super.onPageSetting(pageSetting);
        try {
            if (!TextUtils.isEmpty(pageSetting)) {
                JSONObject target = new JSONObject(pageSetting);
                // showNavBar
                if (target.has("showNavBar")) {
                    setNavBarVisible(target.optBoolean("showNavBar", true));
                }
                // title
                if (target.has("title") && !showWebTitle) {
                    String title = target.optString("title", null);
                    if (!TextUtils.isEmpty(title)) {
                        setTitleText(title);
                    }
                }
                // fitsStatusBar
                if (target.has("fitsStatusBar")) {
                    setStatusBarVisible(target.optBoolean("fitsStatusBar", false));
                }
                // autoReload
                if (target.has("autoReload")) {
                    autoReload = target.optBoolean("autoReload", false);
                }
                // backPopWebView
                if (target.has("backPopWebView")) {
                    backPopWebView = target.optBoolean("backPopWebView", false);
                }

                // slideBack
                if (target.has("slideBack")) {
                    slideBack = target.optBoolean("slideBack", true);
                }
                // flingBackEnabled
                if (target.has("flingBackEnabled")) {
                    flingBackEnabled = target.optBoolean("flingBackEnabled", true);
                }
                // shareWeb / shareWebWithChannel / shareImage
                setRightShareVisible(WebSettingHelper.hasShareContent(target));
            }
        } catch (Exception e) {
            e.printStackTrace();
            JSLog.error(TAG, "onPageSetting =" + e.getMessage());
        }
    }


    /**
     * currentUrl records the page URL, so onReceivedError can tell errors for this page apart from
     * errors for other URLs.
     */
    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        pageStartTime = System.currentTimeMillis();
        currentUrl = s;
        // progress
        if (showProgress && progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // statusView
        if (shouldShowLoadingOnStart()) {
            loadingLayout.setStatus(LoadingLayout.LOADING);
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // progress
        if (showProgress && progressBar != null) {
            progressBar.setProgress(newProgress);
        }
    }

    /**
     * Only errors whose URL equals currentUrl change the loading layout. A host lookup or unknown
     * error shows NO_NETWORK, and any other code shows ERROR.
     */
    @Override
    public void onReceivedError(WebView view, String requestUrl, int errorCode, String description) {
        super.onReceivedError(view, requestUrl, errorCode, description);
        Log.e(TAG, "errorCode = " + errorCode + " requestUrl = " + requestUrl + " description = " + description);

        if (loadingLayout != null && Objects.equals(requestUrl, currentUrl)) {
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_UNKNOWN) {
                loadingLayout.setStatus(LoadingLayout.NO_NETWORK);
            } else {
                loadingLayout.setStatus(LoadingLayout.ERROR);
            }

        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        if (showWebTitle && !TextUtils.isEmpty(s)) {
            // title
            setTitleText(s);
        }
    }

    /**
     * With autoReload on, the page is fetched again every time the activity resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        // webView reload
        if (autoReload && webView != null) {
            JSLog.debug(TAG, "onResume  reload");
            webView.reload();
        }
    }

    /**
     * Enters full screen for a page's custom view. The web root is hidden and the view is placed
     * in the video container until onHideCustomView reverses this.
     */
    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        webRootLayout.setVisibility(View.GONE);
        videoContainer.setVisibility(View.VISIBLE);
        videoContainer.addView(view);

        super.onShowCustomView(view, customViewCallback);
    }


}
