/*
 * Pairs a display string and an integer value with an optional CapabilityStatusEnum constant.
 */
package com.ds.iov.bean;

import com.ds.iov.bean.enums.CapabilityStatusEnum;

public class ControlItemBean {

  private String status;
  private int value;

  private CapabilityStatusEnum statusEnum;

  /**
   * Leaves statusEnum null, so getStatus returns null for items built this way.
   */
  public ControlItemBean(String status, int value) {
    this.value = value;
    this.status = status;
  }

  public ControlItemBean(String status, String statusName, int value) {
    this.value = value;
    this.status = status;

    // Enum.valueOf throws IllegalArgumentException when statusName is not an exact constant name.
    statusEnum = CapabilityStatusEnum.valueOf(statusName);
  }

  /**
   * The string field named status is read through getName; getStatus returns the enum instead.
   */
  public CapabilityStatusEnum getStatus() {
    return statusEnum;
  }

  public int getValue() {
    return value;
  }

  public String getName() {
    return status;
  }

  public void setStatus(CapabilityStatusEnum statusEnum) {
    this.statusEnum = statusEnum;
  }

  public void setValue(int value) {
    this.value = value;
  }

  public void setName(String name) {
    status = name;
  }
}
