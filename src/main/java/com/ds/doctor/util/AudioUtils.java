/*
 * Measures the length of an audio source by preparing a temporary MediaPlayer synchronously and
 * reading its duration. The seconds variant is derived from the milliseconds one.
 */
package com.ds.doctor.util;

import android.media.MediaPlayer;

import com.ds.log.LogUtils;

import java.io.IOException;

public class AudioUtils {
    private static final String TAG = AudioUtils.class.getSimpleName();

    /**
     * 获取音频时长，单位秒
     * @param path 音频Uri
     * @return 音频时长
     */
    public static long getDurationSeconds(String path) {
        // Integer division truncates, so 2999 ms gives 2 seconds.
        return getDurationMillis(path)/1000;
    }

    /**
     * 获取音频时长，单位毫秒
     * @param path 音频Uri
     * @return 音频时长
     */
    public static long getDurationMillis(String path) {
        // Stays 0 for a null or empty path, or when an IOException is caught.
        long duration = 0;
        if (path != null && !path.isEmpty()) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
                duration = mediaPlayer.getDuration();
            } catch (IOException e) {
                LogUtils.error(TAG, e.getMessage());
            }
            // Placed after the catch, so the player is also stopped and released after an
            // IOException.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        return duration;
    }
}
