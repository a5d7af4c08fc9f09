/*
 * Reads launch-time flags from preferences: whether the splash ad may show and whether this is the
 * first start.
 */
package com.ds.main.util;

import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.DownLoadUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.log.LogUtils;
import com.ds.main.bean.AdCacheBean;

public class StartUtils {
    /**
     * 是否显示推荐
     */
    private static final String SHOW_RECOMMEND_KEY = "isShowRecommend";
    public static boolean shouldShowAd(){
        AdCacheBean cacheBean = SPUtils.getOrDefault("adCache",null);
        Boolean recommend = SPUtils.getOrDefault(SHOW_RECOMMEND_KEY, true);
        LogUtils.i("显示广告",recommend+"----");
        // All four must hold: a cached bean, its enable flag, a finished "adVideo" download, and
        // the recommend preference, which is true when unset.
        return cacheBean!=null&&cacheBean.isAdIsEnable()&&DownLoadUtils.isDownloadComplete(ContextUtils.getAppContext(),"adVideo")&&recommend;
    }
    public static boolean isFirstStart() {
        // A first start means this key has never been written, whatever value it might hold.
        return !SPUtils.contains("firstStart_20201109");
    }

}
