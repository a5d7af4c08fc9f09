/*
 * Stand-in for the digital-key SDK vendor internal BlePersonalizedRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;

public class BlePersonalizedRequest implements IBaseProtocol {
    public BlePersonalizedRequest() {
    }
    public void setProfile(String profile) {
    }
    public void setVin(String vin) {
    }
}
