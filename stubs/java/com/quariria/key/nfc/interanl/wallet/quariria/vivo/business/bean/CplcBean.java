/*
 * Stand-in for the digital-key SDK vendor internal CplcBean, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean;

public class CplcBean {
    public static String cplc;
    public CplcBean() {
    }
}
