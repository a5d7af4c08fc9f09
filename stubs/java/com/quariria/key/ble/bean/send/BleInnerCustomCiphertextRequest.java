/*
 * Stand-in for the digital-key SDK vendor internal BleInnerCustomCiphertextRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;

public class BleInnerCustomCiphertextRequest implements IBaseProtocol {
    public BleInnerCustomCiphertextRequest(String vin, byte[] funcData) {
    }
}
