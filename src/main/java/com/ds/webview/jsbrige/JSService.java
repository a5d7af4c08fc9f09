/*
 * Connects a WebView to native plugins and to the page's JavaScript. The constructor builds the
 * plugin manager and command executor for the WebView, then appends the package name, app version,
 * status bar height in dp and a fixed bottom bar height to the WebView's user agent. Commands from
 * the page enter through handleCommand and go to the executor, while calls into the page go
 * through evaluateJavascript or a fresh JSCallbackContext. Activity results, permission results
 * and destroy are forwarded to the plugin manager. appVersion and statusBarHeight are static, so
 * the first instance computes them and later instances reuse them.
 */
package com.ds.webview.jsbrige;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/**
 * WebView 与原生插件之间的桥接服务，
 * 并在 UserAgent 中追加 BundleId、DSApp 版本号、状态栏高度等信息
 */
public class JSService {
    private static final String TAG = "JSService";

    /**
     * Null until the first instance computes it; holds a dp value, not pixels.
     */
    private static Integer statusBarHeight;
    private static String appVersion = "";
    /**
     * Starts empty so the constructor reads the WebView's own user agent before appending to it.
     */
    private String userAgent = "";

    private JSPluginManager pluginManager = null;

    private JSCommandExecutor commandExecutor = null;

    private WebView webView = null;
    private JSActivityInterface activityInterface;

    // 获取 status_bar_height 的值(px)
    public static int getStatusBarHeight(Context context) {
        // Stays 0 when the platform has no status_bar_height dimension, because getIdentifier then
        // returns 0.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return result;
    }

    //获取dp值
    public static int convertPxToDp(Context context, float status_bar_height) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        final float scale = dm.density;
        // Adding 0.5 rounds to the nearest dp: 75 px at density 3.0 gives 25.5, which becomes 25,
        // and 74 px gives 24.67 + 0.5, which becomes 25.
        return (int) (status_bar_height / scale + 0.5f);
    }

    public JSService(JSActivityInterface activity, WebView webview) {
        this.webView = webview;
        this.activityInterface = activity;

        this.pluginManager = new JSPluginManager(this.activityInterface, this.webView);

        if (commandExecutor == null) {
            // The executor gets this service as well as the WebView.
            commandExecutor = new JSCommandExecutor(this.webView, this);
        }

        // Builds, for example, "<default UA> BundleId/<package> DSApp/1.2.0 StatusBarHeight/24
        // BottomBarHeight/0", which the page can parse to learn the app and the layout insets.
        if (userAgent != null) {
            if ("".equalsIgnoreCase(userAgent)) {
                userAgent = webview.getSettings().getUserAgentString();
            }
            if (TextUtils.isEmpty(appVersion)) {
                appVersion = getAppVersion();
            }
            if (JSService.statusBarHeight == null) {
                // The pixel height is converted to dp with the first activity's display density
                // and then cached for the whole process.
                JSService.statusBarHeight = convertPxToDp(this.activityInterface.getContext(), getStatusBarHeight(activity.getContext()));
            }

            String newUserAgent = userAgent +
                    " BundleId/" + this.activityInterface.getActivity().getPackageName() +
                    " DSApp/" + appVersion +
                    " StatusBarHeight/" + JSService.statusBarHeight +
                    " BottomBarHeight/0";
            webView.getSettings().setUserAgentString(newUserAgent);
        }

    }

    /**
     * 注册插件
     *
     * @param pluginName
     * @param pluginClass
     */
    public static void registerPlugin(String pluginName, Class<? extends JSPlugin> pluginClass) {
        registerPlugin(pluginName, pluginClass, false);
    }

    /**
     * Rejects an empty name with IllegalArgumentException before anything is registered; onLoad is
     * passed through to JSPluginManager unchanged.
     */
    public static void registerPlugin(String pluginName, Class<? extends JSPlugin> pluginClass, boolean onLoad) {
        if (TextUtils.isEmpty(pluginName)) {
            throw new IllegalArgumentException("插件名称不能为空");
        }
        JSPluginManager.register(pluginName, pluginClass, onLoad);
    }


    /**
     * 设置日志级别
     */
    public static void setLogLevel(int level) {
        JSLog.setLevel(level);
    }

    /**
     * 原生注入js
     *
     * @param js
     */
    public void callInjectedJavaScript(String js) {
        // An empty script is logged and dropped.
        if (TextUtils.isEmpty(js)) {
            JSLog.error(TAG, "callInjectedJavaScript injectedJS 为空");
            return;
        }

        JSLog.debug(TAG, js);
        // Wrapping the script in an immediately invoked function keeps its variables local and
        // lets it use return; the result is discarded because the callback is null.
        String func = "(function(){" + js + "})();";
        this.webView.evaluateJavascript(func, null);
    }


    // 调用页面中的 js 方法
    public void callFunction(String function, JSCallbackContext.JsValueCallback callback) {
        // A new callback context is made for each call, so no state is shared between calls.
        JSCallbackContext jsCallbackContext = new JSCallbackContext(this.webView);
        jsCallbackContext.callJsWithCallback(function, callback);
    }

    /**
     * Forwards onDestroy to the plugin manager, whereas onDestroy below forwards onPause.
     */
    public void destroy() {
        JSLog.debug(TAG, "destroy");
        if (this.pluginManager != null) {
            this.pluginManager.onDestroy();
        }
    }


    /*** 应用相关 ***/

    public String getAppVersion() {
        // Returns an empty string when the package lookup fails; the failure is only logged.
        String versionName="";
        PackageManager pm = activityInterface.getActivity().getPackageManager();
        String packageName = activityInterface.getActivity().getPackageName();
        try {
            // 清单文件中就是那个 versionName
            versionName = pm.getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            JSLog.error(TAG, "Cant fand the app Version");
        }
        return versionName;
    }


    /**
     * 获取页面配置
     */
    public void getPageSetting(JSCallbackContext.JsValueCallback callback) {
        JSCallbackContext jsCallbackContext = new JSCallbackContext(this.webView);
        // Calls the page's getPageSetting function and passes its value to callback.
        jsCallbackContext.callJsWithCallback("getPageSetting", callback);
    }


    /**
     * 获取插件
     *
     * @param name 插件名称
     * @return 插件实例
     */
    public <T> T getPlugin(String name) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("插件名称不能为空");
        }
        // The cast is unchecked, so a T that does not match the plugin's class fails with
        // ClassCastException where the result is assigned.
        return (T) this.pluginManager.getPlugin(name);
    }

    /**
     * 处理来自JS 端的消息
     *
     * @param commandStr
     */
    public void handleCommand(String commandStr) {
        JSLog.debug(TAG, "handleCommendFromWebview = " + commandStr);
        // Commands are ignored when no WebView is attached.
        if (this.webView != null) {
            this.commandExecutor.executeCommands(commandStr);
        }
    }

    /************************************************************** start 生命周期方法 ***************************************************************************/
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        JSLog.debug(TAG, "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
        if (this.pluginManager != null) {
            this.pluginManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (pluginManager != null) {
            pluginManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 通过 window.jDsSdk.dispatchEvent 向页面派发事件
     *
     * @param eventName 事件名称
     */
    public void dispatchReadyEvent(String eventName) {

        if (TextUtils.isEmpty(eventName)) {
            JSLog.error(TAG, "readyWithEventName eventName为空");
            return;
        }
        // JSONObject.quote turns the name into an escaped JavaScript string literal, and the &&
        // guard makes the script do nothing when window.jDsSdk is not defined.
        String jsCode = "window.jDsSdk && window.jDsSdk.dispatchEvent(" + JSONObject.quote(eventName) + ");";
        this.webView.evaluateJavascript(jsCode, null);
    }

    /**
     * 销毁
     */
    public void onDestroy() {
        JSLog.debug(TAG, "destroy");
        if (this.pluginManager != null) {
            // Forwards onPause to the plugins, not onDestroy.
            this.pluginManager.onPause();
        }
    }

}
