package com.ds.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.mall.MallTestCase;
import com.ds.mall.R;
import com.ds.server.Server;
import com.ds.server.State;
import com.google.gson.JsonObject;

import org.junit.Test;

/** MALL-06: an evaluation is stored with its goods; the detail then views it. */
public class GoodsAppraiseActivityTest extends MallTestCase {

    @Test
    public void evaluationIsStoredWithTheGoodsAndViewedFromTheDetail() {
        signIn();
        State.MallOrder order = order(200);
        order.evaluationGoodsBtnStatus = 1;
        String spuId = String.valueOf(order.skuInfo.get(0).spuId);
        GoodsAppraiseActivity screen = open(ARouter.getInstance().build("/mall/sendEvaluate").withString("orderId", order.orderId)
                .withString("objId", spuId).withInt("evaluationType", 1), GoodsAppraiseActivity.class);

        EditText detail = row(screen.rvAppraiseEditList, 0).findViewById(R.id.et_mall_appraise_detail);
        detail.setText("香味淡雅持久");
        assertFalse(screen.tbTitle.getRightView().isEnabled());
        detail.setText("香味淡雅持久，出风口夹得很稳，值得兑换");
        assertTrue(screen.tbTitle.getRightView().isEnabled());
        screen.tbTitle.getRightView().performClick();
        waitUntil("the evaluation", () -> screen.isFinishing());

        JsonObject stored = Server.state().evaluations.get(0).body;
        assertEquals(spuId, stored.get("objId").getAsString());
        assertEquals("香味淡雅持久，出风口夹得很稳，值得兑换", stored.get("evaluationContent").getAsString());

        OrderDetailActivity orderScreen = open(ARouter.getInstance().build("/mall/orderdetail").withString("orderId", order.orderId),
                OrderDetailActivity.class);
        waitUntil("the view-evaluation action", () -> "查看评价".equals(orderScreen.tvMallOrderHandler.getText().toString()));
        orderScreen.tvMallOrderHandler.performClick();
        assertTrue(expectStarted(CommonWebViewActivity.class).getStringExtra("url").endsWith("/shop/assess-list?id=" + spuId));
    }
}
