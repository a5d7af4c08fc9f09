/*
 * Stand-in for the digital-key SDK vendor internal VerifyRandomResponse, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.recv;

public class VerifyRandomResponse extends BleBaseResponse {
    public VerifyRandomResponse() {
    }
}
