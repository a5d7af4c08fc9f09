/*
 * Tests the inner tabs of the 社区 home tab. open() saves a tab list with 社区 second, starts the app,
 * moves the home pager to it and waits for the tab bar's adapter. shown() waits until one child
 * list fragment renders a given text and returns all of its texts. tap() presses a tab by name.
 * Each test seeds the server before open(), because the fragments fetch their data when they load.
 */
package com.ds.home.fragment;

import static org.junit.Assert.assertTrue;

import com.ds.baselib.base.BaseListFragment;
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

/** The 社区 tab's tabs: 推荐, 最新, 关注. */
public class CommunityTabTest extends HomeTestCase {

    /** The app on its 社区 home tab (saved from an earlier start). */
    private static CommunityFragment open() {
        laterStart();
        // 社区 is saved second, so setCurrentItem(1) below selects it.
        SPUtils.put("tabList", new ArrayList<>(Arrays.asList(new HomeTabBean("精选", 1), new HomeTabBean("社区", 9))));
        MainActivity main = startApp().get();
        waitUntil("the home tab", () -> fragment(main, HomeFragment.class) != null);
        fragment(main, HomeFragment.class).viewPager.setCurrentItem(1);
        // The wait also covers the tab bar's adapter, which is set after the fragment itself is
        // attached.
        waitUntil("the 社区 tab", () -> fragment(main, CommunityFragment.class) != null
                && fragment(main, CommunityFragment.class).rvCommunityTab.getAdapter() != null);
        return fragment(main, CommunityFragment.class);
    }

    /**
     * The bound to BaseListFragment lets one helper read getAdapter and recyclerView from any of
     * the three tab fragments.
     */
    private static <T extends BaseListFragment<?>> List<String> shown(CommunityFragment community, Class<T> type, String text) {
        // Waiting for the given text makes sure the asynchronous page has arrived before the
        // snapshot is taken.
        waitUntil(type.getSimpleName(), () -> fragment(community.getActivity(), type) != null
                && fragment(community.getActivity(), type).getAdapter() != null
                && SearchResultPageActivityTest.listTexts(fragment(community.getActivity(), type).recyclerView).contains(text));
        // The texts are read again after the wait, so the returned list holds the loaded content.
        return SearchResultPageActivityTest.listTexts(fragment(community.getActivity(), type).recyclerView);
    }

    /** A finger on the tab (the tab bar acts on pressed buttons only). */
    private static void tap(android.view.ViewGroup tabs, String name) {
        // Each tab row holds an rb_category_item RadioButton, and the first one whose text equals
        // the name is tapped. If no row matches, the method throws.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            android.widget.RadioButton tab = tabs.getChildAt(i).findViewById(com.ds.home.R.id.rb_category_item);
            if (name.contentEquals(tab.getText())) {
                tab.setPressed(true);
                tab.performClick();
                // The pressed state is cleared afterwards, and idle lets the tab switch run before
                // returning.
                tab.setPressed(false);
                idle();
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    @Test
    public void recommendTabShowsTopicsItemsAndUsersUnderTheDefaultTabs() {
        State s = Server.state();
        // A topic and a post are seeded, so the topic heading, the topic and the author can all
        // appear.
        s.addTopic("自驾游", 20);
        s.addPost(s.addPerson("车友甲"), "第一次自驾川西");
        CommunityFragment community = open();
        // the stand-in has no tabs: 推荐, 最新, 关注
        assertTrue(texts(community.rvCommunityTab).containsAll(Arrays.asList("推荐", "最新", "关注")));
        // The wait uses the seeded post, and the check then requires the 话题精选 heading, the topic
        // and the author to be in the same snapshot.
        List<String> shown = shown(community, CommunityRecommendFragment.class, "第一次自驾川西");
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("话题精选", "自驾游", "车友甲")));
    }

    @Test
    public void latestTabOfTheStandInsTabsListsEveryPost() {
        // The server's tabs, keyed 1 and 2, replace the defaults exactly and in order, and the
        // first one, 最新, opens.
        Server.state().communityTabs.put(1, "最新");
        Server.state().communityTabs.put(2, "关注");
        State.Person a = Server.state().addPerson("车友甲");
        Server.state().addPost(a, "新车到店");
        Server.state().addPost(Server.state().addPerson("车友乙"), "洗车心得");
        CommunityFragment community = open();
        assertTrue(texts(community.rvCommunityTab).equals(Arrays.asList("最新", "关注")));
        List<String> shown = shown(community, CommunityNewFragment.class, "新车到店");
        // The two posts have different authors, so the latest tab lists posts from everyone.
        assertTrue(shown.toString(), shown.contains("洗车心得"));
    }

    @Test
    public void followTabShowsFollowedUsersPostsAndRecommendsOthers() {
        signIn();
        State s = Server.state();
        State.Person followed = s.addPerson("车友甲");
        s.addPost(followed, "新车到店");
        s.addPost(s.addPerson("车友乙"), "洗车心得");
        // follows maps a user id to the set of followed userIds, and computeIfAbsent creates the
        // set on the first follow.
        s.follows.computeIfAbsent(s.user(PHONE).id, k -> new java.util.HashSet<>()).add(followed.userId);
        CommunityFragment community = open();
        tap(community.rvCommunityTab, "关注");
        List<String> shown = shown(community, CommunityFollowFragment.class, "新车到店");
        // 车友乙 may appear as a recommended user, but that user's post must not, because only
        // followed users' posts are listed.
        assertTrue(shown.toString(), shown.contains("车友乙") && !shown.contains("洗车心得"));
    }
}
