/*
 * Stand-in for the digital-key SDK vendor internal BlePKISendCertResponse, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.recv;

public class BlePKISendCertResponse {
    public BlePKISendCertResponse() {
    }
    public boolean getData() {
        return false;
    }
    public Object isSuccess() {
        return null;
    }
}
