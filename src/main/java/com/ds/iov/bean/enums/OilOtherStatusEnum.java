/*
 * Lists other vehicle status items, each with a code from 0x01 to 0x0B, a Chinese display name and
 * a unit suffix; items with no unit, such as the lock or gear, hold an empty string.
 */
package com.ds.iov.bean.enums;

public enum OilOtherStatusEnum {

  MILEAGE(0x01, "总里程","KM"),

  // 平均车速
  AVG_SPEED(0x02, "平均车速","KM/H"),

  // 平均油耗
  AVG_OIL_USED(0x03, "平均油耗","L/100KM"),

  // 中控锁状态
  CENTRAL_LOCK_STATUS(0x04, "中控锁",""),

  //发动机状态
  ENGINE_STATUS(0x05, "发动机",""),

  // 档位
  CLUTCH_STATUS(0x06, "档位",""),

  // 车外温度
  OUTSIDE_TEMPERATURE(0x07, "车外温度","℃"),

  // 车速
  VEHICLE_SPEED(0x08, "车速","KM/H"),

  // 手刹
  HANDBRAKE(0x09, "手刹",""),

  // 续航里程
  RECHARGE_MILEAGE(0x0A, "续航里程","km"),

  // 空调
  AIR_CONDITIONER(0x0B, "空调","");

  public final int value;
  public final String name;
  /**
   * Unit case varies: RECHARGE_MILEAGE uses "km" while MILEAGE uses "KM".
   */
  public final String unit;

  OilOtherStatusEnum(int value, String name, String unit) {
    this.value = value;
    this.name = name;
    this.unit = unit;
  }

  public String getName() {
    return name;
  }

  public String getUnit() {
    return unit;
  }

  public int getValue() {
    return value;
  }
}
