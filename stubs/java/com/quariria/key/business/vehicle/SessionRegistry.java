/*
 * Stand-in for the digital-key SDK vendor internal SessionRegistry, which no registry serves: called members only.
 */
package com.quariria.key.business.vehicle;

import com.quariria.key.business.activate.BindCallback;
import com.quariria.key.business.bean.QuaririaVehicleProperty;

public class SessionRegistry {
    private static final SessionRegistry INSTANCE = new SessionRegistry();
    public SessionRegistry() {
    }
    public Object bindActivate(QuaririaVehicleProperty property, BindCallback callback) {
        return null;
    }
    public void finishActivate(String vin) {
    }
    public SessionRegistry get(String vin) {
        return null;
    }
    public static SessionRegistry getInstance() {
        return INSTANCE;
    }
    public void restoreVehicle(QuaririaVehicleProperty property) {
    }
}
