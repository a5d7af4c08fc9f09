/*
 * Stand-in for the digital-key SDK vendor internal BleNotifyListener, which no registry serves: called members only.
 */
package com.quariria.key.ble.messages;

import com.quariria.key.components.dependence.a.d.O00000oO;

public interface BleNotifyListener extends SessionRegistry {
    void onFail(O00000oO error);
}
