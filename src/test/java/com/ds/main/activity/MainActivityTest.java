/*
 * Drives the main screen through the shared start steps. Tab taps, intent extras and a tab link
 * each move the ViewPager2. The start-up queue runs its steps one after another against the Server
 * state: token check, config, privacy policy, update check, active statistics and unread count.
 * Config JSON numbers are read back as text. A revoked token logs the user out, shows a dialog and
 * returns the screen to the first tab. Each test seeds Server.state before opening the launcher,
 * because the app reads it during start.
 */
package com.ds.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.SPUtils;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.ConfigUtils;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.TokenUtils;
import com.ds.main.R;
import com.ds.main.StartTestCase;
import com.ds.main.util.UserAgreeUtils;
import com.ds.server.Server;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Tabs, start-up queue and kicked out on the main screen. */
public class MainActivityTest extends StartTestCase {

    /**
     * Tab views in page order, so tapping TABS[i] is expected to show page i.
     */
    private static final int[] TABS = {R.id.ll_main_tab_faxian, R.id.ll_main_tab_car, R.id.ll_main_tab_myspace,
            R.id.ll_main_tab_shop, R.id.ll_main_tab_mine};

    @Test
    public void tabsFollowTapsExtrasAndTabLinks() {
        laterStart();
        ActivityController<MainActivity> controller = startApp();
        MainActivity main = controller.get();
        ViewPager2 pages = main.findViewById(R.id.vp_main);
        // Visits every tab and ends on 0, checking the current page after each tap.
        for (int tab : new int[]{1, 2, 3, 4, 0}) {
            main.findViewById(TABS[tab]).performClick();
            idle();
            assertEquals(tab, pages.getCurrentItem());
        }

        // A new intent with tabIndex 3 switches the already open screen to page 3; subTabIndex is
        // passed along, but only the page is checked.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("tabIndex", 3).putExtra("subTabIndex", 1));
        idle();
        assertEquals(3, pages.getCurrentItem());

        // A link to main/index with a tab code goes through MainInterceptor, which reopens the
        // main screen on that tab.
        pause(600);
        // The link's tab code comes back as tabIndex 2 in the redirected intent, which is then
        // delivered to the same controller.
        assertTrue(LinkUtils.openLink("gmmc://app/main/index?tabIndexCode=MS"));
        Intent redirected = expectStarted(MainActivity.class);
        assertEquals(2, redirected.getIntExtra("tabIndex", -1));
        controller.newIntent(redirected);
        idle();
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void startQueueRunsEachStepAgainstTheBackendInTurn() {
        laterStart();
        // Issued and saved before start, so the queue's token check passes and the user stays
        // logged in.
        String token = Server.state().issueToken("13800000001");
        TokenUtils.saveToken(new TokenBean(token, "13800000001"));
        Server.state().setConfig("APP_CONFIG", "service_phone", "4008001234");
        // Version 2 differs from the consent string stored by laterStart, so the queue halts at
        // the policy dialog.
        Server.state().privacyVersion = 2;
        Server.state().privacyContent = "隐私政策第2版。";
        Server.state().setUpgrade("9.9.9", "http://127.0.0.1/app-9.9.9.apk", "新版本", false);
        Server.state().addMessage("13800000001", 1, "a");
        Server.state().addMessage("13800000001", 2, "b");

        startApp();
        // The queue halts at the newer policy (token check and config went before it); the
        // update check and everything after it wait.
        Dialog policy = dialogShowing("隐私政策第2版。");
        waitUntil("the app config", () -> "4008001234".equals(ConfigUtils.getConfigOrDefault("service_phone", "")));
        assertTrue(TokenUtils.isLoggedIn());
        // Before consent no update URL is stored and activeCount is still 0, which shows the later
        // steps are held back.
        assertFalse(SPUtils.contains("versionUpdateUrl"));
        assertEquals(0, Server.state().activeCount);

        click(root(policy), "同意");
        // Agreeing replaces the stored consent with the server's version, as text.
        assertEquals("2", SPUtils.get(UserAgreeUtils.PRIVACY_VERSION_KEY));
        // Lets delayed posts run before polling, so the update check can be sent.
        idleFor(300);
        waitUntil("the update check", () -> SPUtils.contains("versionUpdateUrl"));
        assertEquals("http://127.0.0.1/app-9.9.9.apk", SPUtils.get("versionUpdateUrl"));
        dialogShowing("新版本");
        waitUntil("the active statistics", () -> Server.state().activeCount == 1);
        // The unread count is seen only in the log output, where it must match the two messages
        // added above.
        waitUntil("the unread count", () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("unread=2")));
    }

    @Test
    public void configFromJsonTakesANumberAsText() {
        // max_count is a JSON number 9 and must come back as the string "9".
        ConfigUtils.loadFromJson("{\"service_phone\":\"4008001234\",\"max_count\":9}");
        assertEquals("4008001234", ConfigUtils.getConfig("service_phone"));
        assertEquals("9", ConfigUtils.getConfig("max_count"));
    }

    @Test
    public void kickedOutTokenClearsLoginAndShowsLoggedOutDialog() {
        laterStart();
        String token = Server.state().issueToken("13800000002");
        TokenUtils.saveToken(new TokenBean(token, "13800000002"));
        // Revoked right after saving, so a token exists at start but the server rejects it.
        Server.state().revokeToken(token);

        // The tabs post events of their own (the car tab its title), so the logout event is caught as it passes.
        EventRecorder recorder = new EventRecorder();
        EventBus.getDefault().register(recorder);
        // Opened on the car tab; the token check answers later, on the looper.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // tabIndex 1 opens the car tab, so the page-0 check below shows that the logout moved the
        // screen back to the first tab.
        Intent toMain = expectStarted(MainActivity.class).putExtra("tabIndex", 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        Dialog dialog = dialogShowing("您的账号已在新设备登录，此设备登录失效");
        assertFalse(TokenUtils.isLoggedIn());
        assertNull(SPUtils.get("TOKEN"));
        EventBus.getDefault().unregister(recorder);
        // The logout event is found by its code among the tabs' own events.
        assertTrue(recorder.codes.contains(1001));
        assertEquals(0, ((ViewPager2) controller.get().findViewById(R.id.vp_main)).getCurrentItem());
        click(root(dialog), "确定");
        assertFalse(dialog.isShowing());
    }

    /**
     * Registered on the default EventBus only around the kicked-out start; it keeps every
     * BaseEvent code in arrival order, duplicates included.
     */
    public static class EventRecorder {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onEvent(BaseEvent<?> event) {
            codes.add(event.getCode());
        }
    }
}
