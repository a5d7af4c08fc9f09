/*
 * Builds URLs and routes them to a handler chosen by prefix. "gmmc" links go through ARouter,
 * "tel:" links open the dialer, "mini" links go to a WeChat mini-program launch, and http(s) links
 * open the in-app webview route. The openLink overloads all end in openLinkWithOptions, which
 * rejects empty or unsupported links first. openLinkIfVersionSupported adds a gate that compares
 * the installed app version with a required minimum before delegating.
 */
package com.ds.common.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.AppInfoUtils;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.EnvUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.component.webview.WebViewComponent;
import com.ds.log.LogUtils;
import com.ds.third.util.WxUtils;

import java.util.Locale;

public class LinkUtils {
    public static final String MINI_SCHEME = "mini";

    private static final String TAG = "LinkUtils";

    /**
     * 拨打电话
     *
     * @param phoneNumber 电话号码
     */
    public static void callPhone(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            LogUtils.error(TAG, "电话号码为空");
            return;
        }

        // The number is prefixed as given, so the caller passes a bare number rather than a "tel:"
        // URI.
        dialPhone("tel:" + phoneNumber);
    }


    /**
     * 格式化字符串
     */
    public static final String format(String format, Object... args) {
        // Uses the device's default locale, so numeric arguments are formatted per that locale.
        return String.format(Locale.getDefault(), format, args);
    }

    /**
     * 构建完整的地址。如果传入的url不是支持的协议，则用API_URL作为前缀
     */
    public static String buildUrl(String url, Object... args) {
        // Formatting runs only when arguments are supplied, so a url with a literal '%' and no
        // args passes through unchanged.
        if (args != null && args.length > 0) {
            url = format(url, args);
        }

        return isSupportedScheme(url) ? url : EnvUtils.getEnvProperty("API_URL") + url;
    }

    public static boolean isHttpUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * Plain case-sensitive prefix checks; "gmmc" and "mini" are matched without requiring a colon.
     */
    private static boolean isSupportedScheme(String url) {
        //检查内部scheme 或者 http
        return url.startsWith("gmmc") || url.startsWith("tel:") ||
                url.startsWith(MINI_SCHEME) ||
                isHttpUrl(url);
    }

    public static void openLinkWithVersion(String url, String version, String message) {
        openLinkIfVersionSupported(url, false, false, version, message);
    }

    public static boolean openLink(String url) {
        return openLink(url, false);
    }

    public static boolean openLink(String url, boolean fitsStatusBar) {
        return openLink(url, fitsStatusBar, false);
    }

    public static boolean openLink(String url, boolean fitsStatusBar, boolean needLogin) {
        return openLinkWithOptions(url, fitsStatusBar, needLogin, false, false);
    }

    public static boolean openLinkIfVersionSupported(String url, boolean fitsStatusBar, boolean needLogin, String version, String message) {
        String currentVersion = AppInfoUtils.getVersionName(ContextUtils.getAppContext());
        boolean comversion = false;
        // An empty required version or an unknown installed version lets the link through;
        // otherwise the installed version must compare equal or newer.
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(currentVersion)) {
            comversion = true;
        } else if (StringUtils.compareVersion(currentVersion, version) >= 0) {
            comversion = true;
        }
        if (!comversion) {
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showToastText(message);
            }
            // Returns false without opening anything, showing a toast only when a message is
            // given.
            return false;
        } else {
            return openLink(url, fitsStatusBar, needLogin);
        }
    }

    /**
     * Returns false only for empty or unsupported links. Once dispatch is attempted it returns
     * true, even if a handler threw and the exception was only logged.
     */
    public static boolean openLinkWithOptions(String url, boolean fitsStatusBar, boolean needLogin, boolean landSpace, boolean hideStatusBar) {
        LogUtils.debug(TAG, "打开链接 " + url);
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        //判断协议是否支持
        if (!isSupportedScheme(url)) {
            LogUtils.error(TAG, "不支持的协议： " + url);
            return false;
        }

        try {
            // Branch order mirrors isSupportedScheme, so any link that passed that check reaches
            // exactly one handler.
            if (url.startsWith("gmmc")) {
                openScheme(url);
            } else if (url.startsWith("tel:")) {
                dialPhone(url);
            } else if (url.startsWith(MINI_SCHEME)) {
                openMiniProgram(url);
            } else if (isHttpUrl(url)) {//默认都用h5打开
                openWebUrl(url, fitsStatusBar, needLogin, landSpace, hideStatusBar);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(TAG, "打开链接异常 " + e.getMessage());
        }

        return true;
    }

    /**
     *
     * @param url 链接地址
     * @param fitsStatusBar 是否适配状态栏
     * @param needLogin 是否需要登录
     * @param landSpace 是否是横屏
     * @param hideStatusBar 是否隐藏状态栏
     */
    private static void openWebUrl(String url, boolean fitsStatusBar, boolean needLogin, boolean landSpace, boolean hideStatusBar) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        LogUtils.debug(TAG, "open url = " + url + " fitsStatusBar = " + fitsStatusBar + " needLogin = " + needLogin);

        //要打开webview的话，强制刷新webview
        WebViewComponent.getInstance().onConfigChanged(true);
        // Extras are passed under the keys "url", "needLogin", "fitsStatusBar", "landscape" and
        // "hideStatusBar", which the webview route must read under the same names.
        ARouter.getInstance().build("/common/webview")
                .withString("url", url)
                .withBoolean("needLogin", needLogin)
                .withBoolean("fitsStatusBar", fitsStatusBar)
                .withBoolean("landscape", landSpace)
                .withBoolean("hideStatusBar", hideStatusBar)
                .navigation();
    }

    private static void openMiniProgram(String url) {
        WxUtils.launchMiniProgramFromText(url);
    }

    /**
     * Acts only on "tel:" URLs. NEW_TASK is needed because the application context, not an
     * Activity, starts the dial screen.
     */
    private static void dialPhone(String url) {
        try {
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ContextUtils.getAppContext().startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Component and selector are cleared from the parsed intent, and only its data URI is handed
     * to ARouter, so extras or actions encoded in the link are not used for routing.
     */
    private static void openScheme(String url) {
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addCategory(Intent.ACTION_VIEW);
            intent.setComponent(null);
            intent.setSelector(null);
            ARouter.getInstance().build(intent.getData()).navigation();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(TAG, "打开scheme链接异常 " + e.getMessage());
        }
    }
}
