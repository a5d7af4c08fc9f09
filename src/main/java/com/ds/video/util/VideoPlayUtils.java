package com.ds.video.util;

import cn.jzvd.Jzvd;

//视频播放相关工具
public class VideoPlayUtils {

    public static boolean isPlaying(){
        return Jzvd.backPress();
    }

    public static void releaseAll(){
        Jzvd.releaseAllVideos();
    }

    public static void setImageDisplayType(){
        // Writes the static Jzvd.VIDEO_IMAGE_DISPLAY_TYPE, so the setting is process-wide, not per player.
        Jzvd.VIDEO_IMAGE_DISPLAY_TYPE = Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT;
    }
}
