/*
 * Stand-in for the digital-key SDK vendor internal BlePKIInnerCustomCiphertextRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;

public class BlePKIInnerCustomCiphertextRequest implements IBaseProtocol {
    public BlePKIInnerCustomCiphertextRequest(String vin, byte[] funcData) {
    }
}
