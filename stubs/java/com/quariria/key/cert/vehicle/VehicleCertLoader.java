/*
 * Stand-in for the digital-key SDK vendor internal VehicleCertLoader, which no registry serves: called members only.
 */
package com.quariria.key.cert.vehicle;

import com.quariria.key.business.keymanager.VehicleKeyChecker$3;
import com.quariria.key.components.implementation.http.response.bean.KeyStatusBean;

public class VehicleCertLoader {
    public VehicleCertLoader() {
    }
    public Object reload(String vin, KeyStatusBean keyStatus, VehicleKeyChecker$3 callback) {
        return null;
    }
}
