/*
 * Shows a page in the platform WebView beneath a TitleBar, with a LoadingLayout that tracks page
 * state. onCreate sets the layout and then calls init, which runs initView before initData.
 * initView looks up the three views and installs the client and settings; initData reads the url
 * and title extras and starts the load. This order matters because initWebViewSettings and
 * initData both dereference the views found in initView. The WebView is destroyed together with
 * the activity.
 */
package com.ds.webview.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ds.webview.R;
import com.ds.webview.util.AndroidBug5497Workaround;
import com.ds.widgets.loading.LoadingLayout;
import com.ds.widgets.title.TitleBar;

/**
 * @Des 原生webview 展示
 */
public class NativeWebViewActivity extends AppCompatActivity {

    public WebView webView;
    public TitleBar titleBar;
    public LoadingLayout loadingLayout;

    public String title;
    public String url;

    private void initWebViewSettings() {
        // Page start switches the loading layout to LOADING and page finish switches it to
        // SUCCESS. The null checks let the client run even when the layout has no loading_layout
        // view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                if (loadingLayout != null) {
                    loadingLayout.setStatus(LoadingLayout.SUCCESS);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                if (loadingLayout != null) {
                    loadingLayout.setStatus(LoadingLayout.LOADING);
                }
            }
        });
        // JavaScript and DOM storage are turned on for every page this activity loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

    }

    public int getLayoutResId() {
        return R.layout.common_activity_nativewebview;
    }

    public void init() {
        initView();
        initData();
    }

    public void initData() {
        // 数据初始化
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
        }
        titleBar.setTitle(title);
        webView.loadUrl(url);
    }

    public void initView() {
        titleBar = findViewById(R.id.common_title);
        loadingLayout = findViewById(R.id.loading_layout);
        webView = findViewById(R.id.webview);

        initWebViewSettings();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        init();
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }

    }
}
