/*
 * Receives a broadcast and registers this app with WeChat, using the app id read from the
 * WX_APP_ID manifest meta-data.
 */
package com.ds.third.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ds.third.util.WxUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegisterWX extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("AppRegister", "AppRegister init");
        // getMetaData returns an empty string if the meta-data cannot be read.
        final String appId= WxUtils.getMetaData(context, "WX_APP_ID");
        // 将该app注册到微信
        WXAPIFactory.createWXAPI(context, appId, false).registerApp(appId);
    }
}
