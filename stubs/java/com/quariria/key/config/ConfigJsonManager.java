/*
 * Stand-in for the digital-key SDK vendor internal ConfigJsonManager, which no registry serves: called members only.
 */
package com.quariria.key.config;

public class ConfigJsonManager {
    public static boolean loadConfigJson(String jsonData) {
        return false;
    }
    public static void updateConfig(String config) {
    }
}
