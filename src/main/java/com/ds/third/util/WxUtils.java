/*
 * Static helpers for the WeChat open SDK: they read the app id from manifest meta-data, keep one
 * registered API instance that is created lazily, and use it to launch or share mini programs.
 * init or initWithAppId must run first to set the context and app id that getApi reads. The launch
 * and share methods send nothing when the app id is empty.
 */
package com.ds.third.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.ds.third.wx.MiniInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxUtils {
    private static final String TAG = "WxUtils";

    /**
     * Shared by every method; set by init or initWithAppId.
     */
    private static Context context;
    /**
     * Created once by getApi and reused, so a later change of app id does not replace it.
     */
    private static IWXAPI api;
    private static String appId;

    /**
     * Makes each transaction tag unique per call: "miniProgram" gets the current millisecond count
     * appended, and null gives the digits alone.
     */
    private static String appendTimestamp(String transaction) {
        if (transaction == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return transaction + System.currentTimeMillis();
        }
    }

    /**
     * Any failure, such as a missing meta-data bundle, is printed and gives an empty string; a key
     * that is absent gives null from Bundle.getString.
     */
    public static String getMetaData(Context context, String val) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(val);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Double-checked locking lets concurrent first calls create and register only one instance; it
     * uses the context and appId that are set at that first call.
     */
    public static IWXAPI getApi() {
        if (api == null) {
            synchronized (WxUtils.class) {
                if (api == null) {
                    //创建微信openApi实例并注册
                    api = WXAPIFactory.createWXAPI(context, appId);
                    api.registerApp(appId);
                }
            }
        }
        return api;
    }
    
    public static void init(Context context){
        WxUtils.context=context;
        // The API is created before the id is checked; an empty id then throws
        // IllegalArgumentException.
        appId = getMetaData(context, "WX_APP_ID");
        getApi();
        if(TextUtils.isEmpty(appId)){
            throw new IllegalArgumentException("WX_APP_ID empty");
        }
    }

    /**
     * Unlike init, this creates no API; getApi builds it on first use, and an instance that
     * already exists keeps its earlier app id.
     */
    public static void initWithAppId(Context context,String appId){
        WxUtils.context=context;
        WxUtils.appId=appId;
    }

    /**
     * Parsing is left to MiniInfo; any exception from parsing or launching is printed and
     * swallowed, so the caller never sees an error.
     */
    public static void launchMiniProgramFromUri(Uri miniProgramQrCodeUri) {
        MiniInfo miniInfo = new MiniInfo();
        try {
            miniInfo.parseUri(miniProgramQrCodeUri);
            launchMiniProgram(miniInfo.getUsername(), miniInfo.getPort(), miniInfo.getPathAndQuery());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like the Uri variant but parses a text URL.
     */
    public static void launchMiniProgramFromText(String content) {
        MiniInfo miniInfo = new MiniInfo();
        try {
            miniInfo.parseUrl(content);
            launchMiniProgram(miniInfo.getUsername(), miniInfo.getPort(), miniInfo.getPathAndQuery());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launchMiniProgram(String miniProgramUserName, int miniprogramType, String path) {
        // An empty app id or user name logs an error and sends nothing.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(miniProgramUserName)) {
            Log.e(TAG, "launchMiniProgram appId or miniProgramId is empty");
            return;
        }
        IWXAPI api = getApi();
        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        launchMiniProgramReq.userName = miniProgramUserName;  // 填小程序原始id
        launchMiniProgramReq.path = path; ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        launchMiniProgramReq.miniprogramType = miniprogramType;// 可选打开 开发版，体验版和正式版
        // The request goes through the shared API instance.
        api.sendReq(launchMiniProgramReq);
    }

    /**
     * Sends a mini-program card to a WeChat chat; url is the web-page fallback and thumbData is
     * the card image.
     */
    public static void shareMiniProgram(String miniProgramUserName, int miniprogramType, String path,
                                        String url, String title, String description,
                                        byte[] thumbData) {
        // The same guard as launchMiniProgram: nothing is sent without an app id and user name.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(miniProgramUserName)) {
            Log.e(TAG, "shareMiniProgram appId or miniProgramId is empty");
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // 兼容低版本的网页链接
        miniProgramObj.webpageUrl = url;
        // 分享的小程序版本（0-正式，1-测试，2-体验）
        miniProgramObj.miniprogramType = miniprogramType;
        // 小程序原始id
        miniProgramObj.userName = miniProgramUserName;
        //path是 用户点开小程序时默认打开的页面
        miniProgramObj.path = path;
        WXMediaMessage mediaMessage = new WXMediaMessage(miniProgramObj);
        // 小程序消息title
        mediaMessage.title = title;
        // 小程序消息desc
        mediaMessage.description = description;
        // 小程序消息thumb图片
        mediaMessage.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //描述一次请求的唯一标识，在请求和回调间传递使用
        req.transaction = appendTimestamp("miniProgram");
        req.message = mediaMessage;
        //SendMessageToWX.Req.WXSceneSession 分享到会话 、
        //SendMessageToWX.Req.WXSceneTimeline 分享到朋友圈、
        //SendMessageToWX.Req.WXSceneFavorite 分享到收藏
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //调用 api 接口，发送数据到微信
        getApi().sendReq(req);
    }

}
