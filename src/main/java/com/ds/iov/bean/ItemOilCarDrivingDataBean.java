/*
 * Pairs a primary and a secondary display string for one driving-data item, both mutable.
 */
package com.ds.iov.bean;

public class ItemOilCarDrivingDataBean {
  private String primaryValue;
  private String secondaryValue;

  /**
   * The argument order matches the getters: primary first, secondary second.
   */
  public ItemOilCarDrivingDataBean(String primaryValue, String secondaryValue) {
    this.primaryValue = primaryValue;
    this.secondaryValue = secondaryValue;
  }

  public String getSecondaryValue() {
    return this.secondaryValue;
  }

  public String getPrimaryValue() {
    return this.primaryValue;
  }

  public void setSecondaryValue(String secondaryValue) {
    this.secondaryValue = secondaryValue;
  }

  public void setPrimaryValue(String primaryValue) {
    this.primaryValue = primaryValue;
  }
}
