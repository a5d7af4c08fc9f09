/*
 * Process-wide log4j setup plus a static logging front end. apply, reached through LogConfig,
 * clears the root logger's appenders, adds a logcat appender and a date-rolling file appender
 * under the app's files directory, then prunes old backups. setEncryption and setLevel adjust that
 * setup afterwards. The static level methods all go through write, with the tag as the logger
 * name, so their output follows whatever apply set up. getLogFiles lists the current file and its
 * backups.
 */
package com.ds.log;

import android.content.Context;

import com.ds.log.encryption.IEncrypt;

import de.mindpipe.android.logging.log4j.LogCatAppender;

import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 日志工具：log4j 输出到 logcat 和按日期滚动的文件（files/log/app.log）。
 * 标签即 logger 名。配置见 {@link #config(Context)}。
 */
public class LogUtils {
    private static final String DEFAULT_LOG_NAME = "app";
    private static final String LOG_SUFFIX = ".log";
    private static final String LOG_DIR = "log";

    /**
     * Volatile for the double-checked lock in getInstance.
     */
    private static volatile LogUtils instance;

    private Context context;
    private LogConfig config;
    private DailyRollingFileAppender fileAppender;
    private PatternLayout fileLayout;

    private LogUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The context is used only when the instance is first created. Later calls ignore theirs, and
     * apply replaces it with the config's context.
     */
    public static LogUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (LogUtils.class) {
                if (instance == null) {
                    instance = new LogUtils(context);
                }
            }
        }
        return instance;
    }

    public static LogConfig config(Context context) {
        return new LogConfig(context);
    }

    synchronized void apply(LogConfig config) {
        this.config = config;
        // 新的 Application（如重新创建进程环境）时改用它的目录
        this.context = config.context;
        Logger root = Logger.getRootLogger();
        // Removes every root appender, including any added elsewhere, so repeated applies do not
        // duplicate output.
        root.removeAllAppenders();
        if (config.logcatEnabled) {
            root.addAppender(new LogCatAppender(new PatternLayout(config.logcatPattern)));
        }
        // Cleared first so setEncryption sees no appender when file output is off or creating it
        // fails.
        fileAppender = null;
        if (config.fileEnabled) {
            File dir = new File(getLogDir());
            // If the directory cannot be created, file logging is skipped without any error and
            // backups are not pruned.
            if (dir.exists() || dir.mkdirs()) {
                try {
                    fileLayout = new PatternLayout(config.filePattern);
                    fileAppender = new DailyRollingFileAppender(fileLayout, getCurrentLogPath(),
                            config.datePattern.getPattern());
                    // Each event is flushed at once rather than held in a buffer.
                    fileAppender.setImmediateFlush(true);
                    root.addAppender(fileAppender);
                } catch (IOException e) {
                    android.util.Log.e("LogUtils", "log file error", e);
                }
                // Runs even when the appender failed to open. Pruning happens only when apply
                // runs, not on each roll.
                deleteOldBackups();
            }
        }
    }

    /**
     * 设置输出级别（root logger）
     */
    public LogUtils setLevel(Level level) {
        Logger.getRootLogger().setLevel(level);
        return this;
    }

    /**
     * 文件日志加密，每行加密后写入
     */
    public LogUtils setEncryption(IEncrypt encrypt) {
        // Does nothing before a successful apply with file output on. Because apply builds a fresh
        // appender with the plain layout, encryption must be set again after each apply. Passing
        // null restores the plain layout.
        if (fileAppender != null && fileLayout != null) {
            fileAppender.setLayout(encrypt == null ? fileLayout : new EncryptLayout(fileLayout, encrypt));
        }
        return this;
    }

    public String getLogDir() {
        return new File(context.getFilesDir(), LOG_DIR).getAbsolutePath();
    }

    public String getCurrentLogPath() {
        return new File(getLogDir(), DEFAULT_LOG_NAME + LOG_SUFFIX).getAbsolutePath();
    }

    /**
     * 日志文件（当前文件在前，其后为按日期从新到旧的备份），取 [start, start + count)
     */
    public List<String> getLogFiles(int start, int count) {
        List<String> all = new ArrayList<>();
        File current = new File(getCurrentLogPath());
        if (current.exists()) {
            all.add(current.getAbsolutePath());
        }
        for (File f : listBackups()) {
            all.add(f.getAbsolutePath());
        }
        // start and count must be non-negative. For example, with the current file and two
        // backups, start 1 and count 5 ends at min(3, 6) = 3 and returns both backups, while start
        // 3 returns an empty list.
        if (start >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(start, Math.min(all.size(), start + count)));
    }

    /**
     * 备份文件 app.log.<date>，从新到旧
     */
    private List<File> listBackups() {
        String prefix = DEFAULT_LOG_NAME + LOG_SUFFIX + ".";
        // listFiles gives null when the directory is missing or unreadable; that case is handled
        // below.
        File[] files = new File(getLogDir()).listFiles((d, name) -> name.startsWith(prefix));
        if (files == null) {
            return new ArrayList<>();
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        // Sorted by name in descending order. The date suffixes begin with the year, so for the
        // numeric patterns this puts the newest backup first.
        Collections.sort(list, (a, b) -> b.getName().compareTo(a.getName()));
        return list;
    }

    private void deleteOldBackups() {
        List<File> backups = listBackups();
        // Keeps the first maxBackupCount backups, which are the newest. For example, 7 with 10
        // backups deletes indices 7 to 9, the three oldest, and 0 deletes them all.
        for (int i = config.maxBackupCount; i < backups.size(); i++) {
            backups.get(i).delete();
        }
    }

    public static String getLogFilePath(Context context) {
        return getInstance(context).getCurrentLogPath();
    }

    public static String getDefaultLogName() {
        return DEFAULT_LOG_NAME;
    }

    private static void write(Level level, String tag, Object msg, Throwable t) {
        // A null tag logs to the logger named "null", and String.valueOf turns a null message into
        // the text "null".
        Logger.getLogger(tag == null ? "null" : tag).log(level, String.valueOf(msg), t);
    }

    // TRACE
    public static void v(String tag, Object msg) {
        // TRACE output appears only if the root level, set through setLevel, admits TRACE.
        write(Level.TRACE, tag, msg, null);
    }

    public static void verbose(String tag, Object msg) {
        write(Level.TRACE, tag, msg, null);
    }

    public static void trace(String tag, Object msg) {
        write(Level.TRACE, tag, msg, null);
    }

    // DEBUG
    public static void d(String tag, Object msg) {
        write(Level.DEBUG, tag, msg, null);
    }

    public static void d(String tag, Object msg, Throwable t) {
        write(Level.DEBUG, tag, msg, t);
    }

    public static void debug(String tag, Object msg) {
        write(Level.DEBUG, tag, msg, null);
    }

    /**
     * print is an alias that writes at DEBUG, not INFO.
     */
    public static void print(String tag, Object msg) {
        write(Level.DEBUG, tag, msg, null);
    }

    // INFO
    public static void i(String tag, Object msg) {
        write(Level.INFO, tag, msg, null);
    }

    public static void info(String tag, Object msg) {
        write(Level.INFO, tag, msg, null);
    }

    /**
     * log is an alias that writes at INFO.
     */
    public static void log(String tag, Object msg) {
        write(Level.INFO, tag, msg, null);
    }

    // WARN
    public static void w(String tag, Object msg) {
        write(Level.WARN, tag, msg, null);
    }

    public static void warn(String tag, Object msg) {
        write(Level.WARN, tag, msg, null);
    }

    // ERROR
    public static void e(String tag, Object msg) {
        write(Level.ERROR, tag, msg, null);
    }

    public static void error(String tag, Object msg) {
        write(Level.ERROR, tag, msg, null);
    }

    public static void error(String tag, Object msg, Throwable t) {
        write(Level.ERROR, tag, msg, t);
    }

    /**
     * exception and logError are plain ERROR aliases, the same as error with a throwable.
     */
    public static void exception(String tag, Object msg, Throwable t) {
        write(Level.ERROR, tag, msg, t);
    }

    public static void logError(String tag, Object msg, Throwable t) {
        write(Level.ERROR, tag, msg, t);
    }

    // FATAL
    public static void fatal(String tag, Object msg) {
        write(Level.FATAL, tag, msg, null);
    }
}
