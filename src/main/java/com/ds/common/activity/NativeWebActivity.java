/*
 * Screen at "/common/nativeWeb" that loads the injected url in a WebView. The back image stays as
 * the layout sets it until a page finishes loading, then it is shown; tapping it closes the
 * screen. url must already be injected when init runs, because initWebView loads it straight away.
 */
package com.ds.common.activity;

import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseActivity;
import com.ds.common.R;
import com.ds.common.R2;

@Route(path = "/common/nativeWeb")
public class NativeWebActivity extends BaseActivity {

    private static final String TAG = "NativeWebActivity";

    @BindView(R2.id.webview)
    public WebView webView;

    @BindView(R2.id.iv_back)
    public ImageView ivBack;

    @Autowired
    public String url;

    private void initWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(TAG, "onPageFinished():" + url);
                // This runs at the end of every page load, including redirects and later
                // navigations, so the back button remains visible after the first load.
                ivBack.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The log shows the WebView's current URL, not the URL in request.
                Log.d(TAG, "shouldOverrideUrlLoading():" + view.getUrl());
                view.getUrl();

                // The default WebViewClient returns false here, so the WebView loads the new URL
                // itself instead of handing it to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        // A plain WebChromeClient is set so the WebView uses the default handling for browser UI
        // events such as JavaScript dialogs.
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_activity_web;
    }

    @Override
    public void init() {
        initWebView();
    }

    @OnClick({R2.id.iv_back})
    public void onClick() {
        this.finish();
    }
}
