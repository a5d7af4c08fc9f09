/*
 * Lists vehicle control capabilities, each pairing a numeric code from 0x01 to 0x07 with a Chinese
 * label and an R.mipmap image resource id for display.
 */
package com.ds.iov.bean.enums;

import com.ds.iov.R;

public enum DgCapabilityStatusEnum {


  // 车门解锁
  UNLOCK_DOOR(0x01, "车门解锁", R.mipmap.iov_base_unlock_door_icon),

  // 一键落锁
  AIR(0x02, "一键落锁", R.mipmap.iov_base_lock_icon),

  // 引擎
  ENGINE(0x03, "引擎", R.mipmap.iov_base_engine_icon),

  // 闪灯
  LIGHT(0x04, "闪灯", R.mipmap.iov_base_light_icon),

  // 鸣笛
  HORN(0x05, "鸣笛", R.mipmap.iov_base_horn_icon),

  // 尾门解锁
  HATCH(0x06, "尾门解锁", R.mipmap.iov_base_unlock_hatch_icon),

  // 寻车
  LOCATOR(0x07, "寻车", R.mipmap.iov_base_locator_icon);

  /**
   * The fields are public and final, so the getters below return the same values as direct field
   * access.
   */
  final public int value;
  final public String name;
  final public int icon;

  DgCapabilityStatusEnum(int value, String name, int icon) {
    this.value = value;
    this.name = name;
    this.icon = icon;
  }

  public int getIcon() {
    return icon;
  }

  public String getName() {
    return name;
  }

  public int getValue() {
    return value;
  }
}
