/*
 * Static bridge from LoginTypeEnum to the Umeng share SDK. toMedia picks the SDK platform, and
 * authorize asks the SDK for the user's platform info and forwards its callbacks to a
 * ThirdLoginListenerImpl. deleteOauth drops the authorization. The host Activity must forward
 * onActivityResult here, or the SDK never delivers the result.
 */
package com.ds.login.util;

import android.app.Activity;
import android.content.Intent;

import com.ds.login.base.impl.ThirdLoginListenerImpl;
import com.ds.login.emun.LoginTypeEnum;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 三方授权登录（友盟分享 SDK 的授权接口）
 */
public class ThirdLoginUtils {

    private ThirdLoginUtils() {
    }

    private static SHARE_MEDIA toMedia(LoginTypeEnum type) {
        switch (type) {
            case SINA:
                return SHARE_MEDIA.SINA;
            case ALIPAY:
                return SHARE_MEDIA.ALIPAY;
            default:
                // WEIXIN, and any type not listed above, maps to WEIXIN.
                return SHARE_MEDIA.WEIXIN;
        }
    }

    /**
     * 授权并获取三方用户信息（uid、name、iconurl ...）
     */
    public static void authorize(Activity activity, LoginTypeEnum type, ThirdLoginListenerImpl listener) {
        // Each SDK callback is passed on with the original LoginTypeEnum, and the SDK's media and
        // action values are dropped. The listener is called directly, so it must not be null.
        UMShareAPI.get(activity).getPlatformInfo(activity, toMedia(type), new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                listener.onStart(type);
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> map) {
                listener.onComplete(type, map);
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
                listener.onError(type, throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                listener.onCancel(type);
            }
        });
    }

    /**
     * 取消授权
     */
    public static void deleteOauth(Activity activity, LoginTypeEnum type) {
        // With a null listener the caller is not told the outcome.
        UMShareAPI.get(activity).deleteOauth(activity, toMedia(type), null);
    }

    /**
     * 授权结果回调，需在宿主 Activity 的 onActivityResult 中调用
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
