/*
 * Stand-in for the digital-key SDK vendor internal ParkingBusinessManager, which no registry serves: called members only.
 */
package com.quariria.key.park.internal.rpa;

public class ParkingBusinessManager {
    public ParkingBusinessManager() {
    }
    public static ParkingBusinessManager getInstance() {
        return null;
    }
    public RpaBusiness getParkingBusiness(String p0) {
        return null;
    }
}
