/*
 * Stand-in for the digital-key SDK vendor internal BleInnerCustomPlaintextRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;

public class BleInnerCustomPlaintextRequest implements IBaseProtocol {
    public BleInnerCustomPlaintextRequest(byte[] data) {
    }
}
