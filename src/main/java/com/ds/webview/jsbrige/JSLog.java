/*
 * Level-filtered logging for the bridge that writes either to android.util.Log or to a LogProxy
 * installed with setProxy. Each method compares its fixed priority with the shared static level
 * and logs only when that priority is at least the level. The level starts at ERROR, so debug,
 * info, warn and verbose output stays off until setLevel or setLevelByName lowers it. The f
 * variants format only after the check passes. When a proxy is set, the Throwable variants fold
 * the stack trace into the message text.
 */
package com.ds.webview.jsbrige;

import android.util.Log;

public class JSLog {
    /**
     * These mirror the android.util.Log priorities, from VERBOSE 2 up to ERROR 6, so they share
     * its ordering.
     */
    public static final int VERBOSE = Log.VERBOSE;
    public static final int DEBUG = Log.DEBUG;
    public static final int INFO = Log.INFO;
    public static final int WARN = Log.WARN;
    public static final int ERROR = Log.ERROR;

    /**
     * The minimum priority written. Public and static, so one assignment affects every caller.
     */
    public static int level = ERROR;
    /**
     * Null means output goes to android.util.Log.
     */
    private static LogProxy proxy;


    public static void debug(String tag, String msg) {
        // With level set to INFO (4), DEBUG (3) fails this test and the message is dropped.
        if (DEBUG >= level) {
            if (proxy != null) {
                proxy.d(tag, msg);
            } else {
                Log.d(tag, msg);
            }
        }
    }


    public static void debug(String tag, String msg, Throwable e) {
        if (DEBUG >= level) {
            if (proxy != null) {
                // LogProxy takes only strings, so the stack trace text is appended directly after
                // the message, with no separator.
                proxy.d(tag, msg + Log.getStackTraceString(e));
            } else {
                Log.d(tag, msg, e);
            }
        }
    }

    /**
     * String.format runs only when the level passes, so filtered calls skip the formatting cost.
     */
    public static void debugf(String tag, String format, Object... args) {
        if (DEBUG >= level) {
            if (proxy != null) {
                proxy.d(tag, String.format(format, args));
            } else {
                Log.d(tag, String.format(format, args));
            }
        }
    }


    public static void error(String tag, String msg) {
        // ERROR is the highest priority, so these calls pass at every named level.
        if (ERROR >= level) {
            if (proxy != null) {
                proxy.e(tag, msg);
            } else {
                Log.e(tag, msg);
            }
        }
    }


    public static void error(String tag, String msg, Throwable e) {
        if (ERROR >= level) {
            if (proxy != null) {
                proxy.e(tag, msg + Log.getStackTraceString(e));
            } else {
                Log.e(tag, msg, e);
            }
        }
    }


    public static void errorf(String tag, String format, Object... args) {
        if (ERROR >= level) {
            if (proxy != null) {
                proxy.e(tag, String.format(format, args));
            } else {
                Log.e(tag, String.format(format, args));
            }
        }
    }

    public static void info(String tag, String msg) {
        if (INFO >= level) {
            if (proxy != null) {
                proxy.i(tag, msg);
            } else {
                Log.i(tag, msg);
            }
        }
    }


    public static void info(String tag, String msg, Throwable e) {
        if (INFO >= level) {
            if (proxy != null) {
                proxy.i(tag, msg + Log.getStackTraceString(e));
            } else {
                Log.i(tag, msg, e);
            }
        }
    }


    public static void infof(String tag, String format, Object... args) {
        if (INFO >= level) {
            if (proxy != null) {
                proxy.i(tag, String.format(format, args));
            } else {
                Log.i(tag, String.format(format, args));
            }
        }
    }


    public static boolean isLoggable(int level) {
        // For example, isLoggable(WARN) while level is ERROR compares 5 >= 6 and returns false.
        return level >= JSLog.level;
    }


    public static void setLevel(int level) {
        JSLog.level = level;
        // This notice goes straight to android.util.Log, bypassing both the level filter and the
        // proxy.
        Log.i("Log", "Changing log level to " + level);
    }


    /**
     * Needs an exact uppercase name. A null, lowercase or unknown name leaves the level unchanged,
     * but the notice is still written.
     */
    public static void setLevelByName(String level) {
        if ("VERBOSE".equals(level)) {
            JSLog.level = VERBOSE;
        } else if ("DEBUG".equals(level)) {
            JSLog.level = DEBUG;
        } else if ("INFO".equals(level)) {
            JSLog.level = INFO;
        } else if ("WARN".equals(level)) {
            JSLog.level = WARN;
        } else if ("ERROR".equals(level)) {
            JSLog.level = ERROR;
        }
        Log.i("Log", "Changing log level to " + level + "(" + JSLog.level + ")");
    }

    public static void setProxy(LogProxy proxyInstance) {
        // Passing null sends output back to android.util.Log.
        proxy = proxyInstance;
    }


    public static void verbose(String tag, String msg) {
        if (VERBOSE >= level) {
            if (proxy != null) {
                proxy.v(tag, msg);
            } else {
                Log.v(tag, msg);
            }
        }
    }


    public static void verbose(String tag, String msg, Throwable e) {
        if (VERBOSE >= level) {
            if (proxy != null) {
                proxy.v(tag, msg + Log.getStackTraceString(e));
            } else {
                Log.v(tag, msg, e);
            }
        }
    }


    public static void verbosef(String tag, String format, Object... args) {
        if (VERBOSE >= level) {
            if (proxy != null) {
                proxy.v(tag, String.format(format, args));
            } else {
                Log.v(tag, String.format(format, args));
            }
        }
    }


    public static void warn(String tag, String msg) {
        // Passes only when level is WARN or lower.
        if (WARN >= level) {
            if (proxy != null) {
                proxy.w(tag, msg);
            } else {
                Log.w(tag, msg);
            }
        }
    }


    public static void warn(String tag, String msg, Throwable e) {
        if (WARN >= level) {
            if (proxy != null) {
                proxy.w(tag, msg + Log.getStackTraceString(e));
            } else {
                Log.w(tag, msg, e);
            }
        }
    }


    public static void warnf(String tag, String format, Object... args) {
        if (WARN >= level) {
            if (proxy != null) {
                proxy.w(tag, String.format(format, args));
            } else {
                Log.w(tag, String.format(format, args));
            }
        }
    }

    /**
     * Receives finished strings; any stack trace is already folded into msg.
     */
    public interface LogProxy {
        void v(String tag, String msg);

        void d(String tag, String msg);

        void i(String tag, String msg);

        void w(String tag, String msg);

        void e(String tag, String msg);
    }
}
