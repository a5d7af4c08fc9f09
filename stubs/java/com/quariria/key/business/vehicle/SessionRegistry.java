/*
 * Stand-in for the digital-key SDK vendor internal SessionRegistry, which no registry serves: called members only.
 */
package com.quariria.key.business.vehicle;

import com.quariria.key.business.activate.BindCallback;
import com.quariria.key.business.bean.QuaririaVehicleProperty;

public class SessionRegistry {
    public SessionRegistry() {
    }
    public Object bindActivate(QuaririaVehicleProperty p0, BindCallback p1) {
        return null;
    }
    public void finishActivate(String p0) {
    }
    public SessionRegistry get(String p0) {
        return null;
    }
    public static SessionRegistry getInstance() {
        return null;
    }
    public void restoreVehicle(QuaririaVehicleProperty p0) {
    }
}
