/*
 * Stand-in for the digital-key SDK vendor internal AnalyticsTracker, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.analytics.tracker;

public class AnalyticsTracker {
    public AnalyticsTracker() {
    }
    public static AnalyticsTracker getInstance() {
        return null;
    }
}
