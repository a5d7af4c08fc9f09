/*
 * Stand-in for the digital-key SDK vendor internal ParkingBusinessManager, which no registry
 * serves: one RpaBusiness per VIN.
 */
package com.quariria.key.park.internal.rpa;

import java.util.HashMap;
import java.util.Map;

public class ParkingBusinessManager {
    private static final ParkingBusinessManager INSTANCE = new ParkingBusinessManager();
    private final Map<String, RpaBusiness> businesses = new HashMap<>();

    public static ParkingBusinessManager getInstance() {
        return INSTANCE;
    }

    public synchronized RpaBusiness getParkingBusiness(String vin) {
        return businesses.computeIfAbsent(vin, RpaBusiness::new);
    }
}
