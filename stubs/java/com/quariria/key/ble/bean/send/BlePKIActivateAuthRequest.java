/*
 * Stand-in for the digital-key SDK vendor internal BlePKIActivateAuthRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;

public class BlePKIActivateAuthRequest implements IBaseProtocol {
    public BlePKIActivateAuthRequest() {
    }
    public void setVin(String vin) {
    }
}
