/*
 * Stand-in for the digital-key SDK vendor internal RpaBusiness, which no registry serves: called members only.
 */
package com.quariria.key.park.internal.rpa;

import com.quariria.key.park.internal.rpa.config.QuaririaParkConfig;
import com.quariria.key.park.rpa.listener.QuaririaParkListener;

public class RpaBusiness {
    public RpaBusiness() {
    }
    public void cancelParking() {
    }
    public void enableParkingIn() {
    }
    public QuaririaParkConfig queryVehicleConfig() {
        return null;
    }
    public void setEffectivelyTouching(boolean p0) {
    }
    public void setParkListener(QuaririaParkListener p0) {
    }
    public void setParkOutDirection(int p0) {
    }
    public void startParkOut() {
    }
}
