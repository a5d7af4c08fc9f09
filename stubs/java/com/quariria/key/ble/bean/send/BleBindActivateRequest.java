/*
 * Stand-in for the digital-key SDK vendor internal BleBindActivateRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;

public class BleBindActivateRequest implements IBaseProtocol {
    public BleBindActivateRequest() {
    }
    public void setPhone(String phone) {
    }
    public void setVin(String vin) {
    }
}
