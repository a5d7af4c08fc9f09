/*
 * Stand-in for the digital-key SDK vendor internal BlePKISendClearCertRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;

public class BlePKISendClearCertRequest implements IBaseProtocol {
    public BlePKISendClearCertRequest() {
    }
    public void setData(Object data) {
    }
    public void setVin(String vin) {
    }
}
