/*
 * Covers the cashier that an order's detail screen opens for a result. The cases are Alipay
 * cancelled and then paid, a WeChat cancel answer, and refusals for orders that cannot be paid.
 * The static shown controller holds the latest cashier, so returnResult can pass its result code
 * and intent to the detail through receiveResult and then tear it down. Outcomes are checked in
 * two places: the DsPayResult code in the result intent (-3 on leaving, 0 on success, -2 on the
 * WeChat cancel) and the order's status and payMethodApplied on Server.state().
 */
package com.ds.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.mall.MallTestCase;
import com.ds.mall.activity.OrderDetailActivity;
import com.ds.pay.Pay;
import com.ds.pay.R;
import com.ds.pay.bean.DsPayResult;
import com.ds.server.Server;
import com.ds.server.State;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The cashier opened from an order, Alipay and WeChat answers. */
public class CashierActivityTest extends MallTestCase {

    /**
     * Set by cashierFrom and destroyed by returnResult; it only ever refers to the most recently
     * built cashier.
     */
    private static org.robolectric.android.controller.ActivityController<CashierActivity> shown;

    /** The order's detail, its pay action tapped: the cashier it opened for a result, shown. */
    private static CashierActivity cashierFrom(OrderDetailActivity detail, ShadowActivity.IntentForResult[] request) {
        waitUntil("the order", () -> "去支付".equals(detail.tvMallOrderHandler.getText().toString()));
        tap(detail.tvMallOrderHandler);
        request[0] = startedForResult(detail, CashierActivity.class);
        // Robolectric only records started activities, so the cashier is built and set up from the
        // captured intent.
        shown = Robolectric.buildActivity(CashierActivity.class, request[0].intent).setup();
        return shown.get();
    }

    /** The app started from its launcher (which readies the cashier's sign-in), the user signed in. */
    private static void launchSignedIn() {
        laterStart();
        signIn();
        startApp();
    }

    private static OrderDetailActivity detail(State.MallOrder order) {
        return open(ARouter.getInstance().build("/mall/orderdetail").withString("orderId", order.orderId), OrderDetailActivity.class);
    }

    /** Hands the cashier's result back to the screen that opened it. */
    private static void returnResult(CashierActivity cashier, OrderDetailActivity detail, ShadowActivity.IntentForResult request) {
        // The cashier must already be finishing, so its result code and intent are final when they
        // are handed back.
        assertTrue(cashier.isFinishing());
        shadowOf(detail).receiveResult(request.intent, shadowOf(cashier).getResultCode(), shadowOf(cashier).getResultIntent());
        shown.pause().stop().destroy();
    }

    private static void alipayInstalled() {
        // Registers a handler for the alipays URI so the package manager reports an Alipay app
        // that can open it.
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "AlipayEntry";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
    }

    @Test
    public void alipayCancelledStaysUnpaidLeavingReturnsMinus3PaidAnswerClosesTheDetail() {
        launchSignedIn();
        alipayInstalled();
        State.MallOrder order = order(5);
        OrderDetailActivity detail = detail(order);
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        CashierActivity cashier = cashierFrom(detail, request);
        // The cashier is started with Pay.defaultRequestCode, the code the detail will later
        // receive its result under.
        assertEquals(Pay.defaultRequestCode, request[0].requestCode);
        // ¥99.0 is the total of the order made by order(5), formatted.
        assertEquals("¥99.0", cashier.tvPayOrderMoney.getText().toString());

        tap(cashier.findViewById(R.id.btn_pay_confirm));
        // Confirming before a payment method is chosen only shows a toast.
        assertEquals("请选择支付方式", toast());

        tap(cashier.findViewById(R.id.ll_pay_ali));
        tap(cashier.findViewById(R.id.btn_pay_confirm));
        waitUntil("the cancelled payment", () -> toastShown("支付取消"));
        // Choosing Alipay records pay method 1 on the order even though the payment is then
        // cancelled; the cashier stays open and the status stays 5.
        assertEquals(Integer.valueOf(1), order.payMethodApplied);
        assertFalse(cashier.isFinishing());
        assertEquals(5, order.status);

        cashier.onBackPressed();
        click(root(dialogWith("订单还未支付，确定离开收银台吗？")), "确定离开");
        // Leaving through the confirmation dialog sets result code -3 in resultObj.
        assertEquals(-3, ((DsPayResult) shadowOf(cashier).getResultIntent().getSerializableExtra("resultObj")).getCode());
        returnResult(cashier, detail, request[0]);
        // After an unpaid result the detail stays open.
        assertFalse(detail.isFinishing());
        assertEquals(5, order.status);

        // The payment goes through this time: Alipay answers 9000, the payment service notifies the backend.
        pause(600);
        CashierActivity again = cashierFrom(detail, request);
        // Makes the next Alipay call answer 9000.
        PayTask.answerNext("9000");
        tap(again.findViewById(R.id.ll_pay_ali));
        tap(again.findViewById(R.id.btn_pay_confirm));
        android.app.Dialog done = dialogWith("支付完成");
        // notifyPaid returns true here and moves the order to status 100.
        assertTrue(Server.state().notifyPaid(order.orderId));
        click(root(done), "查看订单");
        assertEquals(0, ((DsPayResult) shadowOf(again).getResultIntent().getSerializableExtra("resultObj")).getCode());
        returnResult(again, detail, request[0]);
        // A result with code 0 makes the detail finish.
        assertTrue(detail.isFinishing());
        assertEquals(100, order.status);
    }

    @Test
    public void weChatCancelAnswerTakesTheCancelPath() {
        launchSignedIn();
        State.MallOrder order = order(5);
        OrderDetailActivity detail = detail(order);
        CashierActivity cashier = cashierFrom(detail, new ShadowActivity.IntentForResult[1]);
        tap(cashier.findViewById(R.id.ll_pay_weixin));
        tap(cashier.findViewById(R.id.btn_pay_confirm));
        // No WeChat client is installed, so a toast appears, yet payMethodApplied is still set to
        // 4.
        waitUntil("the missing WeChat", () -> toastShown("请先安装微信客户端"));
        assertEquals(Integer.valueOf(4), order.payMethodApplied);

        // Builds a user-cancel PayResp and sends it through the WeChat SDK channel to the app's
        // WXPayEntryActivity, as WeChat itself would.
        PayResp cancelled = new PayResp();
        cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        cancelled.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.ds.main";
        args.targetClassName = "com.ds.main.wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // WeChat's channel intent, with the token WeChat adds to its answers
        Intent answer = nextStarted("WeChat's answer").putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // WXPayActivity handles the cancel: it shows 支付取消 and finishes, while the cashier stays
        // open with payResult code -2.
        WXPayActivity entry = Robolectric.buildActivity(WXPayActivity.class, answer).setup().get();
        waitUntil("the cancel path", () -> toastShown("支付取消"));
        assertTrue(entry.isFinishing());
        assertFalse(cashier.isFinishing());
        assertEquals(-2, cashier.payResult.getCode());
        assertEquals(5, order.status);
    }

    @Test
    public void cashierOpensOnlyForAPositiveTotalAndPaysOnlyTheCallersUnpaidOrder() {
        launchSignedIn();
        // An order for this goods item does not open the cashier: its 去支付 opens the exchange web
        // page for the order instead.
        State.MallGoods points = Server.state().addGoods(7, "积分抱枕", 0, 500, false);
        State.MallOrder exchange = Server.state().placeOrder(PHONE, points, 5);
        OrderDetailActivity detail = detail(exchange);
        waitUntil("the order", () -> "去支付".equals(detail.tvMallOrderHandler.getText().toString()));
        tap(detail.tvMallOrderHandler);
        String url = expectStarted(CommonWebViewActivity.class).getStringExtra("url");
        assertTrue(url, url.contains("/shop/exchange?id=" + exchange.orderId));

        // Two orders the caller cannot pay: one already at status 100, and one placed by another
        // phone, given a positive total of 10.
        State.MallOrder paid = order(100);
        State.MallOrder others = Server.state().placeOrder("13900000000", points, 5);
        others.totalPayPrice = 10;
        for (State.MallOrder o : new State.MallOrder[]{paid, others}) {
            pause(600);
            // Pay.pay is called directly; the cashier still asks the server, which answers 订单不能支付
            // for the paid order and 订单不存在 for the other user's order.
            Pay.getInstance().pay(detail, o.orderId, "10.0");
            CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class,
                    startedForResult(detail, CashierActivity.class).intent).setup().get();
            tap(cashier.findViewById(R.id.ll_pay_weixin));
            tap(cashier.findViewById(R.id.btn_pay_confirm));
            String expected = o == paid ? "订单不能支付" : "订单不存在";
            waitUntil("the refusal", () -> toastShown(expected));
            // Both refusals come before any pay method is recorded.
            assertEquals(null, o.payMethodApplied);
        }
        // notifyPaid reports false for the other user's order.
        assertFalse(Server.state().notifyPaid(others.orderId));
        // The detail itself never set a result, so its code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
    }
}
