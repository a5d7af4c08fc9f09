/*
 * Offers two click guards: a sliding window that calls a listener after a given number of clicks
 * within a duration, and debounce checks that reject a click arriving too soon after the last
 * accepted one. isFastClick keys its timing by the caller's source location, so each call site is
 * throttled separately in a shared static map.
 */
package com.ds.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * 防快速点击工具
 */
public class FastClickUtils {

    /**
     * 默认点击间隔时间 ms
     */
    private static final long MIN_CLICK_INTERVAL = 500;

    /**
     * 连续点击次数
     */
    private static int clickCount = 0;

    /**
     * 点击集合
     */
    private static long[] clickTimestamps = null;

    /**
     * 点击事件监听
     */
    public interface OnContinuousClickListener {

        /**
         * 连续点击完成
         */
        void onContinuousClick();

    }

    /**
     * 检测连续点击
     *
     * @param count    点击次数
     * @param duration 时长
     */
    public static void checkContinuousClicks(int count, long duration, OnContinuousClickListener listener) {
        if (clickCount != count) {
            clickTimestamps = null;// 清空点击次数
            clickCount = count;
        }

        if (clickTimestamps == null) {
            clickTimestamps = new long[clickCount];
        }

        // The window drops its oldest timestamp and appends the current one. For count 3 and
        // duration 1000, clicks at uptime 10000, 10400 and 10800 leave 10000 as the oldest, which
        // is at least 9800, so the listener fires and the window is cleared.
        System.arraycopy(clickTimestamps, 1, clickTimestamps, 0, clickTimestamps.length - 1);

        // 获得开机时间（以毫秒为单位）
        clickTimestamps[clickTimestamps.length - 1] = SystemClock.uptimeMillis();
        if (clickTimestamps[0] >= (SystemClock.uptimeMillis() - duration)) {
            clickTimestamps = null;// 触发后，清空点击次数
            if (listener != null) {
                listener.onContinuousClick();
            }
        }

    }

    private static long lastClickTime = 0;

    /**
     * 两秒内再次调用时返回 true
     */
    public static boolean isRapidClick() {
        // One shared timestamp serves every caller, so any call within 2000 ms of the last
        // accepted call returns true.
        if (System.currentTimeMillis() - lastClickTime > 2000) {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    public static boolean isFastClick() {
        // Index 1 of the stack trace is the frame that called isFastClick, so its file name and
        // line number form the key.
        StackTraceElement traceElement = new Throwable().getStackTrace()[1];
        String fileName = traceElement.getFileName();
        int lineNumber = traceElement.getLineNumber();
        String key = fileName + lineNumber;
        return isClickTooFrequent(key, MIN_CLICK_INTERVAL);
    }

    public static boolean isFastClick(long time) {
        StackTraceElement traceElement = new Throwable().getStackTrace()[1];
        String fileName = traceElement.getFileName();
        int lineNumber = traceElement.getLineNumber();
        String key = fileName + lineNumber;
        return isClickTooFrequent(key, time);
    }

    private static Map<String, Long> clickTimes = new HashMap<>();

    private synchronized static boolean isClickTooFrequent(String key, long time) {
        // Once more than 500 call sites are stored, the whole map is cleared, and the next click
        // from any site is accepted.
        if (clickTimes.size() > 500) {
            clickTimes.clear();
        }

        if (time < MIN_CLICK_INTERVAL) {
            time = MIN_CLICK_INTERVAL;
        }

        long currentTime = System.currentTimeMillis();
        long lastClickTime = clickTimes.containsKey(key) ? clickTimes.get(key) : 0;
        // A rejected click does not update the stored time, so the interval is measured from the
        // last accepted click; an interval under 500 ms has already been raised to 500.
        if ((currentTime - lastClickTime) < time) return true;
        clickTimes.put(key, currentTime);
        return false;
    }

}
