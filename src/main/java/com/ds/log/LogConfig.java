/*
 * Builder for logging options. It is obtained from LogUtils.config, changed through chained
 * setters, and handed to the LogUtils singleton by apply. The fields are package-private so
 * LogUtils reads them directly. The defaults give logcat and file output, daily rolling, and seven
 * kept backups.
 */
package com.ds.log;

import android.content.Context;

/**
 * 日志配置，LogUtils.config(context)...apply()
 */
public class LogConfig {
    final Context context;
    boolean logcatEnabled = true;
    String logcatPattern = "%m%n";
    boolean fileEnabled = true;
    int maxBackupCount = 7;
    DatePatternType datePattern = DatePatternType.TOP_OF_DAY;
    String filePattern = "%d{yyyy-MM-dd HH:mm:ss} %-5p %c %m%n";

    LogConfig(Context context) {
        // Keeps the application context when there is one, so holding the config does not keep an
        // Activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public LogConfig setLogcatEnabled(boolean logcatEnabled) {
        this.logcatEnabled = logcatEnabled;
        return this;
    }

    public LogConfig setLogcatPattern(String logcatPattern) {
        this.logcatPattern = logcatPattern;
        return this;
    }

    public LogConfig setFileEnabled(boolean fileEnabled) {
        this.fileEnabled = fileEnabled;
        return this;
    }

    public LogConfig setMaxBackupCount(int maxBackupCount) {
        this.maxBackupCount = maxBackupCount;
        return this;
    }

    public LogConfig setDatePattern(DatePatternType datePattern) {
        this.datePattern = datePattern;
        return this;
    }

    public LogConfig setFilePattern(String filePattern) {
        this.filePattern = filePattern;
        return this;
    }

    public void apply() {
        // Each apply rebuilds the root logger's appenders from this config, replacing whatever an
        // earlier apply set up.
        LogUtils.getInstance(context).apply(this);
    }
}
