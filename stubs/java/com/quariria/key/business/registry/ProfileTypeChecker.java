/*
 * Stand-in for the digital-key SDK vendor internal ProfileTypeChecker, which no registry serves: called members only.
 */
package com.quariria.key.business.registry;

public class ProfileTypeChecker {
    public static boolean isPkiType(Object type) {
        return false;
    }
}
