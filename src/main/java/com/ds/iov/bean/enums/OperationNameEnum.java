/*
 * Gives the display name of a vehicle operation, chosen by operation id and by whether it opens or
 * closes, and resolved from string resources through ResourcesUtils.getString. The ids match those
 * in OperationErrorDetailEnum, such as 300 for doors, so one id yields both the operation name and
 * its failure text. Ids 316 and 317 exist only here, so they get the unknown-error text there. It
 * also tells battery-related operations apart.
 */
package com.ds.iov.bean.enums;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

public enum OperationNameEnum {
  DOOR(300, R.string.iov_operation_lock_open_notice_name, R.string.iov_operation_lock_close_notice_name),
  WINDOW(303, R.string.iov_operation_window_open, R.string.iov_operation_window_close),
  SUNROOF(308, R.string.iov_operation_sunroof_open, R.string.iov_operation_sunroof_close),
  TRUNK(304, R.string.iov_operation_hatch_open, R.string.iov_operation_hatch_close),
  LIGHT(307, R.string.iov_operation_light_open, R.string.iov_operation_light_close),
  HORN(306, R.string.iov_operation_horn_open, R.string.iov_operation_horn_close),
  AIR_CONDITION(302, R.string.iov_operation_air_condition_open, R.string.iov_operation_air_condition_close),
  ENGINE(305, R.string.iov_operation_engine_open_notice_name, R.string.iov_operation_engine_close_notice_name),
  /**
   * Seat heat, seat wind, charger unlock, high/low charging, dial number, startup time and car
   * position use the same resource for both directions, so isOpen has no effect on them.
   */
  SEAT_HEAT(309, R.string.iov_operation_seat_heat_title, R.string.iov_operation_seat_heat_title),
  SEAT_WIND(310, R.string.iov_operation_seat_wind_title, R.string.iov_operation_seat_wind_title),
  UNLOCK_CHARGER(221, R.string.iov_operation_unlock_charger_notice_name, R.string.iov_operation_unlock_charger_notice_name),
  AUTO_BATTERY_PRETREATMENT(222, R.string.iov_operation_battery_pretreatment_open_notice_name, R.string.iov_operation_battery_pretreatment_close_notice_name),
  RESERVATION_CHARGING(224, R.string.iov_operation_reservation_charging_open_notice_name, R.string.iov_operation_reservation_charging_close_notice_name),
  BATTERY_PRETREATMENT_RESERVATION(223, R.string.iov_operation_reservation_heat_open_notice_name, R.string.iov_operation_reservation_heat_close_notice_name),
  HIGH_LOW_CHARGING(225, R.string.iov_operation_high_low_charging_notice_name, R.string.iov_operation_high_low_charging_notice_name),
  DIAL_NUMBER(227,R.string.iov_operation_dial_number_notice_name,R.string.iov_operation_dial_number_notice_name),
  DISINFECTION(315, R.string.iov_operation_disinfection_open_notice_name, R.string.iov_operation_disinfection_close_notice_name),
  REMOTE_STARTUP_TIME(316, R.string.iov_operation_remote_startup_time_notice_name, R.string.iov_operation_remote_startup_time_notice_name),
  CAR_POSITION(317, R.string.iov_operation_get_car_position, R.string.iov_operation_get_car_position),
  VENTILATE_MODE(320, R.string.iov_operation_ventilate_mode_open,R.string.iov_operation_ventilate_mode_close);

  private final int operationId;
  private final int openNameResId;
  private final int closeNameResId;

  OperationNameEnum(int operationId, int openNameResId, int closeNameResId) {
    this.operationId = operationId;
    this.openNameResId = openNameResId;
    this.closeNameResId = closeNameResId;
  }

  /**
   * Returns on the first id match; for example, (304, false) gives the hatch close name, and an
   * unknown id such as 999 falls back to the generic operation name.
   */
  public static String getOperationName(int operationId, boolean isOpen) {
    for (OperationNameEnum item : values()) {
      if (item.operationId == operationId) {
        return ResourcesUtils.getString(isOpen ? item.openNameResId : item.closeNameResId);
      }
    }
    return ResourcesUtils.getString(R.string.iov_operation);
  }

  /**
   * True only for 222, 224 and 223; other charging-related ids such as 221 and 225 give false.
   */
  public static boolean isBatteryOperation(int operationId) {
    return operationId == AUTO_BATTERY_PRETREATMENT.operationId || operationId == RESERVATION_CHARGING.operationId || operationId == BATTERY_PRETREATMENT_RESERVATION.operationId;
  }

  /**
   * Return the raw resource ids and operation id without resolving them.
   */
  public int getCloseNameResId() {
    return closeNameResId;
  }

  public int getOpenNameResId() {
    return openNameResId;
  }

  public int getOperationId() {
    return operationId;
  }
}
