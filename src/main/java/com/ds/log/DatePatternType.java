/*
 * Roll periods for the log file. Each pattern becomes the suffix of a rolled file; for example,
 * TOP_OF_DAY renames app.log to app.log.yyyy-MM-dd. The quoted dot is a literal separator.
 */
package com.ds.log;

/**
 * 日志文件滚动周期，value 是 log4j DailyRollingFileAppender 的 DatePattern（滚动后文件名的后缀）
 */
public enum DatePatternType {
    TOP_OF_MINUTE("'.'yyyy-MM-dd-HH-mm"),
    TOP_OF_HOUR("'.'yyyy-MM-dd-HH"),
    HALF_DAY("'.'yyyy-MM-dd-a"),
    TOP_OF_DAY("'.'yyyy-MM-dd"),
    TOP_OF_WEEK("'.'yyyy-ww"),
    TOP_OF_MONTH("'.'yyyy-MM");

    private final String pattern;

    DatePatternType(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
