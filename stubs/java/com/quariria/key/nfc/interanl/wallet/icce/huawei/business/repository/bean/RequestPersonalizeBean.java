/*
 * Stand-in for the digital-key SDK vendor internal RequestPersonalizeBean, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.bean;

public class RequestPersonalizeBean {
    public RequestPersonalizeBean(String passId, String deviceId, String token) {
    }
}
