/*
 * Opens the common web container from an http link on the local test server and checks how it
 * talks to the page. On load this covers the user agent and the ready event, and after posted
 * login and logout events the token it injects. It also covers the back handshake through
 * needCallBack, for both the title bar button and an edge swipe, and the geolocation prompt that
 * is answered only after the user confirms the dialog.
 */
package com.ds.common.component.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.EventBusUtils;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.server.Server;
import com.ds.webview.container.dweb.DWebChromeClient;
import com.ds.widgets.slideback.SlideControlLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The web container from an http link. */
public class CommonWebViewActivityTest extends WebTestCase {

    @Test
    public void linkOpensThePageWhichGetsTheAppAndItsUser() {
        String url = "http://127.0.0.1:" + Server.port() + "/news?id=7";
        // openPage returns the intent that started the container; its url extra and the URL the
        // shadow WebView loaded must both equal the link.
        assertEquals(url, openPage(url).getStringExtra("url"));
        assertEquals(url, page.getLastLoadedUrl());
        String ua = web.webView.getSettings().getUserAgentString();
        // The check stops at StatusBarHeight/, so the value after it is not compared.
        assertTrue(ua, ua.contains(" BundleId/com.ds.main DSApp/1.0.0 StatusBarHeight/"));
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().contains("dispatchEvent(\"jDsServiceReady\")"));

        // The server issues the token and the app saves it before the sticky event with code 1000
        // is posted, so the params script the page gets carries that same token.
        String token = Server.state().issueToken("13800000001");
        TokenUtils.saveToken(new TokenBean(token, "13800000001"));
        EventBusUtils.postSticky(new BaseEvent<>(1000, new TokenBean(token, "13800000001")));
        idle();
        assertTrue(page.getLastEvaluatedJavascript().startsWith("(function(){window.__APP_PARAMS__="));
        assertTrue(page.getLastEvaluatedJavascript().contains("\"token\":\"" + token + "\""));

        // A sticky event with code 1001 and no data leads to a params script with an empty token.
        EventBusUtils.postSticky(new BaseEvent<>(1001, null));
        idle();
        assertTrue(page.getLastEvaluatedJavascript().contains("\"token\":\"\""));
    }

    @Test
    public void backAsksThePageWhichMayClaimIt() {
        openPage("http://127.0.0.1:" + Server.port() + "/form");
        // Tapping the title bar's left view does not close the screen at once; the container first
        // evaluates a needCallBack script and waits for the page's answer.
        web.titleBar.getLeftView().performClick();
        idle();
        assertTrue(page.getLastEvaluatedJavascript().contains("nativeCallBack(\"needCallBack\")"));
        // answer feeds its value to the callback of the last evaluated script; true means the page
        // claims the back, so it gets a jDsOnBack event and the activity stays open.
        answer("true");
        assertTrue(page.getLastEvaluatedJavascript().contains("dispatchEvent(\"jDsOnBack\")"));
        assertFalse(web.isFinishing());

        // An edge swipe from the left goes back the same way; the page lets it go.
        ViewGroup decor = (ViewGroup) web.getWindow().getDecorView();
        View slide = null;
        // The slide layout is looked for among the decor view's direct children only, and the last
        // match wins.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof SlideControlLayout) {
                slide = decor.getChildAt(i);
            }
        }
        long t = SystemClock.uptimeMillis();
        // Down at x=2 starts at the left edge; the move and the up at x=300, 100 ms later, make a
        // swipe of 298 pixels at a constant y of 600.
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 600, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, 600, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 600, 0));
        idle();
        assertTrue(page.getLastEvaluatedJavascript().contains("nativeCallBack(\"needCallBack\")"));
        // This time the page answers false, so the container finishes itself.
        answer("false");
        assertTrue(web.isFinishing());
    }

    @Test
    public void aPageGetsTheLocationOnlyOnceTheUserAllowsIt() {
        openPage("http://127.0.0.1:" + Server.port() + "/map");
        List<String> answers = new ArrayList<>();
        // The callback only records its arguments, so an empty list right after the prompt proves
        // nothing was answered before the dialog's button was tapped.
        new DWebChromeClient(web).onGeolocationPermissionsShowPrompt("https://map.example.com/",
                (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain));
        assertTrue(answers.toString(), answers.isEmpty());
        // The dialog is found by the origin it shows; tapping tv_right leads to one answer with
        // allow true and retain false.
        root(dialogShowing("https://map.example.com/")).findViewById(com.ds.dialog.R.id.tv_right).performClick();
        assertEquals(List.of("https://map.example.com/ true false"), answers);
    }
}
