/*
 * Holds a card name and a card value. The only constructor needs both strings, so there is no
 * no-argument way to create an instance, and the setters can replace either value later.
 */
package com.ds.certification.bean;

import com.ds.baselib.bean.BaseEntity;

public class IdentityInformationBean extends BaseEntity {

    private String cardName;
    private String card;

    public IdentityInformationBean(String cardName, String card) {
        this.cardName = cardName;
        this.card = card;
    }

    public String getCard() {
        return card;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }
}
