/*
 * Stand-in for the digital-key SDK vendor internal BleWriteCallback, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.ble.core.callback;

public abstract class BleWriteCallback {
    public BleWriteCallback() {
    }
}
