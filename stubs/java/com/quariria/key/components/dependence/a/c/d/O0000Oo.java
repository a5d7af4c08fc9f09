/*
 * Stand-in for the digital-key SDK vendor internal O0000Oo, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.a.c.d;

import com.quariria.key.components.dependence.a.c.b.O00000oO;
import com.quariria.key.components.dependence.bluetooth.ble.callback.BleWriteCallback;

public abstract class O0000Oo extends BleWriteCallback {
    public O0000Oo() {
    }
    public abstract void onWriteFailure(O00000oO error);
}
