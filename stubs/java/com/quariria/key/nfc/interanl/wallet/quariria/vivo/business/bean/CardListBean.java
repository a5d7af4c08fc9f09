/*
 * Stand-in for the digital-key SDK vendor internal CardListBean, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean;

public class CardListBean {
    public CardListBean() {
    }
    public Object getCarkeyList() {
        return null;
    }
}
