/*
 * Starts Alipay and WeChat payments and reports Alipay outcomes on the event bus. payByAlipay
 * checks that an app handles the alipays URI, then runs the blocking PayTask.payV2 call on a new
 * thread, logs the result map and forwards it to a main-looper Handler. That Handler wraps the
 * status and info in a PayEvent and posts it. payByWechat builds a PayReq from the server's JSON
 * string and sends it through the WeChat API; its result is not handled here.
 */
package com.ds.pay.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.AppUtils;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.log.LogUtils;
import com.ds.pay.bean.PayResult;
import com.ds.pay.event.PayEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONObject;

public class PayUtils {
    private static final String TAG = "PayUtils";

    private static volatile PayUtils instance;

    private static final int MSG_ALIPAY_RESULT = 1;
    private static final int MSG_WECHAT_RESULT = 2;

    /**
     * Bound to the main looper so the event is posted on the UI thread even though the Alipay call
     * finishes on a worker thread; being static, it is shared by every caller.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 此处只处理支付宝的结果
            if (msg.what == MSG_ALIPAY_RESULT) {
                // msg.obj is the raw result map from payV2 in payByAlipay; only MSG_ALIPAY_RESULT
                // messages carry it, so the unchecked cast relies on that pairing.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResultInfo();
                String resultStatus = payResult.getResultStatus();
                PayEvent payEvent = new PayEvent(resultStatus, resultInfo, PayEvent.PayType.ALI_PAY);
                // The event code is PAY_SUCCESS_CODE for every Alipay result, so subscribers must
                // read the PayEvent's payCode to learn the actual resultStatus.
                EventBusUtils.post(new BaseEvent<>(PayEvent.PAY_SUCCESS_CODE, payEvent));
            }
        }
    };

    private PayUtils() {
    }

    /**
     * Double-checked locking on a volatile field, so concurrent first calls create only one
     * instance.
     */
    public static PayUtils getInstance() {
        if (instance == null) {
            synchronized (PayUtils.class) {
                if (instance == null) {
                    instance = new PayUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 检测是否安装支付宝
     *
     * @param context 上下文对象
     * @return true 表示已安装，false 表示未安装
     */
    public static boolean isAlipayInstalled(Context context) {
        // Probes for an app that handles this URI scheme rather than checking a package name;
        // resolveActivity returns null when no activity matches, giving false.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // 检测是否有应用能处理该 intent
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 支付宝支付
     *
     * @param activity 活动
     */
    public void payByAlipay(Activity activity, String orderInfo) {
        // 1.检查是否安装支付宝客户端
        if (!isAlipayInstalled(activity)) {
            ToastUtils.showToastText("请先安装支付宝");
            return;
        }

        try {
            // 3.调用支付宝 sdk，不要在主线程中调用。
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // payV2 blocks until the Alipay payment flow returns its result map, which is
                    // why this runs on its own thread and not the main thread.
                    PayTask alipay = new PayTask(activity);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    handleAliResult(PayUtils.this, result);
                    // 将结果转发到 Handler 中处理
                    Message msg = new Message();
                    msg.what = MSG_ALIPAY_RESULT;
                    msg.obj = result;
                    getHandler().sendMessage(msg);
                }
            };
            // 进行 App 版本付款 SDK 调用
            Thread payThread = new Thread(payRunnable);
            // The try covers only creating and starting the thread; exceptions thrown inside run()
            // are not caught here.
            payThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 微信支付
     */
    public void payByWechat(Context context, String wx_app_id, String data) {
        if (!AppUtils.isPackageInstalled("com.tencent.mm")) {
            ToastUtils.showToastText("请先安装微信客户端");
            return;
        }
        try {
            // 解析数据
            JSONObject json = new JSONObject(data);
            // 初始化微信 API
            IWXAPI api = WXAPIFactory.createWXAPI(context, wx_app_id);
            // Registers the app id with WeChat before the request is sent.
            api.registerApp(wx_app_id);
            // 创建支付请求
            PayReq request = new PayReq();
            request.appId = wx_app_id;
            // optString does not throw for a missing key, so only malformed JSON or an SDK error
            // reaches the catch block.
            request.partnerId = json.optString("partnerid");
            request.prepayId = json.optString("prepayid");
            request.packageValue = json.optString("package");
            request.nonceStr = json.optString("noncestr");
            request.timeStamp = json.optString("timestamp");
            request.sign = json.optString("sign");
            // 发送支付请求
            api.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(TAG, "pay fail", e);
            ToastUtils.showToastText("微信支付失败");
        }
    }


    public static Handler getHandler() {
        return handler;
    }

    public static void handleAliResult(PayUtils instance, Map<String, String> result) {
        instance.logAliPayResult(result);
    }

    /**
     * 打印支付结果
     */
    private void logAliPayResult(Map<String, String> result) {
        Log.i("支付回调", result + "");
        switch (result.get("resultStatus")) {
            case "9000":
                break;
            case "8000":
                break;
            case "4000":
                break;
            case "5000":
                break;
            case "6001":
                break;
            case "6002":
                break;
            case "6004":
                break;
            default:
                break;
        }
        Log.e("支付宝", "" + result.get("resultStatus"));
        Log.e("支付宝", "" + result.toString());
    }

}
