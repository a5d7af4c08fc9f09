/*
 * Covers two launcher branches. Tapping disagree on the first-start privacy dialog must end the
 * process with status 0 and store neither consent nor the first-start flag. An open-screen ad
 * configured on the server is downloaded on one start and shown with a skip countdown on the next.
 * The exit is caught by briefly installing a SecurityManager whose checkExit throws, so the JVM
 * keeps running and the test can assert on the status.
 */
package com.ds.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;

import com.ds.baselib.util.SPUtils;
import com.ds.main.R;
import com.ds.main.StartTestCase;
import com.ds.main.fragment.AdFragment;
import com.ds.main.util.UserAgreeUtils;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;
import java.util.List;
import java.util.Map;

/** Disagree and the open-screen ad from the launcher. */
public class SplashActivityTest extends StartTestCase {

    /** Turns the app's System.exit into an exception the test can see, instead of ending the JVM. */
    private static final class ExitCaught extends SecurityException {
        /**
         * Status passed to System.exit; the test expects 0.
         */
        final int status;

        ExitCaught(int status) {
            this.status = status;
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void disagreeingToPrivacyLeavesTheApp() {
        // No laterStart here, so the first-start privacy dialog is shown.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = dialogShowing("不同意");
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every other permission check, so only the exit is intercepted.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCaught(status);
            }
        });
        try {
            click(root(privacy), "不同意");
            // Reached only when the tap returned without an exit.
            fail("the app did not exit");
        } catch (ExitCaught exit) {
            assertEquals(0, exit.status);
        } finally {
            // Restores the earlier manager even when an assertion fails, so later tests in the JVM
            // are not affected.
            System.setSecurityManager(before);
        }
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.contains(UserAgreeUtils.PRIVACY_VERSION_KEY));
        assertFalse(SPUtils.contains("firstStart_20201109"));
    }

    @Test
    public void cachedDownloadedAdShowsCountdownThenSkipOpensMainTabs() {
        laterStart();
        // Three spec entries: a link without a picture, an ios cover and an android cover; the
        // download checked below must use the android cover's URL.
        Map<String, Object> link = Map.of("name", "link", "appUrl", "https://m.example.com/promo", "isEnable", 1, "version", 1);
        Map<String, Object> ios = Map.of("name", "ios cover", "thumbnailImg", "http://127.0.0.1/ad/ios.png", "isEnable", 1, "version", 1);
        Map<String, Object> android = Map.of("name", "android cover", "thumbnailImg", "http://127.0.0.1/ad/open.png", "isEnable", 1, "version", 1);
        Server.state().setPageConfig("APP_OPEN_AD", Map.of("showCategoryIds", "12", "spec", List.of(link, ios, android)));

        // A start without an ad fetches the ad config from the stand-in and downloads its picture.
        startApp();
        // adVideo holds the download id, which is then used to look up the request in
        // DownloadManager.
        waitUntil("the ad download", () -> SPUtils.contains("adVideo"));
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(downloads).getRequest(SPUtils.get("adVideo"));
        assertEquals("http://127.0.0.1/ad/open.png", shadowOf(request).getUri().toString());
        // Marks the download successful, so the next start treats the ad as cached.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);

        // The next start shows the cached ad with its countdown.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        AdFragment ad = (AdFragment) splash.getSupportFragmentManager().findFragmentById(R.id.fl_main_splash);
        // The countdown reads 3 right after creation, then after 1000 ms of looper time it must
        // have changed while keeping its prefix.
        assertEquals("跳过 3", ad.tvJump.getText().toString());
        idleFor(1000);
        String later = ad.tvJump.getText().toString();
        assertNotEquals("跳过 3", later);
        assertTrue(later, later.startsWith("跳过 "));
        // Skip cuts the countdown short, starting MainActivity and finishing the launcher.
        ad.tvJump.performClick();
        idle();
        expectStarted(MainActivity.class);
        assertTrue(splash.isFinishing());
    }
}
