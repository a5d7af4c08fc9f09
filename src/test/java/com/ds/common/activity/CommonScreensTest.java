/*
 * Opens each shared screen through its route after an app start and checks what it shows and where
 * its buttons lead. It covers the result page and its actions, a later result page that must not
 * reuse an earlier page's cancel callback, the HTML text and native web screens, picture preview
 * paging and saving, and the video player. open() holds the common order: laterStart, startApp, a
 * pause, navigation, and then building the recorded intent into a live activity with setup.
 */
package com.ds.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.component.share.ShareComponentTest;
import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.main.StartTestCase;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** The common screens others open by route. */
public class CommonScreensTest extends StartTestCase {

    private static <T extends Activity> T open(Class<T> screen, com.alibaba.android.arouter.facade.Postcard route) {
        laterStart();
        startApp();
        pause(600);
        route.navigation();
        // expectStarted returns the recorded intent, and the activity is built from it because a
        // started activity is recorded rather than launched here.
        return Robolectric.buildActivity(screen, expectStarted(screen)).setup().get();
    }

    @Test
    public void resultButtonsOpenTheirRoutesAndServiceOpensThePage() {
        ResultActivity result = open(ResultActivity.class, ARouter.getInstance().build("/common/result")
                .withString(ResultActivity.TITLE, "提交成功").withString(ResultActivity.TIPS, "已提交审核")
                .withString(ResultActivity.ACTION_FIRST_HINT, "查看详情").withString(ResultActivity.ACTION_FIRST, "/common/htmlTextView")
                .withString(ResultActivity.ACTION_SECOND_HINT, "返回").withInt(ResultActivity.ACTION_TYPE, 1)
                .withBoolean(ResultActivity.CUSTOMER_SERVICE, true));
        assertEquals("提交成功", result.tbTitle.getTitleView().getText().toString());
        assertEquals("已提交审核", result.tvTips.getText().toString());
        // No cancel label was given, so the cancel action is hidden.
        assertEquals(View.GONE, result.tvCancel.getVisibility());

        pause(600);
        // The first button follows ACTION_FIRST, the HTML text route.
        result.btnJoin.performClick();
        expectStarted(HtmlTextActivity.class);

        pause(600);
        // CUSTOMER_SERVICE true puts a service entry on the title bar, which opens the common web
        // view.
        result.tbTitle.getRightView().performClick();
        Intent service = expectStarted(CommonWebViewActivity.class);
        // The service page address is built on the current environment's API_URL.
        assertTrue(service.getStringExtra("url").startsWith(EnvUtils.getEnvProperty("API_URL") + "/service?orderData=&setGuestInfo="));
        assertTrue(service.getBooleanExtra("backPopWebView", false));

        idleFor(600);
        result.btnMore.performClick();
        // No second route was given, so the second button just closes the page.
        assertTrue(result.isFinishing());
    }

    @Test
    public void cancelOnALaterResultPageTakesItsOwnRoute() {
        boolean[] earlierCancel = {false};
        laterStart();
        startApp();
        pause(600);
        // The earlier page gets a cancel listener that sets the flag if it is ever called.
        ResultActivity.goToPage(null, null, "申请已提交", "审核中", null, "查看", null, "取消申请", v -> earlierCancel[0] = true);
        // The earlier page is taken through pause, stop and destroy before the later page opens.
        Robolectric.buildActivity(ResultActivity.class, expectStarted(ResultActivity.class)).setup().pause().stop().destroy();

        pause(600);
        ARouter.getInstance().build("/common/result").withString(ResultActivity.TITLE, "提交成功")
                .withString(ResultActivity.ACTION_CANCEL, "看看别的").withString(ResultActivity.ACTION_SECOND, "/common/htmlTextView")
                .navigation();
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, expectStarted(ResultActivity.class)).setup().get();
        pause(600);
        // The later page's cancel follows its own ACTION_SECOND route.
        result.tvCancel.performClick();
        expectStarted(HtmlTextActivity.class);
        // The earlier page's cancel listener was never called.
        assertFalse(earlierCancel[0]);
    }

    @Test
    public void htmlTextShowsTitleAndSourceAndNativeWebLoadsItsUrl() {
        HtmlTextActivity html = open(HtmlTextActivity.class, ARouter.getInstance().build("/common/htmlTextView")
                .withString(HtmlTextActivity.TITLE, "用户协议").withString(HtmlTextActivity.SOURCE, "<p>第一条 <b>总则</b></p>"));
        assertEquals("用户协议", html.tbTitle.getTitleView().getText().toString());
        // The tags are stripped and only the text of the HTML source remains.
        assertTrue(html.tvHtml.getText().toString(), html.tvHtml.getText().toString().contains("第一条 总则"));

        pause(600);
        ARouter.getInstance().build("/common/nativeWeb").withString("url", "https://m.example.com/n").navigation();
        NativeWebActivity web = Robolectric.buildActivity(NativeWebActivity.class, expectStarted(NativeWebActivity.class)).setup().get();
        // The native web screen loads exactly the routed url.
        assertEquals("https://m.example.com/n", shadowOf(web.webView).getLastLoadedUrl());
        web.ivBack.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void picturePreviewSwipesAndSavesWithStorageGranted() {
        String files = EnvUtils.getEnvProperty("API_URL") + "/files?name=";
        // All three names serve the same PNG bytes from the server's file store.
        for (String name : new String[]{"1.png", "2.png", "3.png"}) {
            Server.state().files.put(name, ShareComponentTest.PNG);
        }
        PicturePreviewActivity preview = open(PicturePreviewActivity.class, ARouter.getInstance().build("/common/picturePreview")
                .withStringArrayList("paths", new ArrayList<>(Arrays.asList(files + "1.png", files + "2.png", files + "3.png")))
                .withInt("pos", 1));
        // pos is zero-based, so 1 is shown as 2/3.
        assertEquals("2/3", preview.tvPos.getText().toString());
        preview.viewPager.setCurrentItem(2);
        idle();
        // Page index 2 is shown as 3/3.
        assertEquals("3/3", preview.tvPos.getText().toString());

        // Storage not granted: the explanation shows over the screen while the system asks; the user denies.
        preview.ivSave.performClick();
        idle();
        assertTrue(texts(preview.getWindow().getDecorView()).contains("存储权限使用说明"));
        String[] asked = shadowOf(preview).getLastRequestedPermission().requestedPermissions;
        // The permission result goes straight to the RxPermissions fragment that asked, reporting
        // every entry as denied.
        preview.getSupportFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        // The app's toasts carry their own view (blankj ToastUtils).
        assertEquals("[请授权储存权限保存图片！]", texts(ShadowToast.getLatestToast().getView()).toString());

        // Granted: the shown picture goes to the phone's gallery (MediaStore).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The bytes the save writes to this media URI are captured, so a non-empty stream proves
        // the picture reached the gallery.
        shadowOf(preview.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), gallery);
        preview.ivSave.performClick();
        waitUntil("the picture in the gallery", () -> gallery.size() > 0);
    }

    @Test
    public void videoPlaysAndTheSeekbarFollows() {
        VideoViewActivity video = open(VideoViewActivity.class, ARouter.getInstance().build("/common/video")
                .withString("videoUrl", "https://v.example.com/a.mp4"));
        ShadowVideoView player = shadowOf(video.videoView);
        assertEquals("https://v.example.com/a.mp4", player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        player.setDuration(60_000);
        player.getOnPreparedListener().onPrepared(null);
        // The duration is 60,000 ms, shown as 01:00.
        assertEquals("01:00", video.tvDuration.getText().toString());

        // Progress 25 is taken as a percentage of the 60-second video: 25/100 × 60,000 ms = 15,000
        // ms, shown as 00:15.
        video.onProgressChanged(video.seekbar, 25, true);
        waitUntil("the seekbar at the played time", () -> video.seekbar.getProgress() == 25);
        assertEquals("00:15", video.tvPlayTime.getText().toString());

        video.ivPlay.performClick();
        // Tapping play while the video plays pauses it.
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        video.finish();
    }
}
