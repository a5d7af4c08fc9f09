/*
 * Stand-in for the digital-key SDK vendor internal VehicleTypeChecker, which no registry serves: called members only.
 */
package com.quariria.key.business.vehicle;

import com.quariria.key.business.bean.QuaririaVehicleProperty;

public class VehicleTypeChecker {
    public static boolean isCertActivation(QuaririaVehicleProperty property) {
        return false;
    }
}
