/*
 * Shows a slider captcha popup that cannot be cancelled by the user. It loads a bundled HTML page
 * in a WebView and passes the page's JavaScript results back to a listener the caller supplies.
 * showCaptcha stores the activity and the listener in static fields and builds the popup through
 * CaptchaDialog.Builder. The dialog's JsBridge reads those same fields, so any result that arrives
 * after dismissCaptcha has cleared them is dropped. The page calls jsBridge.onData with JSON,
 * which is parsed into Result and routed by its ret value. If loading fails, an error layout with
 * a retry button replaces the WebView.
 */
package com.ds.common.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ds.baselib.bean.BaseEntity;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.JsonUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

public class CaptchaUtils {

    /**
     * These fields are static so that JsBridge and dismissCaptcha reach the popup that showCaptcha
     * opened; only one captcha is tracked at a time.
     */
    private static BasePopupView popupView;
    private static Activity currentActivity;
    /**
     * dismissCaptcha sets this to null, and after that onData delivers no callbacks.
     */
    public static OnResultListener resultListener;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Dismisses the tracked popup, if there is one, and clears all three static fields. Calling it
     * twice is harmless, because the popup is null-checked and the other two fields are simply set
     * to null.
     */
    public static void dismissCaptcha(){
        if (popupView != null) {
            popupView.dismiss();
            popupView = null;
        }
        resultListener = null;
        currentActivity = null;
    }

    /**
     * Each call overwrites the stored activity, listener and popup before showing. Touch-outside
     * and back-press dismissal are both off, so closing the popup is left to code such as
     * dismissCaptcha.
     */
    public static void showCaptcha(Activity context, OnResultListener listener) {
        currentActivity = context;
        resultListener = listener;
        popupView = new CaptchaDialog.Builder(context)
                .setTouchOutsideCancelable(false)
                .setBackPressCancelable(false)
                .build();
        popupView.show();

    }
    /**
     * Popup content comes from the common_captcha_dialog layout, and its views are looked up in
     * initViews.
     */
    public static class CaptchaDialog extends CenterPopupView {
        private Builder builder;

        private LinearLayout webLayout;
        private WebView webView;
        private LinearLayout errorLayout;
        private Button retryButton;


        private CaptchaDialog(Builder builder) {
            super(builder.context);
            this.builder = builder;
        }

        /**
         * The order matters. initViews must find the views and configure the WebView before
         * loadCaptchaPage uses it, and setRetryListener needs retryButton to already be set.
         */
        @Override
        public void onCreate() {
            super.onCreate();
            initViews();
            loadCaptchaPage();
            setRetryListener();
        }

        /**
         * Retry reverses showErrorView: it shows the WebView layout again and reloads the current
         * page.
         */
        private void setRetryListener() {
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorLayout.setVisibility(View.GONE);
                    webLayout.setVisibility(View.VISIBLE);
                    webView.reload();
                }
            });
        }

        private void initViews() {
            webLayout = findViewById(R.id.ll_webview);
            webView = findViewById(R.id.webview);
            errorLayout = findViewById(R.id.ll_webview_error);
            retryButton = findViewById(R.id.btn_common_tip);
            WebSettings webSettings = webView.getSettings();
            // A wide viewport combined with overview mode fits the page's width to the dialog.
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            // 不使用缓存
            webSettings.setCacheMode(2);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    Log.i("CaptchaDialog", "error url = " + webResourceRequest.getUrl());
                    // This callback fires for any failed resource request, not only the main page,
                    // so one failed sub-resource with a URL is enough to show the error view.
                    if (errorLayout != null && webResourceRequest.getUrl() != null) {
                        showErrorView();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Only the bundled asset page is loaded inside this WebView; other
                    // navigations are not followed.
                    if (url != null && url.startsWith("file:///android_asset/")) {
                        view.loadUrl(url);
                    }
                    // Returning true for every URL means the WebView never navigates on its own.
                    // Asset URLs are loaded explicitly above, and all other URLs are ignored.
                    return true;
                }
            });
            webSettings.setAllowFileAccessFromFileURLs(false);
            // JavaScript is required because the captcha page reports back by calling the object
            // registered under the name jsBridge.
            webSettings.setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new JsBridge(),"jsBridge");
            // Forwards the page's console output to Logcat with its source and line, which helps
            // when debugging the bundled page.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                    Log.i("CaptchaDialog", message + "(" + sourceID + ":" + lineNumber + ")");
                    super.onConsoleMessage(message, lineNumber, sourceID);
                }

                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    Log.i("CaptchaDialog", "[" + consoleMessage.messageLevel() + "] " + consoleMessage.message() + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
                    return super.onConsoleMessage(consoleMessage);
                }
            });
        }

        /**
         * Called once from onCreate; retries use reload instead of calling this again.
         */
        private void loadCaptchaPage() {
            webView.loadUrl("file:///android_asset/captcha.html");
        }

        /**
         * Hides the WebView layout and shows the layout that holds the retry button.
         */
        public void showErrorView() {
            errorLayout.setVisibility(View.VISIBLE);
            webLayout.setVisibility(View.GONE);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.common_captcha_dialog;
        }

        /**
         * Caps the popup height at 300dp, converted to pixels for the current screen density.
         */
        @Override
        public int getMaxHeight() {
            return DensityUtil.dp2px(getContext(), 300f);
        }

        /**
         * Registered as jsBridge in initViews. The private constructor means only CaptchaDialog
         * can create it.
         */
        public class JsBridge {
            private JsBridge() {
            }

            /**
             * The page's JavaScript calls this on a WebView background thread, which is why the
             * handling is posted to the activity's UI thread. It returns quietly when no activity
             * is recorded, for example after dismissCaptcha.
             */
            @JavascriptInterface
            public void onData(String data){
                Activity activity = getCurrentActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("CaptchaDialog", "data = " + data);
                        // A null parse result is ignored, and no listener callback runs.
                        Result result = JsonUtils.fromJson(data, Result.class);
                        if(result != null){
                            // When ret is 2, the popup is closed and the listener and activity are
                            // cleared without calling the listener; for example, {"ret":2} only
                            // dismisses.
                            if(result.getRet() == 2){
                                //直接关闭
                                dismissCaptcha();
                            } else if(result.getRet() == 0){
                                // When ret is 0, the whole Result, including randstr and ticket,
                                // goes to the listener. The popup is not dismissed here.
                                if(resultListener != null){
                                    resultListener.onResult(result);
                                }
                            } else {
                                // For any other ret, such as 1, a toast is shown and onError is
                                // called, unless the ticket contains "terror", in which case
                                // nothing is reported. A null ticket still counts as a failure.
                                if(result.getTicket() == null || !result.getTicket().contains("terror")){
                                    ToastUtils.showToastText("滑动验证码加载失败，请重试");
                                    if(resultListener != null){
                                        resultListener.onError();
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }

        /**
         * Both cancel flags default to false, the same values showCaptcha sets explicitly.
         */
        public static class Builder {
            private Context context;
            private boolean touchOutsideCancelable = false;
            private boolean backPressCancelable = false;

            public Builder(Context context) {
                this.context = context;
            }

            public Builder setTouchOutsideCancelable(boolean cancelable) {
                this.touchOutsideCancelable = cancelable;
                return this;
            }

            public Builder setBackPressCancelable(boolean cancelable) {
                this.backPressCancelable = cancelable;
                return this;
            }

            /**
             * Creates a new CaptchaDialog on each call and wraps it in an XPopup set up with the
             * two cancel flags. The popup it returns is not shown yet.
             */
            public BasePopupView build() {
                CaptchaDialog instance = new CaptchaDialog(this);
                return new XPopup.Builder(context)
                        .dismissOnTouchOutside(this.touchOutsideCancelable)
                        .dismissOnBackPressed(this.backPressCancelable)
                        .asCustom(instance);
            }

            /**
             * Same as calling build and then show on the result.
             */
            public BasePopupView buildAndShow() {
                BasePopupView instance = build();
                instance.show();
                return instance;
            }
        }

    }

    /**
     * onResult fires only when ret is 0. onError fires for other ret values other than 2 whose
     * ticket lacks "terror". When ret is 2, neither is called.
     */
    public interface OnResultListener {
        void onResult(Result result);
        void onError();
    }

    /**
     * Filled from the page's JSON by JsonUtils.fromJson. ret picks the branch taken in onData,
     * while randstr and ticket are passed through to the listener unchanged.
     */
    public class Result extends BaseEntity{

        private int ret;
        private String randstr;
        private String ticket;

        public int getRet() {
            return ret;
        }

        public void setRet(int ret) {
            this.ret = ret;
        }

        public String getRandstr() {
            return randstr;
        }

        public void setRandstr(String randstr) {
            this.randstr = randstr;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "ret=" + ret +
                    ", randstr='" + randstr + '\'' +
                    ", ticket='" + ticket + '\'' +
                    '}';
        }
    }
}
