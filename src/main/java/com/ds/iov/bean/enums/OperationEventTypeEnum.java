/*
 * Maps event name strings such as "get_vehicle_status" to display names held as string resources.
 */
package com.ds.iov.bean.enums;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

public enum OperationEventTypeEnum {

  STATUS("get_vehicle_status", R.string.iov_operation_event_name_status),
  DIAGNOSIS("control_diagnosis", R.string.iov_operation_event_name_diagnosis),
  ANTI_THEFT("control_anti_theft", R.string.iov_operation_event_name_anti_theft),
  UPGRADE("control_upgrade", R.string.iov_operation_event_name_upgrade),
  CERTIFICATE_UPDATE("control_certificate_update", R.string.iov_operation_event_name_certificate_update),
  ECU_UPDATE("control_ecu_update", R.string.iov_operation_event_name_ecu_update),
  DIAL_NUMBER("control_dial_number", R.string.iov_operation_event_name_dial_number);

  private final String eventName;
  private final int actionNameResId;

  OperationEventTypeEnum(String eventName, int actionNameResId) {
    this.eventName = eventName;
    this.actionNameResId = actionNameResId;
  }

  /**
   * The first exact, case-sensitive match wins; for example, "control_upgrade" gives the upgrade
   * name.
   */
  public static String getOperationName(String eventName) {
    for (OperationEventTypeEnum item : values()) {
      // equals is called on the constant's field, so a null argument just matches nothing instead
      // of throwing.
      if (item.eventName.equals(eventName)) {
        return ResourcesUtils.getString(item.actionNameResId);
      }
    }
    // Unlike OperationNameEnum, an unknown name returns null, so callers must check before using
    // the text.
    return null;
  }
}
