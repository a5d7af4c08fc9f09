/*
 * Stand-in for the digital-key SDK vendor internal ProfileRegistry, which no registry serves: called members only.
 */
package com.quariria.key.business.registry;

import com.quariria.key.business.ProfileEntry;

public class ProfileRegistry {
    private static final ProfileRegistry INSTANCE = new ProfileRegistry();
    public ProfileRegistry() {
    }
    public ProfileEntry get(String p0) {
        return null;
    }
    public static ProfileRegistry getRegistry() {
        return INSTANCE;
    }
}
