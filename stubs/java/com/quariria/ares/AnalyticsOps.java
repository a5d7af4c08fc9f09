/*
 * Stand-in for the digital-key SDK vendor internal AnalyticsOps, which no registry serves: called members only.
 */
package com.quariria.ares;

public class AnalyticsOps {
    public static void addExecuteEvent(String eventName, AnalyticsValue value) {
    }
    public static void addSdkExtParam(String name, String value) {
    }
    public static Object addVehicleStatusEvent(String eventName, AnalyticsValue value) {
        return null;
    }
    public static void setLat(String lat) {
    }
    public static void setLng(String lng) {
    }
}
