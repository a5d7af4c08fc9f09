/*
 * Stand-in for the digital-key SDK vendor internal VehicleSession, which no registry serves: called members only.
 */
package com.quariria.key.business;

public class VehicleSession {
    public int checkState(String vin) {
        return 0;
    }
    public Object getProtocolVersion() {
        return null;
    }
}
