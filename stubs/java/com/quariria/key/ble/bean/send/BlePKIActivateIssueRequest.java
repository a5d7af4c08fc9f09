/*
 * Stand-in for the digital-key SDK vendor internal BlePKIActivateIssueRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;

public class BlePKIActivateIssueRequest implements IBaseProtocol {
    public BlePKIActivateIssueRequest() {
    }
    public void setVin(String vin) {
    }
}
