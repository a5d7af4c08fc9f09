/*
 * Static helpers around the Umeng SDK. preInit pre-initialises with the app key and channel, and
 * completes full initialisation right away only outside the main process. In the main process,
 * full init needs a separate initUmeng call, which runs UMConfigure.init and then configures the
 * share platforms.
 */
package com.ds.common.component.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ds.baselib.util.ChannelUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.socialize.UMShareAPI;

public class ShareInitUtils {
    private static final String logTag = "ShareInitUtils";

    public static void initUmeng(Context context) {
        // Policy consent is submitted and logging, encryption and process events are switched off
        // before UMConfigure.init, so init starts with these settings.
        UMConfigure.submitPolicyGrantResult(context, true);
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(false);
        UMConfigure.setProcessEvent(false);
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
        UMConfigure.init(context, null, ChannelUtils.getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, "");
        // configurePlatforms runs only after UMConfigure.init, so platform keys are set on an
        // initialised SDK.
        ShareComponent.getInstance().configurePlatforms(context);
    }


    /**
     * 判断是否为主进程
     */
    public static boolean isMainProcess(Context app) {
        return UMUtils.isMainProgress(app);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // This must be fed from the hosting activity's onActivityResult so UMShareAPI receives
        // results returned by share target apps.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    public static void preInit(Context application) {
        //预初始化
        UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", ChannelUtils.getChannel(application));

        // 非主进程中直接完成初始化
        if (!isMainProcess(application)) {
            // 初始化操作
            initUmeng(application);
        }
    }
}
