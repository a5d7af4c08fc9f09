/*
 * Stand-in for the digital-key SDK vendor internal BlePKISendCertRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;

public class BlePKISendCertRequest implements IBaseProtocol {
    public BlePKISendCertRequest() {
    }
    public void setData(Object data) {
    }
    public void setVin(String vin) {
    }
}
