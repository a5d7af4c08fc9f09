/*
 * Caches the splash ad configuration: it keeps an AdCacheBean in preferences under "adCache" and
 * downloads the ad image or video under the download tag "adVideo". A new download starts only
 * when the cover version is newer than the cached one, and the link fields update separately by
 * their own version.
 */
package com.ds.main.util;

import android.net.Uri;
import android.text.TextUtils;

import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.DownLoadUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.log.LogUtils;
import com.ds.main.bean.AdCacheBean;

import java.util.List;

public class AdUtils {
    private static final String TAG = "AdUtils";
    //视频的分类ID
    private static final String VIDEO_CATEGORY_ID = "13";

    /**
     * 清空广告缓存
     */
    private static void clearAdCache(){
        // Both the cached bean and any download under the same tag are dropped, so
        // StartUtils.shouldShowAd then finds no cache.
        SPUtils.delete("adCache");
        DownLoadUtils.cancelDownload(ContextUtils.getAppContext(),"adVideo");
    }

    /**
     * 缓存广告配置
     */
    public static void cacheAdConfig(List<CommonPageConfigBean> pageLists) {
        //清空缓存
        if (pageLists==null||pageLists.isEmpty()){
            clearAdCache();
            return;
        }
        if (pageLists.get(0).getSpec() == null||pageLists.get(0).getSpec().isEmpty()){
            clearAdCache();
            return;
        }
        // Only the first page config is read; one or two spec entries return without clearing or
        // updating anything. From three entries on, entry 0 is the link and the cover is the first
        // entry whose name contains "android" in any letter case.
        if ( pageLists.get(0).getSpec().size()<3){
            return;
        }
        CommonPageConfigBean openAdConfig = pageLists.get(0);
        String showCategoryIds = openAdConfig.getShowCategoryIds();
        AdCacheBean cacheBean = SPUtils.getOrDefault("adCache", new AdCacheBean());
        // 开屏广告
        CommonPageConfigBean.ConfigInfo linkInfo = openAdConfig.getSpec().get(0);
        //找出安卓的图片视频
        CommonPageConfigBean.ConfigInfo coverInfo = null;
        for (CommonPageConfigBean.ConfigInfo info : openAdConfig.getSpec()) {
            if (!TextUtils.isEmpty(info.getName()) && info.getName().toLowerCase().contains("android")) {
                coverInfo = info;
                break;
            }
        }
        if (coverInfo == null) {
            LogUtils.i(TAG, "开屏广告 coverInfo is null");
            return;
        }
        // 超链接
        boolean linkIsEnable = linkInfo.getIsEnable() == 1;
        String appUrl = linkInfo.getAppUrl();
        int linkVersion = linkInfo.getVersion();
        // 预览图
        String coverUrl = coverInfo.getThumbnailImg();
        int adVersion = coverInfo.getVersion();
        // 总开关
        boolean adIsEnable = coverInfo.getIsEnable() == 1;
        // 广告类型
        boolean adIsVideo = showCategoryIds.contains(VIDEO_CATEGORY_ID);

        if (adIsEnable) {
            //需要更新视频或者图片
            boolean needDownAdVideo = false;
            //图片视频是否需要更新版本
            boolean needUpAdVideo = adIsVideo&&cacheBean.getVideoVersion() < adVersion;
            boolean needUpAdPic = !adIsVideo&&cacheBean.getPicVersion() < adVersion;
            //判断广告版本是否变化
            if (needUpAdPic || needUpAdVideo) {
                needDownAdVideo = true;
            }
            if (needDownAdVideo) {
                DownLoadUtils.cancelDownload(ContextUtils.getAppContext(),"adVideo");
                // The file name is the text after the last slash, so ".../ad/open.mp4" gives
                // "open.mp4"; a URL with no slash keeps the whole string, because lastIndexOf
                // returns -1.
                String subPath = coverUrl.substring(coverUrl.lastIndexOf("/") + 1);
                LogUtils.d(TAG, "subPath: " + subPath);
                DownLoadUtils.startDownload(ContextUtils.getAppContext(), Uri.parse(coverUrl), subPath,"adVideo");
                // A fresh bean replaces the cache, so both versions and all link fields come from
                // this config.
                cacheBean = new AdCacheBean(appUrl, linkVersion, adVersion, coverUrl, linkIsEnable,adIsEnable,adIsVideo);
                SPUtils.put("adCache", cacheBean);
            }
            //判断链接版本并缓存最新链接
            if (cacheBean.getLinkVersion() < linkVersion) {
                cacheBean.setAppUrl(appUrl);
                cacheBean.setLinkVersion(linkVersion);
                cacheBean.setLinkIsEnable(linkIsEnable);
                SPUtils.put("adCache", cacheBean);
            }
        } else {
            // A disabled cover entry clears the cache and cancels the download.
            clearAdCache();
        }
    }

}
