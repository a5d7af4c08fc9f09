/*
 * Display item for one vehicle status: a feature name, an integer status, and left and right icon
 * resource ids, extending BaseEntity.
 */
package com.ds.iov.bean;

import com.ds.baselib.bean.BaseEntity;

public class CarStatusBean extends BaseEntity {

  private String featureName;
  private int leftIconResId;
  private int rightIconResId;
  /**
   * Raw status code; this class attaches no meaning to its values.
   */
  private int status;

  /**
   * The parameters run icon, name, status, unlike the field order; this form leaves rightIconResId
   * at 0.
   */
  public CarStatusBean(int leftIconResId, String featureName, int status) {
    this.leftIconResId = leftIconResId;
    this.featureName = featureName;
    this.status = status;
  }

  /**
   * Same as the three-argument form, plus an explicit right icon id.
   */
  public CarStatusBean(int leftIconResId, String featureName, int status, int rightIconResId) {
    this.leftIconResId = leftIconResId;
    this.featureName = featureName;
    this.status = status;
    this.rightIconResId = rightIconResId;
  }

  public String getFeatureName() {
    return this.featureName;
  }

  public int getLeftIconResId() {
    return this.leftIconResId;
  }

  public int getRightIconResId() {
    return this.rightIconResId;
  }

  public int getStatus() {
    return this.status;
  }

  public void setFeatureName(String featureName) {
    this.featureName = featureName;
  }

  public void setLeftIconResId(int leftIconResId) {
    this.leftIconResId = leftIconResId;
  }

  public void setRightIconResId(int rightIconResId) {
    this.rightIconResId = rightIconResId;
  }

  public void setStatus(int status) {
    this.status = status;
  }
}
