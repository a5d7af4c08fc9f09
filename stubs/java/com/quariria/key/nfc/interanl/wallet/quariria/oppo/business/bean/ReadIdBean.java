/*
 * Stand-in for the digital-key SDK vendor internal ReadIdBean, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.bean;

public class ReadIdBean {
    public ReadIdBean() {
    }
    public Object getResults() {
        return null;
    }
    public boolean isSucceed() {
        return false;
    }
}
