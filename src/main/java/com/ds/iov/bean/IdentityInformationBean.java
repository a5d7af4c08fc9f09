/*
 * Holds a card name and a card value as a BaseEntity.
 */
package com.ds.iov.bean;

import com.ds.baselib.bean.BaseEntity;

public class IdentityInformationBean extends BaseEntity {

  private String card;
  private String cardName;

  /**
   * Takes cardName first and card second, the reverse of the field order.
   */
  public IdentityInformationBean(String cardName, String card) {
    this.cardName = cardName;
    this.card = card;
  }

  public String getCard() {
    return this.card;
  }

  public String getCardName() {
    return this.cardName;
  }

  public void setCard(String card) {
    this.card = card;
  }

  public void setCardName(String cardName) {
    this.cardName = cardName;
  }
}
