/*
 * Runnable that EventReporter.postEvent hands to DKWorkHandler. When it runs, it puts the
 * reporter's next sequence number into the value and submits the event, so indexes follow run
 * order, not post order.
 */
package com.quariria.key.components.dependence.analytics;

import com.quariria.ares.AnalyticsOps;
import com.quariria.ares.AnalyticsValue;

public final class EventTask implements Runnable {
    private EventReporter reporter;

    private AnalyticsValue value;

    private String eventName;

    public EventTask(EventReporter reporter, AnalyticsValue value, String eventName) {
        this.reporter = reporter;
        this.value = value;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        long index = EventReporter.nextIndex(reporter);
        value.put("index", index);
        AnalyticsOps.addExecuteEvent(eventName, value);
    }
}
