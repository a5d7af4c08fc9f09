/*
 * Static helpers for the video editor flow: clearing the SD-card cache directory, turning a result
 * Intent's extras into a VideoBean, and setting the editor action's target activity class.
 */
package com.ds.videoeditor.util;

import android.content.Context;
import android.content.Intent;

import com.aliyun.svideo.base.ActionInfo;
import com.aliyun.svideo.base.AliyunSvideoActionConfig;
import com.aliyun.svideo.base.Constants;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.ds.videoeditor.bean.VideoBean;

public class VideoUtils {

    public static void clearSdCardCache(Context context) {
        Constants.SDCardConstants.clearCacheDir(context);
    }

    /**
     * Missing extras become null for the cover URL and output path and 0 for duration, width and
     * height, so an absent size looks the same as a zero one.
     */
    public static VideoBean parseVideoBeanFromIntent(Intent data){
        VideoBean videoBean = new VideoBean();
        videoBean.setCoverURL(data.getStringExtra("video_thumbnail"));
        videoBean.setDuration(data.getLongExtra("key_param_video_duration",0));
        videoBean.setWidth(data.getIntExtra("key_param_video_width",0));
        videoBean.setHeight(data.getIntExtra("key_param_video_height",0));
        videoBean.setOutputPath(data.getStringExtra("video_path"));
        return videoBean;
    }


    /**
     * When FastClickUtil reports a rapid repeat click, the call returns without touching the
     * action config and the previous target stays in place.
     */
    public static void configureEditorAction(Context context){
        if (FastClickUtil.isFastClick()) {
            return;
        }
        AliyunSvideoActionConfig.getInstance().getAction()
                .setTagClassName(ActionInfo.SVideoAction.EDITOR_TARGET_CLASSNAME, "com.ds.home.activity.SendDynamicActivity");
    }
}
