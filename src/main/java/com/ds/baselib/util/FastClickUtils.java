/*
 * Holds static click-timing state for three checks. One fires a listener after N taps within a
 * period, using a sliding window. One is a single global 2-second gate. The third debounces each
 * call site on its own, keyed by caller file and line. Every caller shares this state.
 */
package com.ds.baselib.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class FastClickUtils {

    /**
     * Keeps the last count tap times, oldest first. With count 3 and period 1000, taps at 0, 300
     * and 800 ms leave [0, 300, 800]. Since 0 >= 800 - 1000, the listener fires and the array
     * resets, so the next series starts over.
     */
    public static void checkContinuousClick(int count, long peroid, OnContinuousClickListener listener) {
        // A different count discards the recorded taps.
        if (clickCount != count) {
            clickTimestamps = null;
            clickCount = count;
        }
        if (clickTimestamps == null) {
            clickTimestamps = new long[clickCount];
        }
        //顺序移动队列后放入下一个时间
        System.arraycopy(clickTimestamps, 1, clickTimestamps, 0, clickTimestamps.length - 1);
        clickTimestamps[clickTimestamps.length - 1] = SystemClock.uptimeMillis();
        if (clickTimestamps[0] >= (SystemClock.uptimeMillis() - peroid)) {
            clickTimestamps = null;
            if (listener != null) {
                listener.onContinuousClick();
            }
        }
    }

    private static long lastClickTime = 0;

    public static boolean isQuickClick() {
        long curTime = System.currentTimeMillis();
        boolean isClick2;
        // lastClickTime advances only on an accepted click, so taps within 2000 ms of it stay
        // blocked without extending the wait.
        if (curTime - lastClickTime > 2000) {
            isClick2 = false;
            lastClickTime = curTime;
        } else {
            isClick2 = true;
        }
        return isClick2;
    }

    private static final long MIN_INTERVAL = 500L;
    private static Map<String, Long> lastClickTimes = new HashMap<>();
    private static long[] clickTimestamps = null;
    private static int clickCount = 0;

    /**
     * 是一个防抖 确保 用户 在一定时间内 只能点击一次
     *
     * @return true:快速点击内 ， false 有效点击内，允许执行
     */
    public static boolean isFastClick() {
        // Frame 1 is the method that called this one, so each calling line gets its own timer.
        StackTraceElement element = new Throwable().getStackTrace()[1];
        String key = element.getFileName() + element.getLineNumber();
        return checkFastClick(key, MIN_INTERVAL);
    }

    /**
     * 是一个防抖 确保 用户 在一定时间内 只能点击一次
     *
     * @param interval 多长时间 间隔
     * @return true:快速点击内 ， false 有效点击内，允许执行
     */
    public static boolean isFastClickWithin(long interval) {
        StackTraceElement element = new Throwable().getStackTrace()[1];
        String key = element.getFileName() + element.getLineNumber();
        return checkFastClick(key, interval);
    }

    private static synchronized boolean checkFastClick(String key, long interval) {
        // Clearing past 500 keys bounds the map's size; after that, the next click at each site
        // passes.
        if (lastClickTimes.size() > 500) {
            lastClickTimes.clear();
        }
        long clickTime = System.currentTimeMillis();
        long lastClickTimeTemp = 0;
        long duration = 0;

        // Intervals below 500 ms are raised to 500.
        if (interval < MIN_INTERVAL) {
            interval = MIN_INTERVAL;
        }

        if (lastClickTimes.containsKey(key)) {
            // An unseen key keeps 0, so its first click passes.
            lastClickTimeTemp = lastClickTimes.get(key);
        }

        duration = clickTime - lastClickTimeTemp;
        // "连击"
        if (duration < interval) {
            return true;
        }
        // 不是连击（间隔有效），更新最后一次点击时间
        lastClickTimes.put(key, clickTime);
        return false;
    }

    public interface OnContinuousClickListener {
        void onContinuousClick();
    }
}
