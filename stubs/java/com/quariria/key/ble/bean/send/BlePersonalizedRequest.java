/*
 * Stand-in for the digital-key SDK vendor internal BlePersonalizedRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

public class BlePersonalizedRequest {
    public BlePersonalizedRequest() {
    }
    public void setProfile(String p0) {
    }
    public void setVin(String p0) {
    }
}
