/*
 * Stand-in for the digital-key SDK vendor internal BlePKISendClearCertRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

public class BlePKISendClearCertRequest {
    public BlePKISendClearCertRequest() {
    }
    public void setData(Object p0) {
    }
    public void setVin(String p0) {
    }
}
