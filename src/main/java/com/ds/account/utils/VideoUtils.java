/*
 * Plays a URI in a VideoView as a muted loop, restarting from the completion listener, and stops
 * playback; both helpers ignore null input.
 */
package com.ds.account.utils;

import android.net.Uri;
import android.widget.VideoView;

/**
 * 视频帮助类
 */
public class VideoUtils {


    /**
     * 播放视频
     */
    public static void playLoopMuted(VideoView videoView, Uri uri){

       if(videoView == null || uri == null){
           return;
       }
        videoView.setVideoURI(uri);
        videoView.start();
        //循环播放
        videoView.setOnCompletionListener((mp)->videoView.start());

        // Muting happens once the player is prepared, as that callback supplies the MediaPlayer.
        videoView.setOnPreparedListener( (mp)-> {
                //静音播放
                mp.setVolume(0, 0);
        });

    }

    public static void stopVideo(VideoView videoView){
        if(videoView == null){
            return;
        }

        videoView.stopPlayback();
    }
}
