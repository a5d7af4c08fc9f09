/*
 * Sends sampled vehicle status events: only every Nth call is reported, N being the configured
 * sample rate, and each reported event carries its own running index.
 */
package com.quariria.key.components.dependence.vehicle;

import com.quariria.ares.AnalyticsOps;
import com.quariria.ares.AnalyticsValue;
import com.quariria.key.components.dependence.config.DependenceManager;

public final class VehicleStatusReporter {
    private static long statusIndex = 0;
    private static long sampleIndex = 0;

    /**
     * The || short-circuits, so while status reporting is off shouldSample is never called and
     * sampleIndex does not advance.
     */
    public static void reportVehicleStatus(String eventValue) {
        // shouldSample counts every event in sampleIndex; statusIndex counts reported events.
        if (!DependenceManager.getInstance().isVehicleStatusEnabled() || !shouldSample()) {
            return;
        }
        AnalyticsValue value = new AnalyticsValue();
        if (statusIndex >= Long.MAX_VALUE) {
            statusIndex = 0;
        }
        statusIndex++;
        AnalyticsOps.addVehicleStatusEvent(
                "001010002",
                value
                        .put("index", Long.valueOf(statusIndex))
                        .put("vehicle_status", eventValue));
    }

    private static boolean shouldSample() {
        if (sampleIndex >= Long.MAX_VALUE) {
            sampleIndex = 0;
        }
        sampleIndex++;
        // With a rate of 5, calls 5, 10 and 15 pass; with a rate of 1 every call passes. Both
        // counters reset to 0 at Long.MAX_VALUE before incrementing, so they start again at 1.
        return (sampleIndex
                % DependenceManager.getInstance().getVehicleStatusSampleRate() == 0);
    }

}
