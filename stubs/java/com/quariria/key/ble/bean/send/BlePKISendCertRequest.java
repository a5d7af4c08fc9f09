/*
 * Stand-in for the digital-key SDK vendor internal BlePKISendCertRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

public class BlePKISendCertRequest {
    public BlePKISendCertRequest() {
    }
    public void setData(Object p0) {
    }
    public void setVin(String p0) {
    }
}
