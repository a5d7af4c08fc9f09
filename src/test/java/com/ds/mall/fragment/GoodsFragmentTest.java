/*
 * Loads the goods grid that the router builds for its path into a bare host activity. The test
 * checks that it pages 25 goods as 20 and then 5 more, that a keyword search narrows it to 5 hits,
 * and that a search with no hits shows the empty text.
 */
package com.ds.mall.fragment;


import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseActivity;
import com.ds.mall.MallTestCase;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The goods grid by route: pages, keyword hits, no hits. */
public class GoodsFragmentTest extends MallTestCase {

    @Test
    public void pagedGridThenKeywordHitsThenEmptyText() {
        for (int i = 1; i <= 25; i++) {
            // Every fifth goods (i = 5, 10, 15, 20, 25) gets the cup name, so the keyword search
            // finds 5; all 25 are in category 7.
            Server.state().addGoods(7, (i % 5 == 0 ? "保温杯" : "车贴") + i, 0, 100 + i, false);
        }
        // The fragment comes from the router, not from the mall tab, and is hosted by Host below.
        GoodsFragment goods = (GoodsFragment) ARouter.getInstance().build("/mall/goodsList").navigation();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(com.ds.baselib.R.id.fl_container, goods).commitNow();
        // The first page holds 20, so loading more brings the remaining 5 for 25.
        waitUntil("the first page", () -> count(goods.recyclerView) == 20);
        goods.onLoadMore(goods.pullToRefresh);
        waitUntil("the second page", () -> count(goods.recyclerView) == 25);

        goods.search("保温杯");
        waitUntil("the hits", () -> count(goods.recyclerView) == 5);

        goods.search("咖啡机");
        waitUntil("the empty text", () -> texts(goods.getView()).contains("暂无相关内容"));
    }

    /** A screen that shows the routed list, as the search page does. */
    public static class Host extends BaseActivity {
        /**
         * The single-fragment layout supplies the fl_container that the test adds the routed
         * fragment to.
         */
        @Override
        public int getLayoutResId() {
            return com.ds.baselib.R.layout.base_activity_single_fragment;
        }

        /**
         * Nothing to set up; the test adds the fragment itself.
         */
        @Override
        public void init() {
        }
    }
}
