/*
 * Hosts a WebView that shows the face-verification page at pageUrl. init sets a logging page
 * client, an H5WebChromeClient and WBH5FaceVerifySDK on the view, then loads pageUrl. setupWebView
 * reads both webView and pageUrl, so both must already be set when init is called. Activity
 * results go first to WBH5FaceVerifySDK and, if it does not claim them, to H5SelectImageSdk, which
 * hands picked images back to the page's file chooser.
 */
package com.ds.h5faceverify;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.widget.TitleBar;
import com.ds.certification.R;

/**
 * This path matches the one VerifyUtils navigates to, so that navigation opens this activity.
 */
@Route(path = "/certification/union_verify")
public class AuthWebActivity extends BaseActivity {
    /**
     * Filled from the "url" intent extra by the Autowired injector.
     * H5WebChromeClient.onPermissionRequest reads it later to decide which origin may receive
     * permissions.
     */
    @Autowired
    public String pageUrl;

    @BindView(R.id.tb_title)
    public TitleBar tbTitle;
    @BindView(R.id.main_webview)
    public WebView webView;

    private static final String TAG = "MainActivity";

    private void setupWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(TAG, "onPageFinished():" + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.d(TAG, "shouldOverrideUrlLoading():" + view.getUrl());
                view.getUrl();
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        // The chrome client gets this activity so that file choosers can open pickers from it and
        // permission checks can read pageUrl.
        webView.setWebChromeClient(new H5WebChromeClient(this));
        WBH5FaceVerifySDK.getInstance().initWebView(webView, this.getApplicationContext());
        // The page loads last, so the clients set above already handle the first page.
        webView.loadUrl(pageUrl);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.certification_h5faceverify_activity;
    }

    @Override
    public void init() {
        setupWebView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult");
        // Handlers are tried in order, and the first one that reports true ends the chain.
        boolean isHandler = WBH5FaceVerifySDK.getInstance().handleActivityResult(requestCode, resultCode, data);
        if (isHandler) {
            return;
        }
        // Forwards the result to the picker that H5SelectImageSdk opened, which delivers the
        // chosen files to the stored chooser callback.
        isHandler = H5SelectImageSdk.getInstance().onImagePickerResult(requestCode, resultCode, data);
        if (isHandler) {
            return;
        }
    }
}
