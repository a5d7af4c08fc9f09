/*
 * Stand-in for the digital-key SDK vendor internal ProfileRegistry, which no registry serves: called members only.
 */
package com.quariria.key.business.registry;

public class ProfileRegistry {
    public ProfileRegistry() {
    }
    public static Object getRegistry() {
        return null;
    }
}
