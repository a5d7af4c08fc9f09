/*
 * Date and time helpers that build Calendar values in the default zone and format timestamps. All
 * formatting goes through one SimpleDateFormat per thread, created lazily. Because that instance
 * is shared across patterns, each formatting method reapplies its pattern before use.
 */
package com.ds.iov.util;

import androidx.annotation.NonNull;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * 24*60*60*1000 = 86,400,000 ms. The long suffix keeps the product in long arithmetic.
     */
    public static final long ONE_DAY_MILLIS=24*60*60*1000L;
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance; the field is
     * volatile for double-checked initialisation.
     */
    private static volatile  ThreadLocal<SimpleDateFormat> formatHolder;
    public static TimeZone getGmtTimeZone() {
        return TimeZone.getTimeZone("GMT");
    }
    public static TimeZone getTimeZone(boolean isUtc) {
        return isUtc ? getGmtTimeZone() : TimeZone.getDefault();
    }

    public static String getCurrentDateTime(){
        return formatNow(DEFAULT_PATTERN);
    }
    public static String formatNow(String pattern){
        SimpleDateFormat fm = getFormatter();
        // The pattern must be reapplied because an earlier call on this thread may have left a
        // different one.
        fm.applyPattern(pattern);
        return fm.format(Calendar.getInstance().getTime());
    }
    public static String formatMillis(long timestamp) {
        return formatMillisPattern(timestamp, DEFAULT_PATTERN);
    }
    public static String formatMillisWithPattern(long timestamp, String pattern) {
        return formatMillisPattern(timestamp, pattern);
    }
    /**
     * Seconds are multiplied by 1000 before formatting; 1,700,000,000 becomes 1,700,000,000,000
     * ms.
     */
    public static String formatSeconds(long seconds) {
        return formatMillis(seconds * 1000);
    }
    public static String formatSecondsWithPattern(long seconds, String pattern) {
        return formatMillisWithPattern(seconds * 1000, pattern);
    }
    @NonNull
    private static SimpleDateFormat getFormatter() {
        if (null == formatHolder) {
            synchronized (DateTimeUtils.class) {
                if (null == formatHolder) {
                    formatHolder =new ThreadLocal<SimpleDateFormat>(){
                        @Override
                        public SimpleDateFormat initialValue() {
                            // Locale is fixed by the default at the first use on each thread.
                            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault());
                        }
                    };
                }
            }
        }
        return formatHolder.get();
    }
    /**
     * m goes straight into Calendar.MONTH, so it is zero-based (0 is January). The default lenient
     * Calendar rolls out-of-range values into the next field.
     */
    public static long toMillis(int y, int m, int d, int hd, int md, int sd, int msd) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, y);
        cal.set(Calendar.MONTH, m);
        cal.set(Calendar.DAY_OF_MONTH, d);
        cal.set(Calendar.HOUR_OF_DAY, hd);
        cal.set(Calendar.MINUTE, md);
        cal.set(Calendar.SECOND, sd);
        cal.set(Calendar.MILLISECOND, msd);
        return cal.getTimeInMillis();
    }

    /**
     * 用指定的pattern显示指定时间戳
     */
    public static String formatMillisPattern(long timestamp, String pattern) {
        SimpleDateFormat fm = getFormatter();
        fm.applyPattern(pattern);
        return fm.format(new Date(timestamp));
    }

    /**
     * 用指定的pattern在指定时区显示指定时间戳
     */
    public static String formatMillisInZone(long timestamp, String pattern, TimeZone tz) {
        SimpleDateFormat fm = getFormatter();
        // The original zone is restored afterwards, so later calls on this thread format in the
        // zone they had before.
        TimeZone otz = fm.getTimeZone();
        fm.setTimeZone(tz);
        fm.applyPattern(pattern);
        String ret = fm.format(new Date(timestamp));
        fm.setTimeZone(otz);
        return ret;
    }
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat fm = getFormatter();
        fm.applyPattern(pattern);
        return fm.format(date);
    }

    /**
     * 获取当天零点的时间
     */
    public static long startOfToday() {
        // Midnight is taken in the default time zone.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    /**
     * Converts milliseconds to whole minutes with truncating integer division: 1,800,000 gives 30
     * and 90,000 gives 1. Null gives 30.
     */
    public static int millisToMinutes(Integer stepLen) {
        if(stepLen==null){
            return 30;
        }
        return stepLen / (60 * 1000);
    }
    /**
     * time is in seconds. Both sides count whole days since the epoch after shifting by the default
     * zone's offset, so "today" follows local day boundaries.
     */
    public static String formatDisplayTime(long time) {
        long now=System.currentTimeMillis();
        TimeZone tz=TimeZone.getDefault();
        long today=(now+tz.getOffset(now))/ONE_DAY_MILLIS;
        long disday=(time*1000+tz.getOffset(time*1000))/ONE_DAY_MILLIS;
        // Same local day shows the today string with HH:mm; any other day, earlier or later, shows
        // MM-dd HH:mm.
        if(today==disday){
            // 今天
            return ResourcesUtils.getFormattedString(R.string.iov_date_today, formatSecondsWithPattern(time,"HH:mm"));

        }
        return formatSecondsWithPattern(time,"MM-dd HH:mm");
    }

}
