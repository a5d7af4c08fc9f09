/*
 * Turns timestamps into short Chinese status strings. getRelativeTime sorts the gap between a
 * seconds timestamp and the clock into minutes, hours, 30-day months or 360-day years.
 * formatByListener compares a millisecond timestamp with local midnight and the two days before
 * it, and hands the matching case to a TimeStatusConvertListener. That listener's default methods
 * call formatWithPrefix with a prefix and a pattern, and formatStatus runs the comparison with all
 * the defaults.
 */
package com.ds.baselib.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeStatusUtils {

    public static  String getRelativeTime(long reqNowTime) {
        // Both sides are in seconds, so reqNowTime must be a Unix time in seconds, not
        // milliseconds.
        long localNowTime = System.currentTimeMillis() / 1000;

        //1.算时间差
        long time = localNowTime - reqNowTime;

        // Buckets use integer division, so 3700 seconds gives 3700/60/60 = 1 hour; a negative gap
        // from a future timestamp falls to the last branch.
        if( time<60 && time>=0 ){
            return "刚刚";
        }else if(time>=60 && time<60*60){
            return time/60+"分钟前";
        }else if(time>=60*60 && time<60*60*24){
            return time/60/60+"小时前";
        }else if(time>=60*60*24 && time<60*60*24*30){
            return time/60/60/24+"天前";
        }else if(time>=60*60*24*30 && time<60*60*24*30*12){
            return time/60/60/24/30+"个月前";
        }else if(time>=60*60*24*30*12 ){
            return time/60/60/24/30/12+"年前";
        }else{
            return "刚刚";
        }
    }

    public interface TimeStatusConvertListener {
        default String formatFullDate(long time) {
            return formatWithPrefix(time, "", "MM月dd日 HH:mm");
        }

        default String formatTodayTime(long time) {
            return formatWithPrefix(time, "", "HH:mm");
        }

        default String formatBeforeYesterday(long time) {
            return formatWithPrefix(time, "前天 ", "HH:mm");
        }

        default String formatYesterday(long time) {
            return formatWithPrefix(time, "昨天 ", "HH:mm");
        }
    }


    public static String formatWithPrefix(long time, String prefix, String format) {
        // A new formatter is built per call because SimpleDateFormat keeps mutable state; format
        // takes the long as epoch milliseconds.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
        return prefix + formatter.format(time);
    }


    public static String formatStatus(long time) {
        return formatByListener(time, new TimeStatusConvertListener() {
        });
    }

    public static String formatByListener(long time, TimeStatusConvertListener listener) {
        // 当前时间
        long now = System.currentTimeMillis();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        // 当前时间原点（0点）
        now -= (((c.get(Calendar.HOUR_OF_DAY) * 60 * 60)
                + (c.get(Calendar.MINUTE) * 60) + c.get(Calendar.SECOND)) * 1000);
        // 24小时时间差
        long twentyFourHour = (24 * 60 * 60 * 1000);
        // 1 当天内
        if (time >= now) {
            return listener.formatTodayTime(time);
        }
        // 2 昨天
        now -= twentyFourHour;
        // Each step back is a fixed 24 hours from today's midnight, so a time at 23:00 two days
        // ago lands in the day-before-yesterday case.
        if (time >= now) {
            return listener.formatYesterday(time);
        }
        // 3 前天
        now -= twentyFourHour;
        if (time >= now) {
            return listener.formatBeforeYesterday(time);
        }
        // 4 以前
        return listener.formatFullDate(time);
    }

}
