/*
 * Covers the info module's screens, each reached through its ARouter path. seed puts an author,
 * two columns and three articles in the Server state. show builds the routed fragment and attaches
 * it to GoodsFragmentTest's host activity. The tests then wait on adapter data sizes before
 * reading texts, since those lists fill from requests answered later.
 */
package com.ds.info.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.complex.activity.SearchResultPageActivity;
import com.ds.complex.activity.SearchResultPageActivityTest;
import com.ds.info.activity.AllColumnsActivity;
import com.ds.main.StartTestCase;
import com.ds.mall.fragment.GoodsFragmentTest;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** 资讯: columns, news, search, 更多; 文章 and all columns from their routes. */
public class InfoFragmentTest extends StartTestCase {

    static void seed() {
        State s = Server.state();
        State.Person author = s.addPerson("编辑部");
        s.columns.put(901L, "新车速递");
        s.columns.put(902L, "用车百科");
        // The two type-2 articles each have a column and feed the news tab, which expects 2 items.
        // The type-1 article has no column and is the single item the article tab expects.
        s.addInfo(author, "新款SUV上市", 2, 901L);
        s.addInfo(author, "冬季用车指南", 2, 902L);
        s.addInfo(author, "车主的自驾游记", 1, null);
    }

    static <T extends Fragment> T show(String path) {
        // For a fragment route navigation returns the fragment instance; the cast is unchecked
        // because each caller chooses T.
        @SuppressWarnings("unchecked") T fragment = (T) ARouter.getInstance().build(path).navigation();
        GoodsFragmentTest.Host host = Robolectric.buildActivity(GoodsFragmentTest.Host.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when the caller starts
        // waiting on its lists.
        host.getSupportFragmentManager().beginTransaction().add(com.ds.baselib.R.id.fl_container, fragment).commitNow();
        return fragment;
    }

    @Test
    public void newsTabShowsColumnsThenNewsAndMoreOpensTheColumns() {
        seed();
        InfoFragment info = show("/info/infoList");
        waitUntil("columns and news", () -> info.rvColumns.getAdapter() != null
                && info.rvColumns.getAdapter().getItemCount() == 2 && info.getAdapter().getData().size() == 2);
        List<String> shown = SearchResultPageActivityTest.listTexts(info.recyclerView);
        assertTrue(shown.toString(), shown.contains("新款SUV上市") && shown.contains("冬季用车指南"));
        assertTrue(!shown.contains("车主的自驾游记"));
        assertTrue(texts(info.rvColumns).toString(), texts(info.rvColumns).contains("新车速递"));

        // The pause waits out the route's fast-click guard before 更多 opens another screen.
        pause(600);
        click(info.getView(), "更多");
        expectStarted(AllColumnsActivity.class);
    }

    @Test
    public void newsSearchTabShowsTheHits() {
        seed();
        // Only "冬季用车指南" contains the query "冬季", so the news tab's result list must settle at
        // exactly one item.
        SearchResultPageActivity results = SearchResultPageActivityTest.openResults("冬季", 5);
        InfoFragment info = SearchResultPageActivityTest.tab(results, InfoFragment.class);
        waitUntil("the hit", () -> info.getAdapter().getData().size() == 1);
        assertTrue(SearchResultPageActivityTest.listTexts(info.recyclerView).toString().contains("冬季用车指南"));
    }

    @Test
    public void articleTabListsTheArticles() {
        seed();
        ArticleFragment articles = show("/info/article");
        waitUntil("the articles", () -> articles.getAdapter().getData().size() == 1);
        assertTrue(SearchResultPageActivityTest.listTexts(articles.recyclerView).contains("车主的自驾游记"));
    }

    @Test
    public void allColumnsComePagedAndAColumnOpensItsPage() {
        // Ids 1001 to 1025 give 25 columns: a full first page of 20 and a second page of 5, the
        // two sizes the waits below expect.
        for (long id = 1; id <= 25; id++) {
            Server.state().columns.put(1000 + id, "专栏" + id);
        }
        ARouter.getInstance().build("/info/columns").navigation();
        AllColumnsActivity columns = Robolectric.buildActivity(AllColumnsActivity.class,
                expectStarted(AllColumnsActivity.class)).setup().get();
        waitUntil("the first page", () -> columns.getAdapter().getData().size() == 20);
        // The next page is requested by calling onLoadMore directly with the activity's refresh
        // layout, without scrolling.
        columns.onLoadMore(columns.pullToRefresh);
        waitUntil("the second page", () -> columns.getAdapter().getData().size() == 25);

        pause(600);
        columns.recyclerView.scrollToPosition(1);
        idle();
        columns.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        String page = String.valueOf(nextStarted("the column's page").getExtras());
        // The second row, at position 1, must open the detail route of column 1002.
        assertTrue(page, page.contains("/info/column-detail?categoryId=1002"));
    }
}
