/*
 * Tests HomeFragment. The server's home tabs are saved to SPUtils under "tabList". The search bar
 * opens SearchPageActivity with a hint. The "+" button goes to login when signed out, or shows a
 * popup whose 动态 item opens SendDynamicActivity as a draft.
 */
package com.ds.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.ds.baselib.util.SPUtils;
import com.ds.home.HomeTestCase;
import com.ds.home.bean.HomeTabBean;
import com.ds.main.activity.MainActivity;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Tabs, search hint, search box and the "+" menu. */
public class HomeFragmentTest extends HomeTestCase {

    @Test
    public void homeTabSavesTheStandInsTabsAndOpensSearch() {
        laterStart();
        // The second tab's name is what the saved list must hold at index 1.
        Server.state().addHomeTab("精选", 1);
        Server.state().addHomeTab("动态", 2);
        MainActivity main = startApp().get();
        waitUntil("the home tab", () -> fragment(main, HomeFragment.class) != null);
        HomeFragment home = fragment(main, HomeFragment.class);
        // The stand-in's tabs are saved for the next start; this start shows the defaults.
        waitUntil("the saved tabs", () -> {
            List<HomeTabBean> saved = SPUtils.get("tabList");
            // The saved list stays null until the server's response has been stored, so the check
            // is guarded against null.
            return saved != null && saved.size() == 2 && "动态".equals(saved.get(1).getTabName());
        });
        assertTrue(texts(home.tabHome).containsAll(List.of("精选", "动态")));

        home.getView().findViewById(com.ds.home.R.id.ll_home_search).performClick();
        Intent search = expectStarted(com.ds.complex.activity.SearchPageActivity.class);
        // Only the presence of the hint extra is checked, not its value.
        assertTrue(search.hasExtra("searchHintText"));
    }

    @Test
    public void plusOpensTheMenuWhenSignedInElseLogin() {
        laterStart();
        MainActivity main = startApp().get();
        waitUntil("the home tab", () -> fragment(main, HomeFragment.class) != null);
        HomeFragment home = fragment(main, HomeFragment.class);
        home.imgAdd.performClick();
        idle();
        // While signed out, the click must start LoginActivity instead of opening the menu.
        assertEquals("com.ds.account.activity.LoginActivity", nextStarted("login").getComponent().getClassName());

        signIn();
        // Waiting 600 ms keeps the second click from landing within 500 ms of the last navigation,
        // which MainInterceptor drops.
        pause(600);
        home.imgAdd.performClick();
        idle();
        // The menu is taken as the application's latest PopupWindow.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        View dynamic = menu.getContentView().findViewById(com.ds.home.R.id.ll_home_add_dynamic);
        dynamic.performClick();
        idle();
        Intent send = expectStarted(com.ds.home.activity.SendDynamicActivity.class);
        // The draft extra defaults to false, so the assertion requires the app to set it to true.
        assertTrue(send.getBooleanExtra("draft", false));
    }
}
