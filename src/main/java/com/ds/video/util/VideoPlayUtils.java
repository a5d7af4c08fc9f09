package com.ds.video.util;

import cn.jzvd.Jzvd;

//视频播放相关工具
public class VideoPlayUtils {

    public static boolean isPlaying(){
        return Jzvd.d();
    }

    public static void releaseAll(){
        Jzvd.I();
    }

    public static void setImageDisplayType(){
        // Writes the static Jzvd.p3, so the setting is process-wide, not per player.
        Jzvd.p3 = 1;
    }
}
