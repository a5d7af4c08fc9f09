/*
 * Stand-in for the digital-key SDK vendor internal BlePKIActivateAuthRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

public class BlePKIActivateAuthRequest {
    public BlePKIActivateAuthRequest() {
    }
    public void setVin(String p0) {
    }
}
