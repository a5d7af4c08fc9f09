/*
 * Drives the app's answers to backend error codes through the report screen, which sends a request
 * as it opens. A busy backend must show its message as a toast. A revoked token must show the
 * logged-out dialog only once within 30 seconds, clear the saved token and store nothing.
 * openReport waits out the navigation guard, routes with the report's extras and builds the
 * ReportActivity from the caught start intent.
 */
package com.ds.common.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.activity.ReportActivity;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.main.StartTestCase;
import com.ds.main.activity.MainActivity;
import com.ds.main.activity.SplashActivity;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The common answers to backend error codes. */
public class ErrorInterceptorTest extends StartTestCase {

    private ReportActivity openReport() {
        // 600 ms clears the 500 ms window in which a second navigation is dropped.
        pause(600);
        ARouter.getInstance().build("/common/report").withString("businessId", "5").withInt("businessType", 1).navigation();
        // The route's start intent is caught, and the screen is built from it so it runs with
        // businessId 5 and businessType 1.
        return Robolectric.buildActivity(ReportActivity.class, expectStarted(ReportActivity.class)).setup().get();
    }

    @Test
    public void busyAnswerToastsItsMessage() {
        laterStart();
        startApp();
        // From here on the server answers as busy, so the request the report screen makes while
        // opening gets the busy answer.
        Server.state().busy = true;
        openReport();
        waitUntil("the busy toast", () -> toastShown("服务繁忙，请稍后再试"));
    }

    @Test
    public void secondLoggedOutAnswerWithin30sShowsNoSecondDialog() throws ReflectiveOperationException {
        // The time of the last logged-out dialog is kept for the process; an earlier test may have set it.
        Field last = ErrorInterceptor.class.getDeclaredField("lastLogoutTimeMillis");
        last.setAccessible(true);
        // Setting the static to 0 puts the last dialog far in the past, so the first dialog below
        // is not suppressed.
        last.setLong(null, 0L);
        Server.state().reportTypes.put(1, "垃圾广告");
        laterStart();
        String token = Server.state().issueToken("13800000002");
        TokenUtils.saveToken(new TokenBean(token, "13800000002"));
        // The token is revoked before the app starts, so the saved token is already invalid when
        // the main screen makes its requests.
        Server.state().revokeToken(token);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class, expectStarted(MainActivity.class)).setup();
        Dialog first = dialogShowing("您的账号已在新设备登录，此设备登录失效");
        click(root(first), "确定");

        // A screen that still holds the old token sends it again.
        TokenUtils.saveToken(new TokenBean(token, "13800000002"));
        ReportActivity report = openReport();
        waitUntil("the report types", () -> texts(report.recyclerView).contains("垃圾广告"));
        report.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        report.etReportReason.setText("广告");
        // Submitting sends the old token again, well within 30 s of the first dialog.
        report.btnSubmit.performClick();
        waitUntil("the token cleared", () -> !TokenUtils.isLoggedIn());
        idle();
        // Counts every dialog shown during the test that carries the logged-out text; the second
        // answer must add none, and no complaint may be stored.
        long loggedOut = ShadowDialog.getShownDialogs().stream()
                .filter(d -> texts(root(d)).contains("您的账号已在新设备登录，此设备登录失效")).count();
        assertEquals(1, loggedOut);
        assertFalse(first.isShowing());
        assertEquals(0, Server.state().complaints.size());
    }
}
