/*
 * Plays a raw resource or a URL through a single MediaPlayer, optionally looping. play always
 * releases the old player and creates a new one, while playUrl resets and reuses any existing
 * player. Failures are printed rather than thrown.
 */
package com.ds.iov.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

public class SoundUtils {

    private static final String TAG = "SoundUtils";

    /**
     * Null until the first playback and after stop(). play() and playUrl() both create it before use.
     */
    private MediaPlayer mediaPlayer;
    /**
     * 播放语音
     */
    public void play(Context context, int resId, boolean loop) {
        Log.d(TAG,"play");
        try {
            // Releases any current player first, so starting a new sound never leaves an earlier
            // one playing or holding resources.
            stop();
            // MediaPlayer.create returns null when creation fails. The NullPointerException from
            // the next line is then absorbed by the catch below.
            mediaPlayer = MediaPlayer.create(context, resId);
            mediaPlayer.setLooping(loop);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放url
     *
     * @param loop 是否循环播放
     */
    public void playUrl(String url, boolean loop) {
        Log.d(TAG,"play url = " + url);
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // stop() 释放后需重新创建播放器
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // reset returns the player to the idle state, which setDataSource requires after any
            // earlier playback.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            // prepare is synchronous, so loading the URL blocks the calling thread. Only
            // IOException is caught here, unlike play.
            mediaPlayer.prepare();
            mediaPlayer.setLooping(loop);
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    /**
     * 停止语音播放，并释放资源
     */
    public void stop() {
        Log.d(TAG,"stop");
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Clearing the reference lets the null checks in stop and playUrl know that the
            // released player must not be touched again.
            mediaPlayer = null;
        }
    }

}
