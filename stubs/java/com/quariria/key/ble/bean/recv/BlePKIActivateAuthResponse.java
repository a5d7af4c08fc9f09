/*
 * Stand-in for the digital-key SDK vendor internal BlePKIActivateAuthResponse, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.recv;

public class BlePKIActivateAuthResponse extends BleBaseResponse {
    public int getAuthResultCode() {
        return 0;
    }
}
