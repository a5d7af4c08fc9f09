/*
 * Maps a vehicle operation id to the text shown when that operation fails, with separate string
 * resources for the open and close directions. Lookup passes the chosen resource id to
 * ResourcesUtils.getString and returns its result, so callers get text rather than an id. Unknown
 * ids and entries with no message both fall back to the unknown-error text.
 */
package com.ds.iov.bean.enums;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

public enum OperationErrorDetailEnum {

  DOOR(300, R.string.iov_operation_lock_open_error_detail, R.string.iov_operation_lock_close_error_detail),
  WINDOW(303, R.string.iov_operation_window_open_error_detail, R.string.iov_operation_window_close_error_detail),
  /**
   * SUNROOF uses -1 for both directions, the same marker getErrorDetail treats as no message, so a
   * sunroof failure shows the unknown-error text.
   */
  SUNROOF(308, -1, -1),
  TRUNK(304, R.string.iov_operation_trunk_open_error_detail, R.string.iov_operation_trunk_close_error_detail),
  LIGHT(307, R.string.iov_operation_light_open_error_detail, R.string.iov_operation_light_close_error_detail),
  HORN(306, R.string.iov_operation_horn_open_error_detail, R.string.iov_operation_horn_close_error_detail),
  AIR_CONDITION(302, R.string.iov_operation_air_condition_open_error_detail, R.string.iov_operation_air_condition_close_error_detail),
  ENGINE(305, R.string.iov_operation_engine_open_error_detail, R.string.iov_operation_engine_close_error_detail),
  /**
   * Seat heat, seat wind, charger unlock and high/low charging reuse one message for both
   * directions.
   */
  SEAT_HEAT(309, R.string.iov_operation_seat_heat_error_detail, R.string.iov_operation_seat_heat_error_detail),
  SEAT_WIND(310, R.string.iov_operation_seat_wind_error_detail, R.string.iov_operation_seat_wind_error_detail),
  UNLOCK_CHARGER(221, R.string.iov_operation_unlock_charger_error_detail,R.string.iov_operation_unlock_charger_error_detail),
  AUTO_BATTERY_PRETREATMENT(222, R.string.iov_operation_battery_pretreatment_open_error_detail, R.string.iov_operation_battery_pretreatment_close_error_detail),
  RESERVATION_CHARGING(224, R.string.iov_operation_reservation_charging_open_error_detail, R.string.iov_operation_reservation_charging_close_error_detail),
  BATTERY_PRETREATMENT_RESERVATION(223, R.string.iov_operation_reservation_heat_open_error_detail, R.string.iov_operation_reservation_heat_close_error_detail),
  HIGH_LOW_CHARGING(225, R.string.iov_operation_high_low_charging_error_detail, R.string.iov_operation_high_low_charging_error_detail),
  DISINFECTION(315, R.string.iov_operation_disinfection_open_error_detail, R.string.iov_operation_disinfection_close_error_detail),
  DIAL_NUMBER(227,R.string.iov_operation_dial_number_open_error_detail,R.string.iov_operation_dial_number_close_error_detail),
  VENTILATE_MODE(320,R.string.iov_operation_ventilate_mode_open_error_detail, R.string.iov_operation_ventilate_mode_close_error_detail);

  /**
   * Ids are unique across the constants, so at most one entry matches a lookup.
   */
  private final int operationId;
  private final int openErrorDetailResId;
  private final int closeErrorDetailResId;

  OperationErrorDetailEnum(int operationId, int openErrorDetailResId, int closeErrorDetailResId) {
    this.operationId = operationId;
    this.openErrorDetailResId = openErrorDetailResId;
    this.closeErrorDetailResId = closeErrorDetailResId;
  }

  /**
   * Defaults to the open-direction message.
   */
  public static String getErrorDetail(int operationId) {
    return getErrorDetail(operationId, true);
  }

  public static String getErrorDetail(int operationId, boolean isOpen) {
    // -1 marks that no message was found; it stays -1 when no id matches.
    int errorDetailResId = -1;
    // The loop does not break, so if ids were ever duplicated the last match would win.
    for (OperationErrorDetailEnum item : values()) {
      if (item.operationId == operationId) {
        if (isOpen) {
          errorDetailResId = item.openErrorDetailResId;
        } else {
          errorDetailResId = item.closeErrorDetailResId;
        }
      }
    }
    // For example, getErrorDetail(303, false) picks the window close message, while 999 or 308
    // both end up here and resolve the unknown-error resource.
    if (errorDetailResId == -1) {
      errorDetailResId = R.string.iov_base_unknown_error;
    }
    return ResourcesUtils.getString(errorDetailResId);
  }
}
