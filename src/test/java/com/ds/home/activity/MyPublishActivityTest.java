/*
 * Opens the my-publish screen with four counts passed as extras and checks that the tab labels
 * show them. It then waits for the dynamics tab to list one seeded post, deletes that post through
 * its row and the confirm dialog, and checks on the test server that both the publication and the
 * post are gone and that the row has left the adapter.
 */
package com.ds.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.home.HomeTestCase;
import com.ds.home.fragment.MyDynamicFragment;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** My publish: four counted tabs; my dynamics: list, delete. */
public class MyPublishActivityTest extends HomeTestCase {

    @Test
    public void myPublishListsMyDynamicsAndDeletesOne() {
        signIn();
        // The seeded person is registered as the author for the signed-in user's id, so the post
        // counts as the user's own.
        State.Person me = Server.state().addPerson("我");
        Server.state().authors.put(Server.state().user(PHONE).id, me);
        State.Post post = Server.state().addPost(me, "我的第一条动态");
        // The publication ties the post to the user as owner; the list is built from these.
        Server.state().publications.put(post.dynamicId, new State.Publication(post, Server.state().user(PHONE).id, "2026-12-16 08:00:00"));

        ARouter.getInstance().build("/home/myPublish").withInt("dynamicCount", 1).withInt("qaCount", 0)
                .withInt("articleCount", 2).withInt("commentCount", 3).navigation();
        MyPublishActivity publish = Robolectric.buildActivity(MyPublishActivity.class,
                expectStarted(MyPublishActivity.class)).setup().get();
        idle();
        // Each tab label shows the count that its extra carried.
        assertTrue(texts(publish.getWindow().getDecorView()).containsAll(List.of("动态(1)", "问答(0)", "文章(2)", "评论(3)")));

        // The fragment is created and loaded asynchronously, so the test waits for both the
        // fragment and its one row.
        waitUntil("my dynamics", () -> fragment(publish, MyDynamicFragment.class) != null
                && count(fragment(publish, MyDynamicFragment.class).recyclerView) == 1);
        MyDynamicFragment mine = fragment(publish, MyDynamicFragment.class);
        android.view.View row = row(mine.recyclerView, 0);
        assertTrue(texts(row).contains("我的第一条动态"));
        row.findViewById(com.ds.home.R.id.tv_home_del).performClick();
        idle();
        click(root(org.robolectric.shadows.ShadowDialog.getLatestDialog()), "确定");
        // Deleting removes the publication from the server, and the post with it.
        waitUntil("the post deleted", () -> Server.state().publications.isEmpty());
        waitUntil("the row gone", () -> mine.adapter.getData().isEmpty());
        assertEquals(null, Server.state().posts.get(post.dynamicId));
    }
}
