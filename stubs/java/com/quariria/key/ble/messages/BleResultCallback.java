/*
 * Stand-in for the digital-key SDK vendor internal BleResultCallback, which no registry serves: called members only.
 */
package com.quariria.key.ble.messages;

public interface BleResultCallback {
}
