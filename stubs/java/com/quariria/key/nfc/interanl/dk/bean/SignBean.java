/*
 * Stand-in for the digital-key SDK vendor internal SignBean, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.bean;

public class SignBean {
    public SignBean() {
    }
    public String getSign() {
        return null;
    }
}
