/*
 * Stand-in for the digital-key SDK vendor internal VehicleKeyChecker, which no registry serves: called members only.
 */
package com.quariria.key.business.keymanager;

import com.quariria.key.business.bean.QuaririaVehicleProperty;

public class VehicleKeyChecker {
    public VehicleKeyChecker() {
    }
    public static int getKeyStatus(QuaririaVehicleProperty p0) {
        return 0;
    }
    public boolean isKeyUsable(String p0) {
        return false;
    }
    public static boolean isKeyValid(QuaririaVehicleProperty p0) {
        return false;
    }
}
