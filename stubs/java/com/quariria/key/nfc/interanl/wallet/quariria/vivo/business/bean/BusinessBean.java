/*
 * Stand-in for the digital-key SDK vendor internal BusinessBean, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean;

public class BusinessBean {
    public BusinessBean() {
    }
    public String getKeyId() {
        return null;
    }
}
