/*
 * Tests the search result page and offers helpers to other tests, such as FeedActionsTest, which
 * imports complexTab and openResults. seedCamping fills the server with a person, topic, goods,
 * post, article and campaign whose text holds 露营, plus one post without it. start routes to
 * /complex/searchResult with a word and tab index and builds the page from the caught intent, and
 * openResults then drains any further start intents. tab waits until a fragment of the given class
 * exists, while complexTab looks once and throws if 综合 is missing. The tests check the tab titles,
 * the chosen tab, the saved word, the 综合 blocks and the empty state.
 */
package com.ds.complex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.widget.SearchHistoryView;
import com.ds.complex.R;
import com.ds.complex.fragment.ComplexFragment;
import com.ds.main.StartTestCase;
import com.ds.server.Server;
import com.ds.server.State;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The result page and its 综合 tab from the routes. */
public class SearchResultPageActivityTest extends StartTestCase {

    public static void seedCamping() {
        State s = Server.state();
        State.Person author = s.addPerson("露营达人");
        s.addTopic("露营季", 12);
        s.addGoods("露营帐篷", 99);
        s.addPost(author, "周末去露营");
        s.addArticle(author, "露营装备清单");
        s.addCampaign("露营节", 1, "110100");
        // This post lacks 露营, so it must stay out of the 露营 results.
        s.addPost(author, "城市骑行");
    }

    /** The result page from its route; the degrade tips of its unbuilt tabs are let go. */
    public static SearchResultPageActivity openResults(String keyword, int tab) {
        SearchResultPageActivity results = start(keyword, tab);
        // Each pass takes one recorded start intent and idles, which may record more; the loop
        // ends when none is left.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
        return results;
    }

    private static SearchResultPageActivity start(String keyword, int tab) {
        pause(600);
        ARouter.getInstance().build("/complex/searchResult").withString("searchHintText", keyword).withInt("tabIndex", tab).navigation();
        return Robolectric.buildActivity(SearchResultPageActivity.class, expectStarted(SearchResultPageActivity.class)).setup().get();
    }

    public static View page(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The result page's tab of this fragment class. */
    public static <T extends Fragment> T tab(SearchResultPageActivity results, Class<T> type) {
        // Waits first because the fragment may be added after setup; the loop then returns the
        // first fragment of that class.
        waitUntil(type.getSimpleName(), () -> results.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : results.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static ComplexFragment complexTab(SearchResultPageActivity results) {
        // No waiting here, so it only works once the 综合 fragment has been added.
        for (Fragment f : results.getSupportFragmentManager().getFragments()) {
            if (f instanceof ComplexFragment) {
                return (ComplexFragment) f;
            }
        }
        throw new AssertionError("no 综合 tab");
    }

    /** Texts of every row of the list, scrolling each into view in turn (none before its adapter is set). */
    public static List<String> listTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // The adapter is checked on every pass; with none set the loop never runs and the list
        // comes back empty.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // Scrolling and then idling lays the row out so its view holder can be found; rows
            // still not laid out add no texts.
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) {
                out.addAll(texts(row.itemView));
            }
        }
        return out;
    }

    @Test
    public void resultsHaveEightTabsSaveTheWordAndTellTheSearchPage() {
        pause(600);
        // The search page is opened first so the test can see its history update after the result
        // page saves the word.
        ARouter.getInstance().build("/complex/search").navigation();
        SearchPageActivity search = Robolectric.buildActivity(SearchPageActivity.class, expectStarted(SearchPageActivity.class)).setup().get();

        // Index 3 is 问答 in the tab order checked below.
        SearchResultPageActivity results = start("露营", 3);
        TabLayout tabs = results.findViewById(R.id.tl_complex_search_result);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(Arrays.asList("综合", "动态", "活动", "问答", "用户", "资讯", "话题", "商品"), titles);
        // The pager must open on the tab index passed in the route.
        assertEquals(3, ((ViewPager2) results.findViewById(R.id.vp_complex_search_fragment)).getCurrentItem());
        // the 问答 tab is the Q&A module's list
        tab(results, com.ds.qa.fragment.QaFragment.class);

        // The new word goes to the front of the history cache.
        assertEquals("露营", SearchHistoryView.getHistoryCache().get(0));
        waitUntil("history on the search page", () -> texts(page(search)).contains("露营"));
    }

    @Test
    public void complexTabShowsRelatedBlocksThenContentOfTheWord() {
        seedCamping();
        SearchResultPageActivity results = openResults("露营", 0);
        ComplexFragment complex = complexTab(results);
        // Waits for all 9 entries, so the texts read next come from the full list.
        waitUntil("综合 results", () -> complex.getAdapter().getData().size() == 9);
        List<String> shown = listTexts(complex.recyclerView);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("相关用户", "露营达人", "相关话题", "露营季",
                "相关商品", "露营帐篷", "周末去露营", "露营装备清单", "露营节")));
        // The post without the word is left out.
        assertTrue(!shown.contains("城市骑行"));
    }

    @Test
    public void unknownWordShowsTheEmptyState() {
        seedCamping();
        SearchResultPageActivity results = openResults("潜水", 0);
        // 潜水 matches nothing seeded, so the page shows its empty text.
        waitUntil("empty state", () -> texts(page(results)).contains("暂无相关内容"));
    }
}
