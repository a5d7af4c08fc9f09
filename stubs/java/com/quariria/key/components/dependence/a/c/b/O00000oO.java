/*
 * Stand-in for the digital-key SDK vendor internal O00000oO, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.a.c.b;

import com.quariria.key.components.dependence.bluetooth.ble.exception.BleException;

public class O00000oO extends BleException {
    public O00000oO(int code, String message) {
        super(code, message);
    }
}
