/*
 * Drives the page's share bridge call through the share panel that the app pops up, on a page
 * opened with a package entry installed under SharePopup.WECHAT_PACKAGE and a thumbnail served by
 * the test server. Each test builds a shareWeb request through invoke, takes the newest popup
 * window Robolectric recorded, taps an entry by its label and checks what follows: the callback
 * script the page receives, the clipboard text, the started report screen, or the mini program
 * type left in Config.
 */
package com.ds.common.component.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.PopupWindow;

import com.ds.baselib.util.EnvUtils;
import com.ds.common.activity.ReportActivity;
import com.ds.common.component.webview.WebTestCase;
import com.ds.server.Server;
import com.ds.share.SharePopup;
import com.umeng.socialize.Config;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Base64;

/** The page's share panel, its channels, copy link and 举报. */
public class ShareComponentTest extends WebTestCase {

    /** A 1×1 PNG: the thumb the shared page names. */
    public static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Test
    public void panelSharesCopiesAndReports() {
        String thumb = pageWithWechat();
        // The channels list decides which entries the panel offers, and extra carries the business
        // id, type and page URL that the report screen later receives as extras.
        String share = "{\"url\":\"https://m.example.com/a/88\",\"title\":\"好文\",\"desc\":\"一篇好文\",\"thumb\":\"" + thumb
                + "\",\"channels\":[\"WEIXIN\",\"COPY_LINK\",\"REPORT\"],\"extra\":{\"businessId\":\"88\",\"businessType\":3}}";

        invoke("share", "shareWeb", share);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The panel lists one entry per channel in the order given, then a cancel entry.
        assertEquals("[微信, 复制链接, 举报, 取消]", texts(panel).toString());
        click(panel, "微信");
        // The callback script arrives after the tap has been handled, so the test polls for it
        // before comparing the whole string, whose data reports the channel and status 1.
        waitUntil("the share taken", () -> page.getLastEvaluatedJavascript().contains("share.onShare"));
        assertEquals("window.jDsSdk && window.jDsSdk.nativeCallBack(\"share.onShare\",{\"data\":{\"channel\":\"WEIXIN\",\"status\":1}})",
                page.getLastEvaluatedJavascript());

        // Each action needs a fresh panel, so shareWeb is invoked again and the latest popup
        // window is looked up anew.
        invoke("share", "shareWeb", share);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "复制链接");
        ClipboardManager clip = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.example.com/a/88", clip.getPrimaryClip().getItemAt(0).getText().toString());

        invoke("share", "shareWeb", share);
        // The popup is kept in a variable so its showing state can still be checked after the
        // report screen has started.
        PopupWindow last = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(last.getContentView(), "举报");
        Intent report = nextStarted("the report screen");
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("88", report.getStringExtra("businessId"));
        assertEquals(3, report.getIntExtra("businessType", 0));
        assertEquals("https://m.example.com/a/88", report.getStringExtra("businessUrl"));
        // Choosing 举报 also closes the panel.
        assertTrue(!last.isShowing());
    }

    @Test
    public void miniProgramShareOpensTheVersionItNames() {
        String thumb = pageWithWechat();
        // The same page is shared twice, and after each tap the static Config.miniType is checked:
        // type 1 must give MINI_TEST and type 0 MINI_RELEASE.
        for (int type : new int[]{1, 0}) {
            invoke("share", "shareWeb", "{\"url\":\"https://m.example.com/a/88\",\"title\":\"好文\",\"thumb\":\"" + thumb
                    + "\",\"channels\":[\"WEIXIN\"],\"extra\":{\"path\":\"pages/a/88\",\"userName\":\"gh_1\",\"miniProgramType\":" + type + "}}");
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "微信");
            waitUntil("the share taken", () -> page.getLastEvaluatedJavascript().contains("share.onShare"));
            assertEquals(type == 1 ? Config.MINI_TEST : Config.MINI_RELEASE, Config.miniType);
        }
    }

    /** Opens the plugin page with WeChat installed; gives the address of the thumb it may share. */
    private String pageWithWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = SharePopup.WECHAT_PACKAGE;
        // Registering the package with the shadow package manager makes it look installed to the
        // app under test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // The bytes stored under thumb.png are what the files endpoint serves for the address
        // returned below.
        Server.state().files.put("thumb.png", PNG);
        openPluginPage();
        // The address is built from the API_URL environment property, so the share JSON points at
        // the test server.
        return EnvUtils.getEnvProperty("API_URL") + "/files?name=thumb.png";
    }
}
