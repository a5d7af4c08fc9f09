/*
 * Searches for 露营 and checks that the search's 用户 tab lists only the person whose name contains
 * that word. It then checks that the row's follow button records the follow on Server.state() and
 * relabels itself. 骑行少年 is added so the filter is actually exercised: it must not be listed.
 */
package com.ds.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ds.complex.activity.SearchResultPageActivity;
import com.ds.complex.activity.SearchResultPageActivityTest;
import com.ds.mine.MineTestCase;
import com.ds.mine.R;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;

/** The search's 用户 tab lists the users whose name holds the word; its button follows one. */
public class UserListFragmentTest extends MineTestCase {

    @Test
    public void userTabListsMatchesAndFollows() {
        String me = signIn();
        State.Person camper = Server.state().addPerson("露营达人");
        Server.state().addPerson("骑行少年");
        SearchResultPageActivity results = SearchResultPageActivityTest.openResults("露营", 4);
        UserListFragment users = SearchResultPageActivityTest.tab(results, UserListFragment.class);
        // Both the adapter data and the laid-out children must reach 1 before the row's button is
        // read.
        waitUntil("the matches", () -> users.getAdapter().getData().size() == 1
                && users.recyclerView.getChildCount() == 1);
        assertTrue(texts(users.recyclerView).contains("露营达人"));

        TextView follow = users.recyclerView.getChildAt(0).findViewById(R.id.tv_mine_fans_item_btn);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // follows maps a user id to the set of ids that user follows; getOrDefault with an empty
        // set keeps the check false until the first follow is stored.
        waitUntil("the follow", () -> Server.state().follows.getOrDefault(me, java.util.Set.of()).contains(camper.userId));
        // The button text changes from 关注 to 已关注 only after the follow succeeds.
        waitUntil("the button", () -> "已关注".contentEquals(follow.getText()));
    }
}
