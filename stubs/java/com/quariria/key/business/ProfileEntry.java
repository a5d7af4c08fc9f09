/*
 * Stand-in for the digital-key SDK vendor internal ProfileEntry, which no registry serves: called members only.
 */
package com.quariria.key.business;

public class ProfileEntry {
    public ProfileEntry() {
    }
    public Object getType() {
        return null;
    }
    public boolean isSendToVehicle() {
        return false;
    }
}
