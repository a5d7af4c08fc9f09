/*
 * Tests that the 圈子 home tab lists its blocks. The test signs in, saves a tab list that puts 圈子 at
 * pager index 1, and seeds circles, a campaign, a shop and a post. It then starts the app,
 * switches the home pager to that tab, and checks the rendered texts of CircleFragment's list.
 */
package com.ds.home.fragment;

import static org.junit.Assert.assertTrue;

import com.ds.baselib.util.SPUtils;
import com.ds.complex.activity.SearchResultPageActivityTest;
import com.ds.home.HomeTestCase;
import com.ds.home.bean.HomeTabBean;
import com.ds.main.activity.MainActivity;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The 圈子 home tab: recommended circles, campaigns, co-creation shops, content. */
public class CircleTabTest extends HomeTestCase {

    @Test
    public void circleTabShowsItsBlocks() {
        laterStart();
        signIn();
        // tabs the stand-in gave on an earlier start
        SPUtils.put("tabList", new ArrayList<>(Arrays.asList(new HomeTabBean("精选", 1), new HomeTabBean("圈子", 8))));
        State s = Server.state();
        // The signed-in user joins 越野圈 through its members, while 摄影圈 stays unjoined.
        s.addCircle("越野圈", 1).members.add(s.user(PHONE).id);
        s.addCircle("摄影圈", 0);
        s.addCampaign("春季试驾会", 1, "110100");
        // The shop picture URL points at the test server's own port, so loading the image reaches
        // that server.
        s.addShop("城东共享店", "东三环1号", "110100").pictures.add("http://127.0.0.1:" + Server.port() + "/files/shop.png");
        s.addPost(s.addPerson("车友甲"), "圈子里的第一条动态");
        MainActivity main = startApp().get();
        waitUntil("the home tab", () -> fragment(main, HomeFragment.class) != null);
        // Index 1 is 圈子, because of the tab list saved above.
        fragment(main, HomeFragment.class).viewPager.setCurrentItem(1);
        waitUntil("the 圈子 tab", () -> fragment(main, CircleFragment.class) != null);
        CircleFragment circles = fragment(main, CircleFragment.class);
        // The list fills asynchronously, so its texts are read only once its data is non-empty.
        waitUntil("its blocks", () -> !circles.getAdapter().getData().isEmpty());
        List<String> shown = SearchResultPageActivityTest.listTexts(circles.recyclerView);
        // Passing shown.toString() as the message makes a failure print everything that was
        // rendered.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("摄影圈", "圈子广场", "精彩活动", "官方 春季试驾会",
                "车主共享+", "城东共享店", "精彩内容", "圈子里的第一条动态")));
        // the circles recommended first are those the user has not joined
        assertTrue(!shown.contains("越野圈"));
    }
}
