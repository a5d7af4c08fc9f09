/*
 * Stand-in for the digital-key SDK vendor internal BleNotifyListener, which no registry serves: called members only.
 */
package com.quariria.key.ble.messages;

public interface BleNotifyListener {
}
