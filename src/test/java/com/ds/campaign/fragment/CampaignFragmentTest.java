/*
 * Drives the campaign list fragment against the in-process test server. seed puts two categories
 * and three campaigns into the server state. Each tab test then routes to the fragment through
 * ARouter, attaches it to a host activity and polls until the category strip and the list reflect
 * that data. Category taps and posted events change the filter, and every step waits on the
 * adapter's row count rather than on a fixed delay. The last test reaches the same fragment
 * through the search results screen instead.
 */
package com.ds.campaign.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.EventBusUtils;
import com.ds.campaign.R;
import com.ds.complex.activity.SearchResultPageActivity;
import com.ds.complex.activity.SearchResultPageActivityTest;
import com.ds.main.StartTestCase;
import com.ds.mall.fragment.GoodsFragmentTest;
import com.ds.server.Server;
import com.ds.server.State;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The 活动 home tab (categories, list, event 1014, login change) and the 活动 search tab. */
public class CampaignFragmentTest extends StartTestCase {

    /**
     * Category 1 holds two campaigns and category 2 holds one, so the counts the tests wait for
     * are 3 unfiltered, 2 for category 1 and 1 for category 2.
     */
    static void seed() {
        State s = Server.state();
        s.campaignCategories.put(1, "线下活动");
        s.campaignCategories.put(2, "线上活动");
        s.addCampaign("春季试驾会", 1, "110100");
        s.addCampaign("摄影大赛", 2, "110100");
        s.addCampaign("车主自驾游", 1, "110100");
    }

    @Test
    public void categoriesFilterTheListEvent1014PicksTheFirstLoginReloads() {
        seed();
        CampaignFragment campaigns = (CampaignFragment) ARouter.getInstance().build("/campaign/campaignList")
                .withBoolean("cache", false).withBoolean("needShowCategory", true).navigation();
        GoodsFragmentTest.Host host = Robolectric.buildActivity(GoodsFragmentTest.Host.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before the wait starts
        // polling them.
        host.getSupportFragmentManager().beginTransaction().add(com.ds.baselib.R.id.fl_container, campaigns).commitNow();
        // Three category items are the 全部 entry in front of the two seeded categories, and three
        // rows are the whole unfiltered list.
        waitUntil("categories and campaigns", () -> campaigns.rvCampaignCategory.getAdapter() != null
                && campaigns.rvCampaignCategory.getAdapter().getItemCount() == 3 && campaigns.getAdapter().getData().size() == 3);
        assertEquals("[全部, 线下活动, 线上活动]", texts(campaigns.rvCampaignCategory).toString());

        // Position 2 is 线上活动, after 全部 at 0 and 线下活动 at 1, and only 摄影大赛 belongs to it.
        RadioButton online = campaigns.rvCampaignCategory.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.rb_home_campaign_category_item);
        // The button is marked pressed, as a finger's touch would leave it, before the click is
        // delivered.
        online.setPressed(true);
        online.performClick();
        waitUntil("the online campaigns", () -> campaigns.getAdapter().getData().size() == 1);
        assertTrue(SearchResultPageActivityTest.listTexts(campaigns.recyclerView).toString().contains("摄影大赛"));

        BaseEvent<Object> firstCategory = new BaseEvent<>(1014);
        // Posting sticky and then removing the event right away delivers it to the registered
        // fragment without leaving it behind for subscribers registered in later tests.
        EventBusUtils.postSticky(firstCategory);
        EventBus.getDefault().removeStickyEvent(firstCategory);
        // Two rows are category 1, the first seeded category, which holds 春季试驾会 and 车主自驾游.
        waitUntil("the offline campaigns", () -> campaigns.getAdapter().getData().size() == 2);

        // signing in or out (1000/1001) drops the chosen category and loads the whole list again
        BaseEvent<Object> login = new BaseEvent<>(1000);
        EventBusUtils.postSticky(login);
        EventBus.getDefault().removeStickyEvent(login);
        waitUntil("every campaign", () -> campaigns.getAdapter().getData().size() == 3);
    }

    @Test
    public void event1014WithoutThatTabUnchecksTheChosenOne() {
        seed();
        // With category 1 gone, the strip is 全部 plus 线上活动 only, so position 1 below is the online
        // tab.
        Server.state().campaignCategories.remove(1);
        CampaignFragment campaigns = (CampaignFragment) ARouter.getInstance().build("/campaign/campaignList")
                .withBoolean("cache", false).withBoolean("needShowCategory", true).navigation();
        GoodsFragmentTest.Host host = Robolectric.buildActivity(GoodsFragmentTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(com.ds.baselib.R.id.fl_container, campaigns).commitNow();
        waitUntil("categories", () -> campaigns.rvCampaignCategory.getAdapter() != null
                && campaigns.rvCampaignCategory.getAdapter().getItemCount() == 2 && campaigns.getAdapter().getData().size() == 3);
        RadioButton online = campaigns.rvCampaignCategory.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.rb_home_campaign_category_item);
        online.setPressed(true);
        online.performClick();
        waitUntil("the online campaigns", () -> campaigns.getAdapter().getData().size() == 1);

        BaseEvent<Object> firstCategory = new BaseEvent<>(1014);
        EventBusUtils.postSticky(firstCategory);
        EventBus.getDefault().removeStickyEvent(firstCategory);
        // The server still holds category 1's two campaigns, so the list shows them even though
        // the strip has no tab for that category.
        waitUntil("the category 1 campaigns", () -> campaigns.getAdapter().getData().size() == 2);
        // Lets pending rebinding of the strip finish before its checked state is read.
        idle();
        assertFalse(((RadioButton) campaigns.rvCampaignCategory.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.rb_home_campaign_category_item)).isChecked());
    }

    @Test
    public void searchTabShowsTheHits() {
        seed();
        SearchResultPageActivity results = SearchResultPageActivityTest.openResults("试驾", 2);
        CampaignFragment campaigns = SearchResultPageActivityTest.tab(results, CampaignFragment.class);
        // Of the three seeded titles, only 春季试驾会 contains 试驾, so exactly one hit is expected.
        waitUntil("the hit", () -> campaigns.getAdapter().getData().size() == 1);
        assertTrue(SearchResultPageActivityTest.listTexts(campaigns.recyclerView).toString().contains("试驾"));
    }
}
