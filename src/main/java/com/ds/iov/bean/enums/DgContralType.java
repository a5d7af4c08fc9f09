/*
 * Turns a control-command code into its Chinese display name through a switch over private
 * constants.
 */
package com.ds.iov.bean.enums;

public class DgContralType {


  // 车门解锁
  private static final int DOOR_UNLOCK = 0x01;

  // 尾门解锁
  private static final int HATCH_UNLOCK = 0x02;

  // 一键落锁
  private static final int ONE_KEY_LOCK = 0x04;

  // 闪灯
  private static final int FLASH_LIGHT = 0x05;

  // 鸣笛
  private static final int HORN_SOUND = 0x06;

  // 启动引擎
  private static final int START_ENGINE = 0x07;

  // 关闭引擎
  private static final int STOP_ENGINE = 0x08;

  // 控车执行
  private static final int CONTROL_EXECUTE = 0x0A;

  /**
   * Every listed case returns, so no case falls into another; a code with no case, such as 0x03 or
   * 0x0A, drops out of the switch to the generic label.
   */
  public static String getControlName(int contral) {
    switch (contral) {
      case DOOR_UNLOCK:
        return "车门解锁";
      case HATCH_UNLOCK:
        return "尾门解锁";
      case HORN_SOUND:
        return "鸣笛";
      case FLASH_LIGHT:
        return "闪灯";
      case START_ENGINE:
        return "启动引擎";
      case STOP_ENGINE:
        return "关闭引擎";
      case ONE_KEY_LOCK:
        return "一键落锁";
    }
    return "车控执行";
  }
}
