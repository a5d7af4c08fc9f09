/*
 * Decides how the web view handles each navigation. Special schemes open system intents, URLs
 * starting with the configured scheme extra return from a payment, and payment URLs recognized by
 * handleWeixinUrl and handleAlipayUrl launch external apps. Other http or https URLs are loaded in
 * the same web view after rewriteRedirectUrl, and anything else returns false so the web view
 * proceeds on its own. The paying flag is shared by the two start methods: after one launch sets
 * it, the next matching payment URL is treated as a cancel that steps back one history entry. The
 * scheme extra comes from the host activity's launching intent.
 */
package com.ds.webview.container;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ds.webview.jsbrige.JSLog;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

public class DefaultOverrideUrlHandler extends OverrideUrlHandler {
    private static final String logTag = "DefaultOverrideUrlHandler";
    /**
     * Set after a payment intent is started; cleared by onPayResult, by onPayCancel, or by a
     * second launch attempt.
     */
    private boolean paying = false;// 是否正在支付的状态

    /**
     * Filled from the redirect_url query parameter only when isRedirectEnabled returns true;
     * startWeixinPay then loads it right after launching the app.
     */
    public String redirectUrl = "";

    public DefaultOverrideUrlHandler(Activity activity) {
        super(activity);
    }

    /**
     * 检测当前的Activity
     */
    private boolean isActivityAlive() {
        return activity != null && !activity.isFinishing();
    }

    /**
     * Skips the launch when the activity is null or finishing; an exception from startActivity
     * propagates to the caller.
     */
    private void startIntent(Intent intent) {
        if (isActivityAlive()) {
            activity.startActivity(intent);
        }
    }

    @Override
    public boolean shouldOverride(WebView webView, WebResourceRequest request) {
        JSLog.debug(logTag, "shouldOverrideUrlLoading decodeUrl=" + request.getUrl());
        String url = request.getUrl().toString();
        // Checks run in this order, and the first one that claims the URL ends the method. For
        // example, a URL starting with the scheme extra goes to onPayResult before any payment
        // matching.
        if (handleSpecialScheme(webView, url)) {
            return true;
        }
        //当getSchemeExtra被配置
        if (!TextUtils.isEmpty(getSchemeExtra()) && url.startsWith(getSchemeExtra())) {
            Log.d(logTag, "支付结果");
            if (onPayResult(webView, url)) {
                return true;
            }
        }
        //微信H5支付
        if (handleWeixinUrl(webView, url)) {
            return true;
        }
        //支付宝H5支付
        if (handleAlipayUrl(webView, url)) {
            return true;
        }

        // Matches both lower- and upper-case scheme prefixes; a mixed case such as Http: falls
        // through to false.
        if (url.startsWith("http:") || url.startsWith("https:") ||
                url.startsWith("HTTP:") || url.startsWith("HTTPS:")) {
            // Loading here and returning true keeps the navigation inside this web view, with the
            // rewritten redirect applied.
            webView.loadUrl(rewriteRedirectUrl(webView, url));
            return true;
        }
        return false;
    }

    /**
     * 对重定向url进行再加工
     */
    public String rewriteRedirectUrl(WebView webview, String url) {
        // Rewrites only when the URL contains the payment host tested in handleWeixinUrl, a scheme
        // extra is set and the com.tencent.mm package is installed. For example, with scheme
        // myapp, redirect_url=https%3A... becomes redirect_url=myapp%3A..., which onPayResult
        // later turns back.
        String schemeUrl = url;
        if (url.contains("wx.tenpay.com")) {
            if (!TextUtils.isEmpty(getSchemeExtra()) && isAppInstalled(activity, "com.tencent.mm")) {
                //替换微信redirectUrl到自己的限定scheme
                if (url.contains("redirect_url=https")) {
                    schemeUrl = url.replace("redirect_url=https", "redirect_url=" + getSchemeExtra());
                } else {
                    //注意这边用的是http
                    schemeUrl = url.replace("redirect_url=http", "redirect_url=" + getSchemeExtra());
                }
            }
        }
        JSLog.debug(logTag, "shouldOverrideUrlLoading schemeUrl=" + schemeUrl);
        return schemeUrl;
    }

    /**
     * 判断是否是http或者https请求
     */
    public boolean isHttpUrl(String url) {
        boolean result = false;
        // Case-sensitive test that requires the double slash, unlike the prefix test in
        // shouldOverride.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            result = true;
        }
        return result;
    }

    /**
     * 判断是否存在某包名的应用程序
     */
    public boolean isAppInstalled(Context context, String packagename) {
        if (TextUtils.isEmpty(packagename)) {
            return false;
        }
        try {
            // Only whether the lookup succeeds matters; NameNotFoundException means the package is
            // treated as not installed.
            context.getPackageManager().getApplicationInfo(packagename, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            JSLog.error(logTag, "checkApkExist  error " + e.toString());
            return false;
        }
        return true;
    }

    /**
     * 取消支付宝支付结果
     */
    public boolean onPayCancel(WebView webView, String url) {
        JSLog.debug(logTag, "shouldOverrideUrlLoading onPayCancel");
        // Steps one entry back in the web view history to leave the payment page.
        webView.goBackOrForward(-1);
        paying = false;
        return true;
    }

    /**
     * 支付宝和微信的支付结果
     */
    public boolean onPayResult(WebView webView, String url) {
        JSLog.debug(logTag, "shouldOverrideUrlLoading onPayResult=" + url);
        paying = false;
        String scheme = getSchemeExtra();
        url = TextUtils.isEmpty(scheme) ? url : url.replace(scheme, "https");
        webView.loadUrl(url);
        return true;
    }

    public String getSchemeExtra() {
        // Reads the "scheme" extra from the activity's launching intent on each call. Returns
        // empty when the intent, its extras or the key is missing.
        Intent intent = activity.getIntent();
        if (intent != null && intent.getExtras() != null) {
            //可以作为检测是否配置Intent是否正确的key
            if (intent.getExtras().getString("scheme") != null) {
                return intent.getExtras().getString("scheme");
            }
        }
        return "";
    }

    /**
     * Returns the page currently shown and ignores the url argument; it is used as the Referer
     * header.
     */
    public String getCurrentUrl(WebView webView, String url) {
        return webView.getUrl();
    }

    /**
     * Default false. A subclass returning true makes handleWeixinUrl save redirect_url and
     * startWeixinPay load it after launching the app.
     */
    public boolean isRedirectEnabled() {
        return false;
    }

    /**
     * 判断是否是支付宝的url
     */
    public boolean handleAlipayUrl(WebView webView, String url) {
        // The middle test, applied only above API level M, matches URLs where both words appear
        // apart. The last test matches any URL starting with alipay, which includes alipays:.
        if (url.contains("platformapi/startapp")) {
            startAlipay(webView, url);
            return true;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp")) {
            startAlipay(webView, url);
            return true;
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            startAlipay(webView, url);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否是微信支付的url
     */
    public boolean handleWeixinUrl(WebView webView, String url) {
        if (url.startsWith("weixin://wap/pay?") || url.startsWith("http://weixin/wap/pay")) {
            // If the activity is gone, the method returns false, so shouldOverride keeps checking
            // and may load the http form of the URL itself.
            if (isActivityAlive()) {
                //先判断是否安装微信客户端
                boolean installWechat = isAppInstalled(activity, "com.tencent.mm");
                if (installWechat) {
                    startWeixinPay(webView, url);
                } else {
                    showToast("检测到未安装微信客户端!");
                    //没安装也需要打开H5微信支付页面
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", getCurrentUrl(webView, url));
                    webView.loadUrl(rewriteRedirectUrl(webView, url), extraHeaders);
                }
                return true;
            }
        } else if (url.contains("wx.tenpay.com")) {
            if (isRedirectEnabled()) {
                Uri uri = Uri.parse(url);
                redirectUrl = uri.getQueryParameter("redirect_url");
            }
            // Sets the Referer to the current page and loads the payment page, via
            // rewriteRedirectUrl, in the same web view.
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", getCurrentUrl(webView, url));
            webView.loadUrl(rewriteRedirectUrl(webView, url), extraHeaders);
            return true;
        }
        return false;
    }


    /**
     * 处理一些特殊的Scheme,http|https之外的
     * about信息和mailto之类的
     */
    public boolean handleSpecialScheme(WebView webview, String url) {
        // about: URLs are swallowed without loading; mailto and tel go to the system and never
        // load in the web view.
        if (url.startsWith("about:")) {
            return true;
        } else if (url.startsWith("mailto:")) {
            Intent intentMail = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            startIntent(intentMail);
            return true;
        } else if (url.startsWith("tel:")) {
            Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            startIntent(intentTel);
            return true;
        }
        return false;
    }


    /**
     * 处理支付宝的url
     * 开始启动支付宝Activity
     */
    public void startAlipay(WebView webView, String url) {
        if (isActivityAlive()) {
            // A second launch while paying is treated as a return without a result: paying is
            // cleared and the web view goes back one entry.
            if (paying) {
                Log.d(logTag, "放弃支付返回");
                paying = false;
                onPayCancel(webView, url);//取消支付
                return;
            }
            try {
                // URI_INTENT_SCHEME reads intent: URIs as full intents. Adding BROWSABLE and
                // clearing the component and selector leaves the choice of target to the system,
                // limited to browsable activities.
                Intent intent = Intent.parseUri(url,
                        Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                startIntent(intent);
                paying = true;//置为true，说明正在进入支付宝客户端
            } catch (Exception e) {
                e.printStackTrace();
                JSLog.error(logTag, "startAlipayActivity  error " + e.toString());
                // A parse or launch failure, such as no matching app, shows a dialog whose
                // positive button opens the download page through launchIntent.
                new AlertDialog.Builder(activity)
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                launchIntent(DefaultOverrideUrlHandler.this, new Intent(Intent.ACTION_VIEW, alipayUrl));
                            }
                        }).setNegativeButton("取消", null).show();
            }
        }
    }

    /**
     * Calls the private startIntent on the given handler; the install button in startAlipay uses
     * it.
     */
    public static void launchIntent(DefaultOverrideUrlHandler defaultOverrideUrlHandler, Intent intent) {
        defaultOverrideUrlHandler.startIntent(intent);
    }


    /**
     * 处理微信支付url
     */
    public void startWeixinPay(WebView webView, String url) {
        if (isActivityAlive()) {
            if (paying) {
                Log.d(logTag, "放弃支付返回");
                onPayCancel(webView, url);//取消支付
                paying = false;
                return;
            }
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startIntent(intent);
                //开始支付
                paying = true;
                // With redirect enabled and a saved redirect_url, that page loads right away and
                // paying is cleared, so the next payment URL is not taken as a cancel.
                if (isRedirectEnabled()) {
                    if (!TextUtils.isEmpty(redirectUrl)) {
                        webView.loadUrl(redirectUrl);
                        paying = false;//支付结束
                    }
                }
            } catch (Exception e) {
                JSLog.error(logTag, "startWeixinPay  error " + e.toString());
                showToast("请先安装微信客户端!");
            }
        }
    }

    /**
     * 提示的Toast
     *
     * @param text 提示文字
     */
    public void showToast(String text) {
        // Toasts are skipped once the activity is null or finishing.
        if (isActivityAlive()) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }
}
