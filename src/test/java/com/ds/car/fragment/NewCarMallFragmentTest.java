package com.ds.car.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.common.bean.TokenBean;
import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.common.util.TokenUtils;
import com.ds.iov.IovTestCase;
import com.ds.server.Server;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** CAR-02: banners, series and the open order shown; a series opens its page. */
public class NewCarMallFragmentTest extends IovTestCase {

    private static NewCarMallFragment mall() {
        CarFragment tab = CarFragmentTest.carTab(startMain());
        waitUntil("the mall", () -> CarFragmentTest.child(tab, NewCarMallFragment.class) != null);
        return CarFragmentTest.child(tab, NewCarMallFragment.class);
    }

    @Test
    public void bannersSeriesAndOpenOrderShownASeriesOpensItsPage() {
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(PHONE), PHONE));
        Server.state().setPageConfig("NEWCAR_SYX_01", Map.of("blockPageId", "9", "spec", List.of(Map.of("name", "新车",
                "thumbnailImg", "http://127.0.0.1/b.png", "appUrl", "", "isEnable", 1, "version", 1))));
        Server.state().mine.carSeries.add(Map.of("id", 11, "name", "示例车系", "imgUrl", "http://127.0.0.1/s.png"));
        JsonObject order = new JsonObject();
        order.addProperty("orderCode", "NC0001");
        order.addProperty("sereisName", "示例车系");
        order.addProperty("isBlind", true);
        iov().openOrders.put(userId(), order);
        NewCarMallFragment mall = mall();
        waitUntil("banner, series and order", () -> mall.rlCarBanner.getVisibility() == View.VISIBLE
                && mall.rvCarModelList.getAdapter() != null && mall.rvCarModelList.getAdapter().getItemCount() == 1
                && mall.rlCarMallOrder.getVisibility() == View.VISIBLE);
        assertEquals("示例车系", mall.tvCarMallOrderCarName.getText().toString());

        clearStarted();
        BaseQuickAdapter<?, ?> series = (BaseQuickAdapter<?, ?>) mall.rvCarModelList.getAdapter();
        series.getOnItemClickListener().onItemClick(series, mall.rvCarModelList, 0);
        assertTrue(expectStarted(CommonWebViewActivity.class).getStringExtra("url").endsWith("/drive/introduct?id=11"));
    }
}
