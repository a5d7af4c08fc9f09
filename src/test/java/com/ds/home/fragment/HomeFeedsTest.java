/*
 * Tests the 精选 feed and the 动态 card tab. Both seed posts before the app starts, then poll the
 * rendered rows through shows(). The 动态 test also checks that switching from followed posts to
 * latest posts widens the list.
 */
package com.ds.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ds.home.HomeTestCase;
import com.ds.main.activity.MainActivity;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;

/** 精选: the paged feed; 动态 cards: latest, attention. */
public class HomeFeedsTest extends HomeTestCase {

    /**
     * shows() scans each row up to count(list), skips rows with no view, and matches the text
     * inside the row's joined texts.
     */
    private static boolean shows(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < count(list); i++) {
            android.view.View row = row(list, i);
            if (row != null && texts(row).toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void selectTabShowsTheRecommendedFeed() {
        laterStart();
        State.Person author = Server.state().addPerson("车友甲");
        Server.state().addPost(author, "周末自驾去海边");
        MainActivity main = startApp().get();
        // 精选 is the tab shown at start, so no pager switch is needed.
        waitUntil("the 精选 tab", () -> fragment(main, SelectFragment.class) != null);
        SelectFragment select = fragment(main, SelectFragment.class);
        waitUntil("the recommended post", () -> shows(select.recyclerView, "周末自驾去海边"));
    }

    @Test
    public void dynamicTabShowsLatestAndAttention() {
        laterStart();
        signIn();
        State.Person followed = Server.state().addPerson("车友乙");
        State.Person other = Server.state().addPerson("车友丙");
        Server.state().addPost(followed, "新车提车作业");
        Server.state().addPost(other, "保养心得分享");
        // Only 车友乙 is followed, so the 关注 list must leave out 车友丙's post.
        Server.state().follows.computeIfAbsent(Server.state().user(PHONE).id, k -> new java.util.HashSet<>()).add(followed.userId);
        MainActivity main = startApp().get();
        waitUntil("the home tab", () -> fragment(main, HomeFragment.class) != null);
        // Pager index 1 holds the 动态 tab here.
        fragment(main, HomeFragment.class).viewPager.setCurrentItem(1);
        waitUntil("the 动态 tab", () -> fragment(main, DynamicCardFragment.class) != null);
        DynamicCardFragment cards = fragment(main, DynamicCardFragment.class);
        // Opened on 关注: the followed user's posts only.
        waitUntil("the followed user's post", () -> shows(cards.recyclerView, "新车提车作业"));
        // This is checked after the followed post has appeared, so the absence is not only an
        // unloaded list.
        assertTrue(!shows(cards.recyclerView, "保养心得分享"));
        // Checking rbLatest reloads the list with every post, so both texts must show.
        cards.rbLatest.setChecked(true);
        waitUntil("the latest posts", () -> shows(cards.recyclerView, "保养心得分享") && shows(cards.recyclerView, "新车提车作业"));
    }
}
