/*
 * Stand-in for the digital-key SDK vendor internal VehicleConnector, which no registry serves: called members only.
 */
package com.quariria.key.business;

public class VehicleConnector {
    public static Object connect(String vin, Object callback) {
        return null;
    }
}
