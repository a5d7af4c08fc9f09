/*
 * Stand-in for the digital-key SDK vendor internal BleLogger, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.lib.ble.log;

public class BleLogger {
    public static void e(String message) {
    }
    public static void w(String message) {
    }
}
