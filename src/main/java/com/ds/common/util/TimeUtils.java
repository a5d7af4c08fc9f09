/*
 * Reads the current year, and the year, month or day of month from a "yyyy-MM-dd HH:mm:ss" string.
 * It parses with one shared formatter and reads the fields from a Calendar in the device's default
 * time zone. Each of the three parse methods logs a ParseException and returns 1 instead of
 * throwing.
 */
package com.ds.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * Public and shared by all three parse methods, so any change to its pattern or time zone
     * affects each of them.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static int getCurrentYear() {
        // 创建一个Calendar实例
        Calendar calendar = Calendar.getInstance();
        // 获取当前年份
        return calendar.get(Calendar.YEAR);
    }
    /**
     * 获取月份
     * @param dateString 时间格式为 yyyy-MM-dd HH:mm:ss
     * @return 月份(1-12)
     */
    public static int getMonth(String dateString) {
        try {
            Date date = dateFormat.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar counts months from 0, so a March string yields MONTH 2, which is returned
            // as 3.
            return (calendar.get(Calendar.MONTH) + 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 1;
    }
    /**
     * 获取年份
     * @param dateString 时间格式为 yyyy-MM-dd HH:mm:ss
     * @return 年份
     */
    public static int getYear(String dateString) {
        try {
            Date date = dateFormat.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * 获取天
     * @param dateString 时间格式为 yyyy-MM-dd HH:mm:ss
     * @return 天
     */
    public static int getDayOfMonth(String dateString) {
        try {
            Date date = dateFormat.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.DATE is the day of month, so a string with day "05" returns 5.
            return calendar.get(Calendar.DATE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 1;
    }
}
