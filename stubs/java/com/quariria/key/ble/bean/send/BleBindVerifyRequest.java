/*
 * Stand-in for the digital-key SDK vendor internal BleBindVerifyRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;

public class BleBindVerifyRequest implements IBaseProtocol {
    public BleBindVerifyRequest() {
    }
    public void setSignature(String signature) {
    }
    public void setVin(String vin) {
    }
}
