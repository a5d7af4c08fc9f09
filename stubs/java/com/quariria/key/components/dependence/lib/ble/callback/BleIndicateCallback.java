/*
 * Stand-in for the digital-key SDK vendor internal BleIndicateCallback, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.lib.ble.callback;

public class BleIndicateCallback {
}
