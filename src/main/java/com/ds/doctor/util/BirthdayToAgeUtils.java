/*
 * Computes an age in full years from a birth-date string and a SimpleDateFormat pattern.
 * calculateAge calls storeBirthDate, which parses the string through parseDate and writes the
 * birth year, month and day into static fields. calculateAge then reads those fields and compares
 * them with today's date from Calendar. Because the fields are static, each call overwrites the
 * values left by the previous call.
 */
package com.ds.doctor.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BirthdayToAgeUtils {
    /**
     * 出生日期字符串
     */
    private static String birthday;
    /**
     * 出生年份
     */
    private static int birthYear;
    /**
     * 出生月份
     */
    private static int birthMonth;
    /**
     * 出生天数
     */
    private static int birthDay;
    /**
     * 获取到的年龄
     */
    private static int age;

    /**
     * 从出生日期字符串到年龄
     *
     * @return age 返回的年龄
     */
    public static int calculateAge(String birthday,String pattern) {
        BirthdayToAgeUtils.birthday = birthday;
        storeBirthDate(birthday,pattern);//将字符串存储为日期，分割出年月日
        Calendar cal = Calendar.getInstance();//获取日历实例用来获取当前日期
        int yearNow = cal.get(Calendar.YEAR);//当前年份
        int monthNow = cal.get(Calendar.MONTH) + 1;//当前月份（+1是因为他默认0作为第一个月）
        int dayNow = cal.get(Calendar.DAY_OF_MONTH);//当前日子
        // For example, with a year difference of 24, birth month 5 and day 20, and today month 5
        // and day 19, the result is 23.
        int yearMinus = yearNow - birthYear;//当前年-出生年=岁数
        int monthMinus = monthNow - birthMonth;//当前月-出生月
        int dayMinus = dayNow - birthDay;//当前日-出生日
        age = yearMinus;//初步，岁数为当前年-出生年
        // A birth year in the future gives 0 rather than a negative age.
        if (yearMinus <= 0) {//出生年份不早于当前年份，age记为0岁
            age = 0;
        } else {
            if (monthMinus < 0) {//当前月<出生月
                age = age - 1;
            }
            if (monthMinus == 0) {//同月的话，根据日期计算年龄
                if (dayMinus < 0) {
                    age = age - 1;
                }
            }
        }
        return age;
    }

    /**
     * 根据出生日期字符串存储出生年月日
     */
    private static void storeBirthDate(String date ,String pattern) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(parseDate(date,pattern));
            birthYear = cal.get(Calendar.YEAR);
            birthMonth = cal.get(Calendar.MONTH) + 1;
            birthDay = cal.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            throw new IllegalArgumentException("Unparseable birth date: " + date, e);
        }

    }

    /**
     * 字符串解析为日期格式
     */
    private static Date parseDate(String stringDate,String pattern) {
        try {
            SimpleDateFormat dateFormat =  new SimpleDateFormat(pattern, Locale.getDefault());
            return dateFormat.parse(stringDate);
        } catch (Exception e) {
            return null;
        }
    }
}
