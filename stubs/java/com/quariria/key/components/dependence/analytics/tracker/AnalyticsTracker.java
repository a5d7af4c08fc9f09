/*
 * Stand-in for the digital-key SDK vendor internal AnalyticsTracker, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.analytics.tracker;

import com.quariria.ares.AnalyticsValue;

public class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
    public AnalyticsTracker() {
    }
    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }
    public void postEvent(String eventName, AnalyticsValue value) {
    }
}
