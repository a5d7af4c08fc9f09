/*
 * Stand-in for the digital-key SDK vendor internal ParkingBleManager, which no registry serves: called members only.
 */
package com.quariria.key.park.internal.ble;

import com.quariria.key.park.internal.rpa.RpaBusiness;

public class ParkingBleManager {
    public ParkingBleManager() {
    }
    public static ParkingBleManager getInstance() {
        return null;
    }
    public void registerRpa(String p0) {
    }
    public void registerRpa(String p0, RpaBusiness p1) {
    }
}
