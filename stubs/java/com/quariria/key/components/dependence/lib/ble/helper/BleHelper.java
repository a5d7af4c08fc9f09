/*
 * Stand-in for the digital-key SDK vendor internal BleHelper, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.lib.ble.helper;

public class BleHelper {
    public BleHelper() {
    }
}
