/*
 * Stand-in for the digital-key SDK vendor internal IBaseProtocol, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean;

import com.quariria.key.components.dependence.bluetooth.error.ErrorDescriptor;

public interface IBaseProtocol {
    default void byte2proto(byte[] bytes, int srcPos, String encode) throws ErrorDescriptor {
    }
    default byte[] proto2byte() {
        return null;
    }
}
