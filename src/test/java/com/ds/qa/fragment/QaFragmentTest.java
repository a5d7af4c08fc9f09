/*
 * Drives the question-and-answer fragment against the local server. Each test seeds questions with
 * QaTest.ask, shows the fragment, and polls with waitUntil until the adapter's data reaches the
 * expected size before it asserts on row texts. The first test builds the fragment through ARouter
 * with needShowCategory set and hosts it in GoodsFragmentTest.Host. It then clicks a category
 * radio button, adds a question and posts event 1013. The second test opens the search results
 * page for a keyword and reads the fragment found among its tabs.
 */
package com.ds.qa.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.EventBusUtils;
import com.ds.complex.activity.SearchResultPageActivity;
import com.ds.complex.activity.SearchResultPageActivityTest;
import com.ds.main.StartTestCase;
import com.ds.mall.fragment.GoodsFragmentTest;
import com.ds.qa.R;
import com.ds.qa.activity.QaTest;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The 问答 home tab (categories filter the list, event 1013 refreshes) and the 问答 search tab. */
public class QaFragmentTest extends StartTestCase {

    @Test
    public void categoriesFilterTheListAndEvent1013Refreshes() {
        Server.state().qaCategories.put(1L, "用车");
        Server.state().qaCategories.put(2L, "保养");
        QaTest.ask("冬天怎么热车？", 1);
        QaTest.ask("多久换一次机油？", 2);
        QaFragment qa = (QaFragment) ARouter.getInstance().build("/qa/qaFragment").withBoolean("needShowCategory", true).navigation();
        GoodsFragmentTest.Host host = Robolectric.buildActivity(GoodsFragmentTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(com.ds.baselib.R.id.fl_container, qa).commitNow();
        // Three items are expected: one leading entry plus the two seeded categories.
        waitUntil("categories", () -> qa.rvQaCategory.getAdapter() != null && qa.rvQaCategory.getAdapter().getItemCount() == 3);
        waitUntil("every question (no user filter)", () -> qa.getAdapter().getData().size() == 2);
        assertEquals("[全部, 用车, 保养]", texts(qa.rvQaCategory).toString());

        RadioButton upkeep = qa.rvQaCategory.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rb_qa_category_item);
        // Setting the pressed state before performClick mirrors a real touch on the button;
        // adapter position 2 is 保养 in the order asserted above.
        upkeep.setPressed(true);
        upkeep.performClick();
        // Only the question asked under category 2 is left once the filter applies.
        waitUntil("the 保养 questions", () -> qa.getAdapter().getData().size() == 1);
        assertTrue(SearchResultPageActivityTest.listTexts(qa.recyclerView).contains("多久换一次机油？"));

        QaTest.ask("保养要多少钱？", 2);
        // the app's response cache may answer the list for a second (its Cache-Control max-age=1)
        pause(1100);
        EventBusUtils.post(new BaseEvent<>(1013));
        // The 保养 filter is still selected, so two category-2 questions are expected, not all
        // three.
        waitUntil("the new question", () -> qa.getAdapter().getData().size() == 2);
    }

    @Test
    public void searchTabShowsTheHits() {
        QaTest.ask("冬天怎么热车？", 1);
        QaTest.ask("多久换一次机油？", 2);
        // Only the second seeded question contains the keyword 机油, so exactly one hit is awaited.
        SearchResultPageActivity results = SearchResultPageActivityTest.openResults("机油", 3);
        QaFragment qa = SearchResultPageActivityTest.tab(results, QaFragment.class);
        waitUntil("the hit", () -> qa.getAdapter().getData().size() == 1);
        assertTrue(SearchResultPageActivityTest.listTexts(qa.recyclerView).toString().contains("机油"));
    }
}
