/*
 * Sets up the web view layer and opens its pages. A lazily created singleton initializes the X5
 * environment through WebViewSdk and registers each JS plugin class with JSService under one of
 * the name constants declared at the bottom. The open methods start CommonWebViewActivity with
 * intent extras. Plugins exist only after init has run, so it must come before any page that calls
 * them. The open methods differ only in which extras they set, and any extra a method leaves out
 * is simply absent from the intent.
 */
package com.ds.common.component.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ds.common.component.Component;
import com.ds.common.component.webview.plugin.CaptchaPlugin;
import com.ds.common.component.webview.plugin.CommentPlugin;
import com.ds.common.component.webview.plugin.DataSyncPlugin;
import com.ds.common.component.webview.plugin.DownloadPlugin;
import com.ds.common.component.webview.plugin.EncryptPlugin;
import com.ds.common.component.webview.plugin.MapPlugin;
import com.ds.common.component.webview.plugin.MiniProgramPlugin;
import com.ds.common.component.webview.plugin.NavigatorPlugin;
import com.ds.common.component.webview.plugin.PermissionPlugin;
import com.ds.common.component.webview.plugin.SharePlugin;
import com.ds.log.LogUtils;
import com.ds.webview.WebViewSdk;
import com.ds.webview.jsbrige.JSService;

public class WebViewComponent extends Component {

    private WebViewComponent() {
    }

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static WebViewComponent instance;

    /**
     * Synchronized so that two threads calling at once cannot both see null and build two
     * instances.
     */
    public static synchronized WebViewComponent getInstance() {
        if (instance == null) {
            instance = new WebViewComponent();
        }
        return instance;
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    public void onConfigChanged(boolean isDebug) {

    }

    @Override
    public void init(Context application) {
        LogUtils.debug("WebViewComponent", "WebViewComponent start");

        // Initializes the X5 engine with the application context before any plugin is registered;
        // the registrations that follow need no context.
        WebViewSdk.initX5Environment(application);
        JSService.setLogLevel(3);
        JSService.registerPlugin(SHARE_PLUGIN, SharePlugin.class);
        // Only the navigator plugin is registered with the extra true flag; the other nine use the
        // two-argument form.
        JSService.registerPlugin(NAVIGATOR_PLUGIN, NavigatorPlugin.class, true);
        JSService.registerPlugin(COMMENT_PLUGIN, CommentPlugin.class);
        JSService.registerPlugin(MAP_PLUGIN, MapPlugin.class);
        JSService.registerPlugin(DATA_PLUGIN, DataSyncPlugin.class);
        JSService.registerPlugin(DOWNLOADER_PLUGIN, DownloadPlugin.class);
        JSService.registerPlugin(ENCRYPTER_PLUGIN, EncryptPlugin.class);
        JSService.registerPlugin(MINI_PROGRAM_PLUGIN, MiniProgramPlugin.class);
        JSService.registerPlugin(PERMISSION_PLUGIN, PermissionPlugin.class);
        JSService.registerPlugin(CAPTCHA_PLUGIN, CaptchaPlugin.class);
    }

    /**
     * Copies the container options from the setting into named extras. Unlike the openUrl
     * variants, no url extra is set here.
     */
    public void openWebContainer(Activity activity, WebContainerSetting webContainerSetting) {
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra("backPopWebView", webContainerSetting.isBackPopWebView());
        intent.putExtra("title", webContainerSetting.getTitle());
        intent.putExtra("showNavBar", webContainerSetting.isShowNavBar());
        intent.putExtra("fitsStatusBar", webContainerSetting.isFitsStatusBar());
        intent.putExtra("autoReload", webContainerSetting.isAutoReload());
        intent.putExtra("showProgress", webContainerSetting.isShowProgress());
        intent.putExtra("shareWeb", webContainerSetting.getShareWeb());
        intent.putExtra("shareWebWithChannel", webContainerSetting.getShareWebWithChannel());
        activity.startActivity(intent);
    }

    /**
     * Starts the container with only the url extra, so every other extra is absent from the
     * intent.
     */
    public void openUrl(Activity activity, String url) {
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * Same as openUrl, with the title extra added.
     */
    public void openUrlWithTitle(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * Same as openUrl, with the fitsStatusBar flag added.
     */
    public void openUrlWithStatusBar(Activity activity, String url, boolean isFitsStatusBar) {
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("fitsStatusBar", isFitsStatusBar);
        activity.startActivity(intent);
    }

    /**
     * The plugin name constants are the keys passed to JSService.registerPlugin in init.
     */
    public static final String SHARE_PLUGIN = "share";

    public static final String NAVIGATOR_PLUGIN = "navigator";

    public static final String COMMENT_PLUGIN = "comment";

    public static final String MAP_PLUGIN = "map";

    public static final String DATA_PLUGIN = "data";

    public static final String DOWNLOADER_PLUGIN = "downloader";

    public static final String ENCRYPTER_PLUGIN = "encrypter";

    public static final String MINI_PROGRAM_PLUGIN = "miniProgram";

    public static final String PERMISSION_PLUGIN = "permission";

    public static final String CAPTCHA_PLUGIN = "captcha";
}
