/*
 * Stand-in for the digital-key SDK vendor internal BlePKIPersonalizedRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;

public class BlePKIPersonalizedRequest implements IBaseProtocol {
    public BlePKIPersonalizedRequest() {
    }
    public void setProfile(String profile) {
    }
    public void setVin(String vin) {
    }
}
