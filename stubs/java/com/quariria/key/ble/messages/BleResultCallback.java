/*
 * Stand-in for the digital-key SDK vendor internal BleResultCallback, which no registry serves: called members only.
 */
package com.quariria.key.ble.messages;

import com.quariria.key.components.dependence.bluetooth.error.ErrorDescriptor;

public interface BleResultCallback extends SessionRegistry {
    void onFail(ErrorDescriptor error);
}
