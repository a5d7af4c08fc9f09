/*
 * Starts the launcher, taps its shop tab and checks the points mall against goods, categories and
 * page config seeded in Server.state(). The first test checks the category tabs, the flash-sale
 * row and banner, filtering by category, and that a goods row opens its web detail. The second
 * turns the flash-sale banner to its second goods and checks that the header's start time and tap
 * follow it.
 */
package com.ds.mall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.main.activity.MainActivity;
import com.ds.mall.MallTestCase;
import com.ds.server.Server;
import com.ds.server.State;
import com.youth.banner.Banner;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

/** Tab 3 of the launcher is the points mall. */
public class MallFragmentTest extends MallTestCase {

    @Test
    public void tabThreeShowsCategoriesFlashSaleAndBannerAndOpensGoods() {
        laterStart();
        // Categories 7 and 8, in this order, become the tabs after the all tab.
        Server.state().addCategory(7, "车载用品");
        Server.state().addCategory(8, "生活周边");
        State.MallGoods cup = Server.state().addGoods(7, "保温杯", 0, 300, false);
        Server.state().addGoods(8, "雨伞", 0, 200, false);
        // Goods with true as the last argument feed the flash-sale row; both goods in the second
        // test are made this way.
        Server.state().addGoods(8, "限量车模", 99, 0, true);
        // The config under this key gives the banner one enabled item, which the test expects to
        // make the banner visible.
        Server.state().setPageConfig("MALL_SYX_03", Map.of("spec", List.of(
                Map.of("name", "banner", "thumbnailImg", "http://127.0.0.1/b.png", "appUrl", "", "isEnable", 1, "version", 1))));

        MainActivity main = startApp().get();
        main.findViewById(com.ds.main.R.id.ll_main_tab_shop).performClick();
        // The mall fragment exists only after the tab is tapped, so it is waited for before use.
        waitUntil("the mall tab", () -> fragment(main, MallFragment.class) != null);
        MallFragment mall = fragment(main, MallFragment.class);
        waitUntil("the categories", () -> texts(mall.goodsTypeTab).contains("车载用品"));
        // The all tab's label keeps its two trailing spaces, followed by one tab per category in
        // the order added.
        assertEquals(List.of("全部  ", "车载用品", "生活周边"), texts(mall.goodsTypeTab));
        waitUntil("the flash-sale row and banner", () -> mall.mvRobConstruct.getVisibility() == View.VISIBLE
                && mall.llrMallIndexBanner.getVisibility() == View.VISIBLE);

        GoodsFragment goods = fragment(main, GoodsFragment.class);
        // All three goods are listed, the flash-sale one included.
        waitUntil("all goods", () -> count(goods.recyclerView) == 3);
        click(mall.goodsTypeTab, "车载用品");
        // Category 7 holds only the cup, which is the row then tapped.
        waitUntil("the category's goods", () -> count(goods.recyclerView) == 1);

        row(goods.recyclerView, 0).performClick();
        Intent web = expectStarted(CommonWebViewActivity.class);
        // The detail page is addressed by the goods' spu id.
        assertTrue(web.getStringExtra("url").endsWith("/shop/detail?id=" + cup.spuId));
    }

    /** The flash-sale header's time and its tap follow the goods the banner moved to. */
    @Test
    public void flashSaleHeaderFollowsTheSelectedGoods() {
        laterStart();
        State.MallGoods first = Server.state().addGoods(7, "限量车模", 99, 0, true);
        State.MallGoods second = Server.state().addGoods(7, "限量香薰", 59, 0, true);
        // The second goods starts one day (86,400,000 ms) after the first, so the header time
        // shows which goods is selected.
        second.tradeStartTime = first.tradeStartTime + 86_400_000L;

        MainActivity main = startApp().get();
        main.findViewById(com.ds.main.R.id.ll_main_tab_shop).performClick();
        waitUntil("the mall tab", () -> fragment(main, MallFragment.class) != null);
        MallFragment mall = fragment(main, MallFragment.class);
        waitUntil("the flash-sale row", () -> mall.mvRobConstruct.getVisibility() == View.VISIBLE);
        // the row loads on start and again on resume: both answered
        pause(1000);
        idle();

        // the looping banner turns to its page 2, the second goods, as a swipe or its own loop turns it
        Banner banner = mall.mvRobConstruct.findViewById(com.ds.mall.R.id.banner_mall_rob);
        banner.setCurrentItem(2);
        idle();
        TextView time = mall.mvRobConstruct.findViewById(com.ds.mall.R.id.tv_mall_seckill_time);
        // The header shows month, day, hour and minute in the default time zone, and must match
        // the second goods' start, not the first's.
        assertEquals(new SimpleDateFormat("MM月dd日 HH:mm").format(second.tradeStartTime), time.getText().toString());
        // The header's tap opens the detail of the selected goods as well.
        mall.mvRobConstruct.findViewById(com.ds.mall.R.id.ll_mall_ll).performClick();
        assertTrue(expectStarted(CommonWebViewActivity.class).getStringExtra("url").endsWith("/shop/detail?id=" + second.spuId));
    }
}
