/*
 * Tests the articles, questions and comments tabs of my-publish screen. Each test seeds one item
 * of its kind on the test server, opens the screen and hands deleteOnTab the tab index, fragment
 * type, row text, delete button id and a check that the item is gone from the server. deleteOnTab
 * first cancels a delete and checks that nothing changed, then confirms a second delete and checks
 * both the server and the list.
 */
package com.ds.home.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseListFragment;
import com.ds.editor.fragment.MyArticleFragment;
import com.ds.home.HomeTestCase;
import com.ds.home.fragment.MyCommentFragment;
import com.ds.home.fragment.MyQaAskFragment;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** My articles, my questions and my comments: list, delete. */
public class MyPublishListsTest extends HomeTestCase {

    /**
     * Unlike the dynamics test, this opens the screen without count extras.
     */
    private MyPublishActivity open() {
        ARouter.getInstance().build("/home/myPublish").navigation();
        return Robolectric.buildActivity(MyPublishActivity.class, expectStarted(MyPublishActivity.class)).setup().get();
    }

    /** Shows the tab, waits for its one row with this text; the dialog's 取消 closes it and keeps the row, its 确定 deletes the row and closes it. */
    private static <T extends BaseListFragment<?>> void deleteOnTab(MyPublishActivity publish, int tab, Class<T> type,
                                                                  String text, int deleteId, java.util.function.BooleanSupplier gone) {
        ((androidx.viewpager2.widget.ViewPager2) publish.findViewById(com.ds.home.R.id.view_pager)).setCurrentItem(tab);
        // Waits until the tab's fragment exists, has an adapter and holds exactly the one seeded
        // item.
        waitUntil("tab " + tab, () -> fragment(publish, type) != null && fragment(publish, type).adapter != null
                && fragment(publish, type).adapter.getData().size() == 1);
        T list = fragment(publish, type);
        RecyclerView rv = list.recyclerView;
        // The row is laid out through row() so that its delete button can be clicked.
        android.view.View row = row(rv, 0);
        assertTrue(texts(row).toString(), texts(row).toString().contains(text));
        row.findViewById(deleteId).performClick();
        idle();
        // The latest dialog is the one that this delete tap opened.
        android.app.Dialog cancelled = ShadowDialog.getLatestDialog();
        click(root(cancelled), "取消");
        // Gives the dismissal a second of idle time before the test checks that it closed.
        idleFor(1000);
        assertFalse("the prompt closed on 取消", cancelled.isShowing());
        // After cancelling, the server still has the item and the list still has its one row.
        assertTrue(!gone.getAsBoolean() && list.adapter.getData().size() == 1);
        row.findViewById(deleteId).performClick();
        idle();
        android.app.Dialog confirmed = ShadowDialog.getLatestDialog();
        // The second delete tap opens a new dialog, not the cancelled one shown again.
        assertTrue(confirmed != cancelled && confirmed.isShowing());
        click(root(confirmed), "确定");
        // Confirming deletes on the server first; the row leaves the adapter after that.
        waitUntil("deleted on the stand-in", gone);
        waitUntil("the row gone", () -> list.adapter.getData().isEmpty());
        idleFor(1000);
        assertFalse("the prompt closed on 确定", confirmed.isShowing());
    }

    @Test
    public void myArticlesListAndDelete() {
        signIn();
        String me = Server.state().user(PHONE).id;
        // The article gets the next community id and a null fourth field.
        State.UserArticle a = new State.UserArticle(Server.state().nextCommunityId(), me, "我的用车日记", "<p>正文</p>", null, "2026-12-16");
        Server.state().userArticles.put(a.articleId, a);
        MyPublishActivity publish = open();
        // Articles are on tab 2, and their fragment uses the editor module's delete id.
        deleteOnTab(publish, 2, MyArticleFragment.class, "我的用车日记", com.ds.editor.R.id.tv_article_del,
                () -> Server.state().userArticles.isEmpty());
    }

    @Test
    public void myCommentsListAndDelete() {
        signIn();
        State.Post post = Server.state().addPost(Server.state().addPerson("车友"), "原动态内容");
        // A comment writing attached to a post that another person wrote.
        Server.state().addWriting("comment", PHONE, "说得好", post.dynamicId);
        MyPublishActivity publish = open();
        // Comments are on tab 3.
        deleteOnTab(publish, 3, MyCommentFragment.class, "说得好", com.ds.home.R.id.tv_home_del,
                () -> Server.state().writings.isEmpty());
    }

    @Test
    public void myQuestionsListAndDelete() {
        signIn();
        // A question writing with 0 as its last argument.
        Server.state().addWriting("qa", PHONE, "冬天胎压多少合适", 0);
        MyPublishActivity publish = open();
        // Questions are on tab 1 and use their own delete id.
        deleteOnTab(publish, 1, MyQaAskFragment.class, "冬天胎压多少合适", com.ds.home.R.id.tv_home_qa_del,
                () -> Server.state().writings.isEmpty());
    }
}
