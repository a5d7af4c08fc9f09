/*
 * Stand-in for the digital-key SDK vendor internal AnalyticsValue, which no registry serves: called members only.
 */
package com.quariria.ares;

public class AnalyticsValue {
    public AnalyticsValue() {
    }
    public Object put(String p0) {
        return null;
    }
    public Object put(String p0, Long p1) {
        return null;
    }
    public Object put(String p0, String p1) {
        return null;
    }
    public void put(String p0, long p1) {
    }
}
