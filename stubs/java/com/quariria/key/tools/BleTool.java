/*
 * Stand-in for the digital-key SDK vendor internal BleTool, which no registry serves: called members only.
 */
package com.quariria.key.tools;

public class BleTool {
    public static boolean isBleSDKSupport() {
        return false;
    }
}
