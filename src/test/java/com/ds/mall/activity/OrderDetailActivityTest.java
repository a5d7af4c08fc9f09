/*
 * Opens the order detail for orders at statuses 5 and 100 and checks which actions its status and
 * handler views offer. These are cancelling an unpaid order after a dialog, and confirming a
 * shipped order's receipt and then evaluating it. The logistics and customer-service links are
 * checked too, as is the refusal of a third refund. Every screen is opened through detail(), which
 * returns only after the order has been shown.
 */
package com.ds.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.mall.MallTestCase;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;

/** The order detail's actions by status. */
public class OrderDetailActivityTest extends MallTestCase {

    /**
     * Opens the detail through the router with the order id and returns once the status text is
     * filled, so callers read views of a loaded order.
     */
    private static OrderDetailActivity detail(State.MallOrder order) {
        OrderDetailActivity screen = open(ARouter.getInstance().build("/mall/orderdetail").withString("orderId", order.orderId),
                OrderDetailActivity.class);
        waitUntil("the order", () -> !screen.tvMallOrderStatusText.getText().toString().isEmpty());
        return screen;
    }

    @Test
    public void unpaidOrderCancelsAfterConfirmation() {
        signIn();
        State.MallOrder order = order(5);
        OrderDetailActivity screen = detail(order);
        // Status 5 is shown as awaiting payment, and its status view is the cancel action.
        assertEquals("等待付款", screen.tvMallOrderStatusText.getText().toString());
        screen.tvMallOrderStatus.performClick();
        click(root(dialogShowing("确定取消该订单吗？")), "确定");
        // Cancelling sets the order to -2 on the server and closes the detail.
        waitUntil("the cancelled order", () -> order.status == -2 && screen.isFinishing());
    }

    @Test
    public void shippedOrderConfirmsShowsLogisticsThenEvaluatesWithItsGoods() {
        signIn();
        State.MallOrder order = order(100);
        Server.state().ship(order, "顺丰", "SF100", "已揽收");
        OrderDetailActivity screen = detail(order);
        // A shipped order at 100 offers confirmation of receipt on the handler.
        assertEquals("确认收货", screen.tvMallOrderHandler.getText().toString());

        screen.llMallOrderLogistics.performClick();
        // The logistics row starts the logistics screen with the same order id.
        assertEquals(order.orderId, expectStarted(LogisticsDetailsActivity.class).getStringExtra("orderId"));

        // Waits past the 500 ms fast-click guard, since a quicker tap would be dropped.
        pause(600);
        screen.tvMallOrderHandler.performClick();
        // Confirming moves the order to 200, and the same handler view then offers evaluation.
        waitUntil("the received order", () -> order.status == 200 && "去评价".equals(screen.tvMallOrderHandler.getText().toString()));
        pause(600);
        screen.tvMallOrderHandler.performClick();
        Intent evaluate = startedForResult(screen, GoodsAppraiseActivity.class).intent;
        assertEquals(String.valueOf(order.skuInfo.get(0).spuId), evaluate.getStringExtra("objId"));
        // These are the extras the evaluation screen is opened with in GoodsAppraiseActivityTest:
        // the spu id as objId and type 1.
        assertEquals(1, evaluate.getIntExtra("evaluationType", 0));

        pause(600);
        screen.findViewById(com.ds.mall.R.id.ll_mall_kefu).performClick();
        String service = expectStarted(CommonWebViewActivity.class).getStringExtra("url");
        // The service link carries the order's data, which must include its order code; the URL is
        // the failure message.
        assertTrue(service, service.contains("/service?orderData=") && service.contains(order.orderCode));
    }

    @Test
    public void paidOrderAppliesRefundButNotAThird() {
        signIn();
        State.MallOrder order = order(100);
        OrderDetailActivity screen = detail(order);
        // A paid order that has not been shipped offers a refund on the handler.
        assertEquals("申请退款", screen.tvMallOrderHandler.getText().toString());
        screen.tvMallOrderHandler.performClick();
        assertEquals(order.orderId, startedForResult(screen, ApplyRefoundActivity.class).intent.getStringExtra("orderId"));

        State.MallOrder twice = order(100);
        // With two refunds already recorded, the tap shows a refusing dialog instead of starting
        // the refund screen.
        twice.refundRecordNum = 2;
        OrderDetailActivity again = detail(twice);
        again.tvMallOrderHandler.performClick();
        dialogShowing("该订单已申请过两次退款，不能再申请");
    }
}
