/*
 * Static helpers around the system Vibrator. The vibrator is fetched once from the application
 * context and cached in a static field, and each call returns quietly when no vibrator service is
 * available.
 */
package com.ds.baselib.util;

import android.Manifest;
import android.content.Context;
import android.os.Vibrator;

import androidx.annotation.RequiresPermission;

public class VibrateUtils {

    private static Vibrator vibrator;

    private static Vibrator getVibrator() {
        if (vibrator == null) {
            vibrator = (Vibrator) ContextUtils.getAppContext().getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        return vibrator;
    }


    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void vibrate(long milliseconds) {
        Vibrator vibrator = getVibrator();
        if (vibrator == null) {
            return;
        }
        vibrator.vibrate(milliseconds);
    }


    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void vibratePattern(long[] pattern, int repeat) {
        Vibrator vibrator = getVibrator();
        if (vibrator == null) {
            return;
        }
        vibrator.vibrate(pattern, repeat);
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void vibrateDefault() {
        Vibrator vibrator = getVibrator();
        if (vibrator == null) {
            return;
        }
        long[] pattern = new long[]{500, 1000, 500, 2000};
        // Repeat index 0 loops the whole pattern until cancelVibrate is called.
        vibrator.vibrate(pattern, 0);
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void cancelVibrate() {
        Vibrator vibrator = getVibrator();
        if (vibrator == null) {
            return;
        }
        vibrator.cancel();
    }
}
