/*
 * Seeds four orders, opens the order list from the me entry and walks its four tabs. The all tab
 * lists all four orders. On the to-receive tab the test confirms receipt of the shipped order. On
 * the to-pay tab it cancels one unpaid order after a dialog and sends the other to the cashier.
 * Each tab's fragment is found by the tag "f" plus its index once the pager has created it.
 */
package com.ds.mall.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;


import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.mall.MallTestCase;
import com.ds.mall.R;
import com.ds.mall.fragment.OrderListFragment;
import com.ds.pay.activity.CashierActivity;
import com.ds.server.State;

import org.junit.Test;

/** My orders by status tab; cancel, confirm receipt, pay. */
public class OrderActivityTest extends MallTestCase {

    @Test
    public void tabsListOrdersByStatusAndRowsCancelConfirmAndPay() {
        signIn();
        // Two orders at status 5 fill the to-pay tab; of the two at 100 only the shipped one is
        // listed under to-receive.
        State.MallOrder unpaid = order(5);
        State.MallOrder toCancel = order(5);
        State.MallOrder shipped = order(100);
        com.ds.server.Server.state().ship(shipped, "顺丰", "SF100", "已揽收");
        order(100);

        OrderActivity screen = open(ARouter.getInstance().build("/mall/order").withString("from", "mine"), OrderActivity.class);
        assertEquals(4, screen.tabLayout.getTabCount());
        OrderListFragment all = fragment(screen, OrderListFragment.class);
        waitUntil("all orders", () -> count(all.recyclerView) == 4);

        screen.tabLayout.getTabAt(3).select();
        // The wait needs both conditions, since the page's fragment exists only once the pager has
        // reached it.
        waitUntil("the to-receive tab", () -> screen.viewPager.getCurrentItem() == 3 && rows(screen, 3) == 1);
        OrderListFragment toReceive = (OrderListFragment) screen.getSupportFragmentManager().findFragmentByTag("f3");
        row(toReceive.recyclerView, 0).findViewById(R.id.tv_mall_order_handler).performClick();
        // Confirming sets the order to 200 and drops it from the to-receive list.
        waitUntil("the confirmed receipt", () -> shipped.status == 200 && count(toReceive.recyclerView) == 0);

        screen.tabLayout.getTabAt(1).select();
        waitUntil("the to-pay tab", () -> rows(screen, 1) == 2);
        OrderListFragment toPay = (OrderListFragment) screen.getSupportFragmentManager().findFragmentByTag("f1");
        // Row 1 is expected to be toCancel, and its status view carries the cancel action.
        row(toPay.recyclerView, 1).findViewById(R.id.tv_mall_order_status).performClick();
        click(root(dialogShowing("确定取消该订单吗？")), "确定");
        waitUntil("the cancelled order", () -> toCancel.status == -2 && count(toPay.recyclerView) == 1);

        // The one row left is unpaid; its handler starts the cashier for result with that order's
        // id.
        row(toPay.recyclerView, 0).findViewById(R.id.tv_mall_order_handler).performClick();
        Intent cashier = startedForResult(screen, CashierActivity.class).intent;
        assertEquals(unpaid.orderId, cashier.getStringExtra("orderId"));
        // Opening the cashier leaves the order unpaid at 5.
        assertEquals(5, unpaid.status);
    }

    /**
     * Returns the row count of a tab's list, or -1 while that tab's fragment is not yet created,
     * so a wait can tell not-created from empty.
     */
    private static int rows(OrderActivity screen, int tab) {
        OrderListFragment f = (OrderListFragment) screen.getSupportFragmentManager().findFragmentByTag("f" + tab);
        return f == null ? -1 : count(f.recyclerView);
    }
}
