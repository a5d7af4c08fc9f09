package com.ds.common.component.webview;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ds.common.util.LinkUtils;
import com.ds.main.StartTestCase;
import com.ds.webview.container.BaseWebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * Steps of the web container tests: the app started, a link opened in /common/webview, and the page as the WebView
 * would run it (its load, its bridge calls, its answers to the scripts the app evaluates).
 */
public abstract class WebTestCase extends StartTestCase {

    protected ActivityController<CommonWebViewActivity> controller;
    protected CommonWebViewActivity web;
    protected ShadowWebView page;

    @After
    public void dropStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Started app, then the link opened from it, its page loaded. */
    protected Intent openPage(String url) {
        laterStart();
        startApp();
        pause(600);
        LinkUtils.openLink(url);
        Intent intent = expectStarted(CommonWebViewActivity.class);
        controller = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup();
        web = controller.get();
        android.webkit.WebView view = (android.webkit.WebView) web.webView.getChildAt(0);
        page = shadowOf(view);
        page.getWebViewClient().onPageStarted(view, url, null);
        page.getWebViewClient().onPageFinished(view, url);
        idle();
        return intent;
    }

    /** A page opened as in openPage, once the web component (started off the main thread) has registered its plugins. */
    protected void openPluginPage() {
        openPage("http://127.0.0.1:" + com.ds.server.Server.port() + "/h5");
        waitUntil("the plugins registered", () -> web.jsService.getPlugin("captcha") != null);
    }

    /** The page calls window.dsbridge.invoke(command) and returns the script that answered last. */
    protected String invoke(String plugin, String method, String params) {
        ((BaseWebViewActivity.InnerJavascriptInterface) page.getJavascriptInterface("dsbridge"))
                .invoke("{\"plugin\":\"" + plugin + "\",\"method\":\"" + method + "\",\"callbackId\":\"cb1\",\"params\":"
                        + params + "}");
        idle();
        return page.getLastEvaluatedJavascript();
    }

    /** The page answers the script the app evaluated last. */
    protected void answer(String value) {
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(value);
        idle();
    }
}
