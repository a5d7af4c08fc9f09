package com.ds.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ds.baselib.util.SPUtils;
import com.ds.main.activity.MainActivity;
import com.ds.main.activity.SplashActivity;
import com.ds.main.fragment.GuideFragment;
import com.ds.main.util.UserAgreeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/**
 * The start tour (README: mvn -B test -Dtest=AppStartTest): the app from its launcher on a first
 * start against the backend stand-in, printing each screen it passes with its visible texts.
 * Agree, guide (then no guide on the next start) and the no-ad branch of
 * the open-screen ad.
 */
public class AppStartTest extends StartTestCase {

    private static void show(String screen, List<String> texts) {
        System.out.println("== " + screen + " ==");
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    @Test
    public void firstStartFromLauncherReachesMainTabs() {
        System.out.println("== launcher: " + SplashActivity.class.getName() + " (first start) ==");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Dialog privacy = dialogShowing("同意");
        show("privacy dialog", texts(root(privacy)));
        click(root(privacy), "同意");
        show("agree tapped: stored consent version", List.of(SPUtils.<String>get(UserAgreeUtils.PRIVACY_VERSION_KEY)));
        assertEquals("2021-12-15 14:24:25", SPUtils.get(UserAgreeUtils.PRIVACY_VERSION_KEY));
        idleFor(300);

        GuideFragment guide = (GuideFragment) splash.getSupportFragmentManager().findFragmentById(R.id.fl_main_splash);
        int pages = guide.banner.getRealCount();
        assertEquals(5, pages);
        for (int page = 0; page < pages; page++) {
            // A swipe: the guide reacts to pages the user scrolls to.
            guide.banner.setCurrentItem(page, true);
            idleFor(1000);
            boolean last = page == pages - 1;
            assertEquals(last, guide.btnExperience.getVisibility() == View.VISIBLE);
            show("guide page " + (page + 1) + "/" + pages + " (image)", texts(guide.getView()));
        }
        assertFalse(SPUtils.contains("firstStart_20201109"));
        guide.btnExperience.performClick();
        idleFor(10);
        assertEquals(true, SPUtils.get("firstStart_20201109"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, expectStarted(MainActivity.class)).setup().get();
        assertTrue(splash.isFinishing());
        show("main tabs: " + MainActivity.class.getName(), texts(main.findViewById(R.id.ll_main_tab)));
        List<String> tabs = texts(main.findViewById(R.id.ll_main_tab));
        // The car tab titles itself once it has loaded: "选车" (the new-car mall) for a guest.
        assertEquals(List.of("发现", tabs.get(1), "空间", "商城", "我的"), tabs);
        assertTrue(List.of("爱车", "选车").contains(tabs.get(1)));
        ViewPager2 pages2 = main.findViewById(R.id.vp_main);
        assertEquals(5, pages2.getAdapter().getItemCount());

        // The next start: consent and the first-start flag are kept, no guide, no ad cached.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(again.getSupportFragmentManager().findFragmentById(R.id.fl_main_splash));
        expectStarted(MainActivity.class);
        assertTrue(again.isFinishing());
        System.out.println("== next start: straight to main tabs ==");
    }
}
