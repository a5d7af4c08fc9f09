/*
 * Wraps the system vibrator service for cancelling, a fixed-length buzz, a one-second default and
 * a pattern. Every call catches any exception, such as a failed service lookup or a missing
 * vibrate permission, and logs it, so callers never see a failure. The duration and pattern calls
 * do nothing on devices where hasVibrator reports false.
 */
package com.ds.iov.util;

import android.content.Context;
import android.os.Vibrator;

import com.ds.log.LogUtils;

public class VibratorUtils {

    /**
     * 取消震动
     */
    public static void cancelVibrate(Context context) {
        try {
            Vibrator vibrator = (Vibrator) context
                    .getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.cancel();
        } catch (Exception e) {
            LogUtils.error("VibratorUtils", "", e);
        }
    }

    /**
     * 默认震动
     */
    public static void vibrateDefault(Context context) {
        // A fixed 1000 ms, that is one second, of continuous vibration.
        vibrate(context, 1000);
    }


    /**
     * 持续震动
     *
     * @param milliseconds
     *            震动的时长，单位是毫秒
     */
    public static void vibrate(Context context, long milliseconds) {
        try {
            Vibrator vib = (Vibrator) context
                    .getSystemService(Context.VIBRATOR_SERVICE);
            // Skips the call on hardware without a vibrator instead of relying on the service to
            // ignore it.
            if (vib.hasVibrator()) {
                vib.vibrate(milliseconds);
            }
        } catch (Exception e) {
            LogUtils.error("VibratorUtils", "", e);
        }
    }


    /**
     * 间隔震动
     *
     * @param pattern
     *            自定义震动模式 。数组中数字的含义依次是:[静止时长，震动时长，静止时长，震动时长。。。]时长的单位是毫秒
     * @param isRepeat
     *            重复震动时从 pattern 的哪个下标开始，-1 表示只震动一次
     */

    public static void vibratePattern(Context context, long[] pattern,
                                      int isRepeat) {
        try {
            Vibrator vib = (Vibrator) context
                    .getSystemService(Context.VIBRATOR_SERVICE);
            if (vib.hasVibrator()) {
                // Following the platform Vibrator API, a repeat index of -1 plays the pattern
                // once. An index such as 0 loops from the pattern's first entry until
                // cancelVibrate is called.
                vib.vibrate(pattern, isRepeat);
            }
        } catch (Exception e) {
            LogUtils.error("VibratorUtils", "", e);
        }
    }


}

/**
 * 相关权限
 * <uses-permission android:name="android.permission.VIBRATE"/>
 */
