/*
 * Lazily created singleton that logs uncaught exceptions through LogUtils under the CrashReport
 * tag, together with the name of the thread they came from. Its init does nothing but write a
 * readiness line to the log.
 */
package com.ds.common.component.crashreport;

import android.content.Context;

import com.ds.common.component.Component;
import com.ds.log.LogUtils;

/**
 * 崩溃上报组件: writes uncaught exceptions, with their thread, to the app log.
 */
public class CrashReportComponent extends Component {
    private static final String TAG = "CrashReport";
    private static CrashReportComponent instance;

    public static synchronized CrashReportComponent getInstance() {
        if (instance == null) {
            instance = new CrashReportComponent();
        }
        return instance;
    }

    private CrashReportComponent() {
    }

    @Override
    public void init(Context context) {
        LogUtils.info(TAG, "crash report ready");
    }

    /**
     * A null thread is logged with an empty name, so callers may pass null when the thread is
     * unknown.
     */
    public void reportException(Throwable e, Thread t) {
        String thread = t == null ? "" : t.getName();
        LogUtils.exception(TAG, "crash in thread " + thread, e);
    }

    /**
     * 测试 Java 崩溃
     */
    public void testJavaCrash() {
        // Always throws, so that crash handling can be exercised with an unhandled exception.
        throw new RuntimeException("test java crash");
    }
}
