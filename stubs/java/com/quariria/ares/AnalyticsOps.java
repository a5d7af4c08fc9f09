/*
 * Stand-in for the digital-key SDK vendor internal AnalyticsOps, which no registry serves: called members only.
 */
package com.quariria.ares;

public class AnalyticsOps {
    public AnalyticsOps() {
    }
    public static void addExecuteEvent(String p0, AnalyticsValue p1) {
    }
    public static void addSdkExtParam(String p0, String p1) {
    }
    public static Object addVehicleStatusEvent(String p0, AnalyticsValue p1) {
        return null;
    }
    public static void setLat(String p0) {
    }
    public static void setLng(String p0) {
    }
}
