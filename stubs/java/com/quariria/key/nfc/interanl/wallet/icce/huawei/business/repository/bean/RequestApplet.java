/*
 * Stand-in for the digital-key SDK vendor internal RequestApplet, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.bean;

public class RequestApplet {
    public RequestApplet(String passId, String token) {
    }
}
