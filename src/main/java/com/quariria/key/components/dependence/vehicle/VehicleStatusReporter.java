package com.quariria.key.components.dependence.vehicle;

import com.quariria.ares.AnalyticsOps;
import com.quariria.ares.AnalyticsValue;
import com.quariria.key.components.dependence.config.DependenceManager;

public final class VehicleStatusReporter {
    private static long statusIndex = 0;

    public static void reportVehicleStatus(String eventValue) {
        // shouldSample also advances statusIndex, so a reported event uses up two counts.
        if (!DependenceManager.getInstance().isVehicleStatusEnabled() || !shouldSample()) {
            return;
        }
        AnalyticsValue value = new AnalyticsValue();
        // Wraps before incrementing, so the index stays positive.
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
        if (statusIndex >= Long.MAX_VALUE) {
            statusIndex = 0;
        }
        statusIndex++;
        // A sample rate of 0 throws ArithmeticException.
        return (statusIndex
                % DependenceManager.getInstance().getVehicleStatusSampleRate() == 0);
    }

}
