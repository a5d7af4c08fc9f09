/*
 * Stand-in for the digital-key SDK vendor internal VehicleCertLoader, which no registry serves: called members only.
 */
package com.quariria.key.cert.vehicle;

import com.quariria.key.business.keymanager.VehicleKeyChecker$3;
import com.quariria.key.components.implementation.http.response.bean.KeyStatusBean;

public class VehicleCertLoader {
    public VehicleCertLoader() {
    }
    public Object reload(String p0, KeyStatusBean p1, VehicleKeyChecker$3 p2) {
        return null;
    }
}
