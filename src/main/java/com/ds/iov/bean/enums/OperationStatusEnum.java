/*
 * Maps numeric operation result codes to a notice string and sorts codes into success, sending and
 * error. Each constant pairs a code with an Android string resource id. The lookup methods scan
 * values() in order and turn the matched resource id into text through ResourcesUtils. String
 * codes are first checked with RegexUtils.isInteger; if the check fails, the caller's default
 * message is returned.
 */
package com.ds.iov.bean.enums;

import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

public enum OperationStatusEnum {

    VCK_ERROR(-20000, R.string.iov_operation_notice_failure),
    IDLE(-10000, R.string.iov_operation_notice_sending_command),
    REQUEST_TIMEOUT(-10001, R.string.iov_operation_notice_request_timeout),
    OPERATION_TIMEOUT(-10002, R.string.iov_operation_notice_operation_timeout),
    PUSH_SUCCESS(0, R.string.iov_operation_notice_success),

    SUCCESS(13000, R.string.iov_operation_notice_success),
    SENDING_COMMAND(13001, R.string.iov_operation_notice_sending_command),
    INCAPABLE(13002, R.string.iov_operation_notice_incapable),
    FORBIDDEN(13003, R.string.iov_operation_notice_forbidden),
    OVERLOAD(13004, R.string.iov_operation_notice_overload),
    CONDITION_NOT_SATISFIED(13005, R.string.iov_operation_notice_condition_not_satisfied),
    CONDITION_NOT_SATISFIED_FOR_SAFETY(13006, R.string.iov_operation_notice_safety_condition_not_satisfied),
    PARTLY_SUCCESS(13007, R.string.iov_operation_notice_partly_success),
    VEHICLE_OFFLINE(13008, R.string.iov_operation_notice_vehicle_offline),

    INVALID_ARGUMENT(13101, R.string.iov_operation_notice_invalid_argument),

    ERROR(13900, R.string.iov_operation_notice_error),
    SERVICE_TEMPORARILY_UNAVAILABLE(13901, R.string.iov_operation_notice_service_temporarily_unavailable),
    TIMEOUT(13902, R.string.iov_operation_notice_timeout),
    VEHICLE_NOT_POWER_ON(13903, R.string.iov_operation_notice_vehicle_not_power_on),
    VEHICLE_CONNECT_ERROR(13904, R.string.iov_operation_notice_vehicle_connect_error),
    VEHICLE_VOLTAGE_ABNORMAL_ERROR(13905, R.string.iov_operation_notice_vehicle_voltage_abnormal_error),
    VEHICLE_SYSTEM_ERROR(13906, R.string.iov_operation_notice_vehicle_system_error),

    //对应成功的文案
    STATE_ALREADY_EXIST(13907, R.string.iov_operation_notice_success),

    /**
     * VEHICLE_DEFAULT_ERROR supplies the fallback text when getOperationNotice is called with
     * notice true. Its own code -1 can still be matched by the lookups.
     */
    VEHICLE_DEFAULT_ERROR(-1, R.string.iov_operation_notice_default_error);

    /**
     * code is the value every lookup and predicate compares against.
     */
    public final int code;
    /**
     * notice holds a string resource id, not text; it is resolved only when a notice is requested.
     */
    public final int notice;

    OperationStatusEnum(int code, int notice) {
        this.code = code;
        this.notice = notice;
    }

    /**
     * Returns the code as a decimal string, for example SUCCESS gives "13000". That string passes
     * back through getOperationNotice(String, String).
     */
    public String getCode() {
        return String.valueOf(code);
    }

    public static String getOperationNotice(String code, String defaultMsg) {
        return getOperationNotice(code, defaultMsg, false);
    }

    public static String getOperationNotice(String code, String defaultMsg, boolean notice) {
        // A non-integer code such as "abc" returns defaultMsg unchanged. An integer string with no
        // matching constant goes on to the int lookup, so defaultMsg is not used: "99999" yields
        // "" here. If isInteger accepts digits beyond int range, Integer.valueOf throws
        // NumberFormatException.
        return RegexUtils.isInteger(code).booleanValue() ? getOperationNotice(Integer.valueOf(code).intValue(), notice) : defaultMsg;
    }

    public static String getOperationNotice(int code) {
        return getOperationNotice(code, false);
    }

    public static String getOperationNotice(int code, boolean notice) {
        // Linear scan that returns the notice of the first constant whose code matches.
        for (OperationStatusEnum ose : values()) {
            if (ose.code == code) {
                return ResourcesUtils.getString(ose.notice);
            }
        }
        // For an unknown code such as 12345, the result is the default error text when notice is
        // true and "" otherwise.
        if (notice) {
            return ResourcesUtils.getString(VEHICLE_DEFAULT_ERROR.notice);
        }
        return "";
    }

    public static OperationStatusEnum fromCode(int code, boolean notice) {
        for (OperationStatusEnum ose : values()) {
            if (ose.code == code) {
                return ose;
            }
        }
        // An unknown code gives ERROR (13900) when notice is true and null otherwise, so callers
        // of fromCode(int) must handle null.
        return notice ? ERROR : null;
    }

    public static OperationStatusEnum fromCode(int code) {
        return fromCode(code, false);
    }

    public static boolean isVehicleOffline(int code) {
        return code == VEHICLE_OFFLINE.code;
    }

    public static boolean isSuccess(int code) {
        // Four codes count as success: 13000, 0, 13007 and 13907. A partial success is therefore
        // treated as a success.
        return code == SUCCESS.code || code == PUSH_SUCCESS.code || code == PARTLY_SUCCESS.code || code == STATE_ALREADY_EXIST.code;
    }

    public static boolean isOperationTimeoutError(int code) {
        return code == OPERATION_TIMEOUT.code;
    }

    public static boolean isVckError(int code) {
        return VCK_ERROR.code == code;
    }

    public static boolean isPowerNotOnError(int code) {
        return code == VEHICLE_NOT_POWER_ON.code;
    }

    public static boolean isConditionNotSatisfiedError(int code) {
        return code == CONDITION_NOT_SATISFIED.code;
    }

    public static boolean isConditionNotSatisfiedForSafetyError(int code) {
        return code == CONDITION_NOT_SATISFIED_FOR_SAFETY.code;
    }

    public static boolean isInvalidError(int code) {
        return INVALID_ARGUMENT.code == code;
    }

    public static boolean isError(int code) {
        // Any code that is neither success nor 13001 is an error. This includes unknown codes and
        // IDLE (-10000), even though IDLE shares the sending-command text.
        return !isSuccess(code) && !isSendingCommand(code);
    }

    /**
     * Compares by reference, so a null argument returns false.
     */
    public static boolean isSendingCommand(OperationStatusEnum ose) {
        return ose == SENDING_COMMAND;
    }

    public static boolean isSendingCommand(int code) {
        return code == SENDING_COMMAND.code;
    }
}
