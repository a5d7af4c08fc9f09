/*
 * Receives WeChat SDK callbacks: it builds an IWXAPI with the app id from Pay and passes each
 * incoming intent to it, which calls back onReq or onResp. A payment response is wrapped in a
 * WX_PAY PayEvent and posted on the event bus as code 9000 for CashierActivity, then this activity
 * closes.
 */
package com.ds.pay.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.EventBusUtils;
import com.ds.log.LogUtils;
import com.ds.pay.Pay;
import com.ds.pay.event.PayEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付
 */
public class WXPayActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getWxAppId throws when no app id is set or configured, so creation fails then.
        wxApi = WXAPIFactory.createWXAPI(this, Pay.getInstance().getWxAppId());

        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns the latest callback.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

        LogUtils.log("WXPayEntryActivity", req.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 5: 微信支付回调
        if (baseResp.getType() == 5) {
            // errCode is turned into a string here and parsed back to an int in
            // CashierActivity.handleWxPayResult.
            PayEvent payEvent = new PayEvent(String.valueOf(baseResp.errCode), baseResp.errStr, PayEvent.PayType.WX_PAY);
            EventBusUtils.post(new BaseEvent<>(9000, payEvent));

            LogUtils.print("WXPayEntryActivity", "微信支付返回...");
            finish();
        }
    }

}
