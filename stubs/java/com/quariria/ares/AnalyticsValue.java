/*
 * Stand-in for the digital-key SDK's analytics value (com.quariria.ares), which no registry
 * serves: the named values of one analytics event.
 */
package com.quariria.ares;

import java.util.LinkedHashMap;

public class AnalyticsValue extends LinkedHashMap<String, Object> {
    public AnalyticsValue put(String name, Object value) {
        super.put(name, value);
        return this;
    }
}
