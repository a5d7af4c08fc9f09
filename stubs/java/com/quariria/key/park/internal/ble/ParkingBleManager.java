/*
 * Stand-in for the digital-key SDK vendor internal ParkingBleManager, which no registry serves:
 * the car as the parking feature (and the key facade stand-in) reaches it over Bluetooth. No car is
 * in range unless a run or a test places one (placeVehicle); a placed car acknowledges each
 * command and keeps what it got.
 */
package com.quariria.key.park.internal.ble;

import com.quariria.key.park.internal.rpa.RpaBusiness;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkingBleManager {
    private static final ParkingBleManager INSTANCE = new ParkingBleManager();
    private final Map<String, RpaBusiness> registered = new HashMap<>();
    private final Map<String, List<String>> carsInRange = new HashMap<>();

    public static ParkingBleManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerRpa(String vin, RpaBusiness business) {
        registered.put(vin, business);
    }

    /** Puts the car with this VIN in Bluetooth range. */
    public synchronized void placeVehicle(String vin) {
        carsInRange.put(vin, new ArrayList<>());
    }

    public synchronized void removeVehicle(String vin) {
        carsInRange.remove(vin);
    }

    public synchronized boolean inRange(String vin) {
        return carsInRange.containsKey(vin);
    }

    /** Sends a command to the car: true when a car in range acknowledged it. */
    public synchronized boolean send(String vin, String command) {
        List<String> received = carsInRange.get(vin);
        if (received == null) {
            return false;
        }
        received.add(command);
        return true;
    }

    /** The commands the car with this VIN received, empty when it is not in range. */
    public synchronized List<String> receivedBy(String vin) {
        List<String> received = carsInRange.get(vin);
        return received == null ? new ArrayList<>() : new ArrayList<>(received);
    }
}
