/*
 * Stand-in for the digital-key SDK vendor internal VehicleInfoBusiness, which no registry serves: called members only.
 */
package com.quariria.key.business;

public class VehicleInfoBusiness {
    public static Object requestVehicleInfo(String vin, Object callback) {
        return null;
    }
}
