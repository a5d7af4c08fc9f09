/*
 * Ships an order through Server.state() with a company, a tracking number and one trace line, then
 * opens the logistics screen for it. The test checks the two labels and the single trace row, and
 * that the copy action puts the number on the system clipboard and confirms with a toast.
 */
package com.ds.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.mall.MallTestCase;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Company, number and trace of an order's delivery; the number copies. */
public class LogisticsDetailsActivityTest extends MallTestCase {

    @Test
    public void showsCompanyNumberAndTraceAndCopiesTheNumber() {
        signIn();
        State.MallOrder order = order(100);
        // This gives the order a carrier, a number and exactly one trace entry, so the list below
        // must reach one row.
        Server.state().ship(order, "顺丰速运", "SF2026120201", "【深圳】已揽收");
        LogisticsDetailsActivity screen = open(ARouter.getInstance().build("/mall/logisticsDetail").withString("orderId", order.orderId),
                LogisticsDetailsActivity.class);
        // The trace loads after the screen opens, so the labels are read only once the row is
        // there.
        waitUntil("the trace", () -> count(screen.recyclerView) == 1);
        assertEquals("物流公司：顺丰速运", screen.tvMallLogisticsCompany.getText().toString());
        assertEquals("物流单号：SF2026120201", screen.tvMallLogisticsNo.getText().toString());
        assertTrue(texts(row(screen.recyclerView, 0)).contains("【深圳】已揽收"));

        // This is the copy link beside the number.
        screen.findViewById(com.ds.mall.R.id.tv_mall_order_logistics_no_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF2026120201", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", toast());
    }
}
