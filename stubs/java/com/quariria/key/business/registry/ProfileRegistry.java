/*
 * Stand-in for the digital-key SDK vendor internal ProfileRegistry, which no registry serves: called members only;
 * one profile entry per VIN, made on first use.
 */
package com.quariria.key.business.registry;

import com.quariria.key.business.ProfileEntry;

public class ProfileRegistry {
    private static final ProfileRegistry INSTANCE = new ProfileRegistry();
    public ProfileRegistry() {
    }
    private final java.util.Map<String, ProfileEntry> entries = new java.util.HashMap<>();

    public synchronized ProfileEntry get(String vin) {
        return entries.computeIfAbsent(vin, key -> new ProfileEntry());
    }
    public static ProfileRegistry getRegistry() {
        return INSTANCE;
    }
}
