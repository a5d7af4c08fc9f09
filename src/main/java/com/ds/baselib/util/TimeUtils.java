package com.ds.baselib.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 根据给定的格式与时间(Date类型的)，返回时间字符串
     *
     * @param date 指定的日期
     * @param fmt  日期格式字符串，如"yyyy-MM-dd HH:mm:ss"
     * @return String    指定格式的日期字符串.
     */
    public static String formatDate(Date date, String fmt) {
        SimpleDateFormat sdf = new SimpleDateFormat(fmt, Locale.getDefault());
        return sdf.format(date);
    }


    /**
     * 将指定毫秒数格式化为"yyyy/MM/dd HH:mm"格式的字符串
     *
     * @param time 毫秒时间
     * @return 格式化后的时间字符串，time为null时返回空字符串
     */
    public static String formatTimestamp(Long time) {
        if (time == null) {
            return "";
        }
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm",Locale.getDefault());
        currentTime.setTime(time);
        return formatter.format(currentTime);
    }

    /**
     * 按指定格式解析时间(String类型的)，返回时间(Date类型的)
     *
     * @param date 指定的时间
     * @param fmt  日期格式字符串，如"yyyy-MM-dd HH:mm:ss"
     * @return Date    解析得到的日期，解析失败时返回null.
     */
    public static Date parseDate(String date, String fmt) {
        SimpleDateFormat formatter = new SimpleDateFormat(fmt, Locale.getDefault());
        // This overload reports failure by returning null instead of throwing. Text left after the
        // matched pattern is ignored.
        return formatter.parse(date, new ParsePosition(0));
    }


    /**
     * 将给定的字符串按指定格式转换为Date类型，并将得到的Date类型转换为时间戳，单位为毫秒
     *
     * @param time   给定字符串类型的时间，如：2016-1-31 01:09:00
     * @param format 给定的时间格式， 如："yyyy-MM-dd HH:mm:ss"
     * @return 该时间对应的时间戳，例如：1469959047000；解析失败时返回当前时间
     */
    public static long parseTimeMillis(String time, String format) {
        // A new formatter is built on every call, so concurrent callers never share one
        // SimpleDateFormat instance.
        SimpleDateFormat stringToDate = new SimpleDateFormat(format, Locale.getDefault());
        // Starts as the current time, so a parse failure returns "now", which a caller cannot tell
        // apart from a real current timestamp.
        Date date = new Date();
        try {
            date = stringToDate.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    /**
     * 按照指定格式的时间字符串
     *
     * @param milliSeconds 将毫秒转换成自定义格式
     * @param dateOutformat 输出格式 例如:"yyyy-MM-dd HH:mm:ss"
     * @return 格式化后的时间字符串
     */
    public static String formatMillis(long milliSeconds, String dateOutformat) {
        // Unlike the other methods, no locale is passed here, so the default locale is used.
        SimpleDateFormat dateformat = new SimpleDateFormat(dateOutformat);
        return dateformat.format(milliSeconds);
    }



    /**
     * 将给定的日期时间字符串按指定格式转换为给定字符串格式的时间
     *
     * @param time   给定的日期时间字符串，如：2016-1-31 01:09:00
     * @param inForamt 给定的时间格式， 如："yyyy-MM-dd HH:mm:ss"
     * @param outFormat 输出的时间格式
     * @return 转换后的时间字符串，解析失败时返回空字符串
     */
    public static String convertDateFormat(String time, String inForamt, String outFormat) {
        SimpleDateFormat stringToDate = new SimpleDateFormat(inForamt, Locale.getDefault());
        SimpleDateFormat dateTostring = new SimpleDateFormat(outFormat, Locale.getDefault());
        // Stays empty if parsing fails, and that is what gets returned.
        String dateString = "";
        try {
            Date date = stringToDate.parse(time);
            dateString = dateTostring.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public static String convertFormat(String time, String inFormat, String outFormat) {
        return convertDateFormat(time, inFormat, outFormat);
    }
}
