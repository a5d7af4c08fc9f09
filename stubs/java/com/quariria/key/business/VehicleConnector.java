/*
 * Stand-in for the digital-key SDK vendor internal VehicleConnector, which no registry serves: called members only.
 */
package com.quariria.key.business;

public class VehicleConnector {
    public VehicleConnector() {
    }
    public static Object connect(String p0, Object p1) {
        return null;
    }
}
