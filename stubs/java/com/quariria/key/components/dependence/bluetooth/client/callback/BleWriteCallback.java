/*
 * Stand-in for the digital-key SDK vendor internal BleWriteCallback, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.client.callback;

public abstract class BleWriteCallback {
    public BleWriteCallback() {
    }
}
