/*
 * Stand-in for the digital-key SDK vendor internal ErrorDescriptors, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.error;

import com.quariria.key.components.dependence.bluetooth.ble.exception.BleException;

public class ErrorDescriptors {
    public static BleException getDescription(int code) {
        return null;
    }
}
