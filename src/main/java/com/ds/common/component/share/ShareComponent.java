/*
 * Lazily created singleton that wires up the share SDK. init pre-initialises it through
 * ShareInitUtils, and configurePlatforms, invoked from ShareInitUtils.initUmeng, sets the WeChat
 * and Weibo credentials, the file provider authority, the panel column count and an extra REPORT
 * item. Each share method builds a SharePlatform panel from image or web content and shows it
 * anchored to the given view. Choosing REPORT on a web share opens the "/common/report" route with
 * business details taken from the ShareWebInfo.
 */
package com.ds.common.component.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.AppInfoUtils;
import com.ds.common.R;
import com.ds.common.component.Component;
import com.ds.share.ShareExtra;
import com.ds.share.ShareImageInfo;
import com.ds.share.ShareItem;
import com.ds.share.SharePlatform;
import com.ds.share.ShareWebInfo;
import com.umeng.socialize.PlatformConfig;

import java.util.List;

public class ShareComponent extends Component {
    private static ShareComponent instance;

    public static synchronized ShareComponent getInstance() {
        if (instance == null) {
            instance = new ShareComponent();
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        ShareInitUtils.preInit(context);
    }


    private ShareComponent() {
    }

    /**
     * Returns whatever channel names SharePlatform exposes, with no filtering here.
     */
    public List<String> getPlatforms() {
        return SharePlatform.getChannelNames();
    }

    public void configurePlatforms(Context context) {
        //微信
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");

        //新浪微博

        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "https://api.weibo.com/oauth2/default.html");

        // The authority is the package name plus ".fileprovider": package com.example.app gives
        // com.example.app.fileprovider. It has to match the authority of the app's declared
        // FileProvider.
        String fileProvider = AppInfoUtils.getPackageName(context) + ".fileprovider";
        PlatformConfig.setWXFileProvider(fileProvider);
        PlatformConfig.setSinaFileProvider(fileProvider);


        // The share panel lays out its targets three per row.
        SharePlatform.setColumnCount(3);
//注册扩展的分享按钮选项
        ShareItem shareItem = new ShareItem("REPORT", R.mipmap.common_report, "举报", 12, R.color.colorBlack, ShareItem.TYPE.OTHER);
        SharePlatform.registerExtraHandler(new SharePlatform.OnHandleExtraListener() {

            @Override
            public void onImageShare(String channelName, ShareImageInfo shareImageInfo) {
            }

            @Override
            public void onWebShare(String channelName, ShareWebInfo shareWebInfo) {
                // Only the REPORT channel is handled. Any other channel name returns with no
                // action.
                if (TextUtils.equals(ShareTypeEnum.REPORT.getType(), channelName)) {
                    String businessUrl = "";
                    String businessId = "";
                    // The empty id, the empty url and type 8 stand whenever shareWebInfo or its
                    // extra is null.
                    int businessType = 8;
                    if (shareWebInfo != null) {
                        businessUrl = shareWebInfo.getUrl();
                        ShareExtra shareExtra = shareWebInfo.getExtra();
                        if (shareExtra != null) {
                            businessId = (String) shareExtra.get("businessId");
                            Object type = shareExtra.get("businessType");
                            if (type != null) {
                                // The stored businessType must be an Integer for this unboxing
                                // cast. A value of another type throws ClassCastException.
                                businessType = (int) type;
                            }
                        }
                    }
                    ARouter.getInstance().build("/common/report")
                            .withString("businessId", businessId)
                            .withInt("businessType", businessType)
                            .withString("businessUrl", businessUrl)
                            .greenChannel()
                            .navigation();
                }
            }


        }, shareItem);
    }

    /**
     * @param activity 上下文
     * @param mainView 主视图
     * @param info     分享内容
     */
    public void shareImage(Activity activity, View mainView, ShareImageInfo info) {
        new SharePlatform.Builder(activity).
                setImageInfo(info)
                .build().show(mainView);

    }

    public void shareImageByUrl(Activity activity, View mainView, String imgUrl) {
        // A null or empty URL shows no panel at all.
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        ShareImageInfo info = new ShareImageInfo(imgUrl);
        new SharePlatform.Builder(activity).
                setImageInfo(info)
                .build()
                .show(mainView);

    }

    /**
     * @param activity 上下文
     * @param mainView 主视图
     * @param info     分享内容
     */
    public void shareWeb(Activity activity, View mainView, ShareWebInfo info) {
        new SharePlatform.Builder(activity).
                setWebInfo(info)
                .build()
                .show(mainView);


    }

    /**
     * ShareWebInfo takes link, title, imageUrl, summary in that order, which differs from this
     * method's parameter order.
     */
    public void shareWebLink(Activity activity, View mainView, String title, String summary, String imageUrl, String link) {
        ShareWebInfo info = new ShareWebInfo(link, title, imageUrl, summary);
        new SharePlatform.Builder(activity).
                setWebInfo(info)
                .build()
                .show(mainView);


    }


    /**
     * Same as shareWebLink, but callbackListener is attached to receive the panel's share
     * callbacks.
     */
    public void shareWebWithCallback(Activity activity, View mainView, String title, String summary, String imageUrl, String link, SharePlatform.ShareCallbackListener callbackListener) {
        ShareWebInfo info = new ShareWebInfo(link, title, imageUrl, summary);
        new SharePlatform.Builder(activity).
                setWebInfo(info)
                .setCallback(callbackListener)
                .build()
                .show(mainView);


    }


}
