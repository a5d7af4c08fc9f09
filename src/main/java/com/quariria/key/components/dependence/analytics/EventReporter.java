/*
 * Queues analytics execute events through one shared reporter and does nothing while
 * DependenceManager has execute events turned off. postEvent and postVehicleEvent take a sequence
 * number from nextIndex when the posted task runs. postEventWithConnectId tags the event with the
 * current connect id instead. startTrace, inherited from TimeTracker, sets a fresh UUID as that id
 * together with its start time.
 */
package com.quariria.key.components.dependence.analytics;

import com.quariria.ares.AnalyticsOps;
import com.quariria.ares.AnalyticsValue;
import com.quariria.key.components.dependence.config.DependenceManager;
import com.quariria.key.tools.DKWorkHandler;

/**
 *    事件计数上传
 */
public final class EventReporter extends TimeTracker {

    /**
     * Last sequence number handed out; EventTask and postVehicleEvent share it,
     * postEventWithConnectId does not use it.
     */
    private long eventIndex = 0;

    private EventReporter() {
    }

    public static EventReporter getInstance() {
        return ReporterHolder.getInstance();
    }

    /**
     * 上传事件
     * @param eventName 事件名称
     * @param value 事件值
     */
    public final void postEvent(String eventName, AnalyticsValue value) {
        // Returning before the post means a disabled reporter never reaches nextIndex, so no
        // sequence number is used up.
        if (!DependenceManager.getInstance().isExecuteEventEnabled()) {
            return;
        }
        DKWorkHandler.getInstance().post(new EventTask(this, value, eventName));
    }

    /**
     * 上传事件 (附带连接ID)
     * @param eventName 事件名称
     * @param value 事件值
     */
    public final void postEventWithConnectId(final String eventName, final AnalyticsValue value) {
        if (!DependenceManager.getInstance().isExecuteEventEnabled()) {
            return;
        }
        DKWorkHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // The connect id is read inside run, not at post time, so a startTrace between
                // posting and running changes which id is attached.
                value.put("connect_id", getConnectId());
                AnalyticsOps.addExecuteEvent(eventName, value);
            }
        });
    }

    /**
     * Starts a new trace: a fresh connect id and its start time.
     */
    public final void startTrace() {
        newConnectId();
        markConnectStart();
    }

    /**
     * The arguments are captured at call time, but index and connect id are only taken inside run.
     */
    public final void postVehicleEvent(final String eventName, final String vehicleId, final String state,
                                       final String errorCode, final String msg) {
        if (!DependenceManager.getInstance().isExecuteEventEnabled()) {
            return;
        }
        DKWorkHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                AnalyticsOps.addExecuteEvent(eventName, new AnalyticsValue().put("vehicle_id", vehicleId)
                        .put("state", state)
                        .put("index", Long.valueOf(nextIndex(EventReporter.this)))
                        .put("error_code", errorCode)
                        .put("connect_id", getConnectId())
                        .put("msg", msg));
            }
        });
    }

    public static final class ReporterHolder {
        /**
         * Created when ReporterHolder is first initialized, which happens on the first getInstance
         * call.
         */
        private static EventReporter instance = new EventReporter();

        public static EventReporter getInstance() {
            return instance;
        }
    }

    /**
     * Returns 1, 2, 3 and so on; when eventIndex reaches Long.MAX_VALUE it is reset to 0 and this
     * call returns 1, so the count never overflows into negative values.
     */
    public static long nextIndex(EventReporter reporter) {
        if (reporter.eventIndex >= Long.MAX_VALUE) {
            reporter.eventIndex = 0;
        }
        reporter.eventIndex++;
        return reporter.eventIndex;
    }
}
