/*
 * Converts numeric codes into display text from Android string resources: command codes, operation
 * codes, SDK error codes, vehicle status codes, lists of warning codes and a warning bit mask.
 * Every method is static and the class has no fields, so calls can be made in any order. Several
 * methods build on others: the command success and failure messages format getCommandName's result
 * into a placeholder template, getWarningMessage joins getWarningText results with newlines, and
 * getVirtualKeyAlarmText tests bits with getBit. getCommandName, getVehicleStatusText and
 * getWarningText return an empty string for codes they don't list. getQuaririaErrorMessage instead
 * falls back to the exception's own message and then to a generic unknown-error text.
 */
package com.ds.iov.util;

import android.text.TextUtils;

import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.bean.enums.OperationNameEnum;
import com.ds.iov.bluetooth.BluetoothNotSatisfiedError;
import com.ds.iov.bluetooth.BluetoothOperationError;
import com.ds.log.LogUtils;
import com.quariria.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.key.config.constants.QuaririaErrorCode;
import com.quariria.key.exception.QuaririaException;

import java.util.List;

/**
 * 信息文案转换工具类
 */
public class VehicleControlMsgUtils {
    /**
     * 获取车辆控制指令对应的名称
     * @param commandCode 指令
     * @return 指令名称
     */
    public static String getCommandName(int commandCode) {
        // Starts empty, and the default branch assigns the same value, so any unlisted code yields
        // "". Callers that format this name into a message then get the placeholder filled with
        // nothing.
        String commandName = "";
        // Only codes 1 to 13, 17 and 18 are mapped. Codes 14 to 16 and every other value,
        // including 0 and negatives, fall to default. Example: commandCode 12 returns the
        // iov_base_car_light_right_btn string.
        switch (commandCode) {
            case 1:
                commandName = ResourcesUtils.getString(R.string.iov_base_car_lock_close);
                break;
            case 2:
                commandName = ResourcesUtils.getString(R.string.iov_base_car_lock_open);
                break;
            case 3:
                commandName = ResourcesUtils.getString(R.string.iov_base_all_window_close);
                break;
            case 4:
                commandName = ResourcesUtils.getString(R.string.iov_base_all_window_open);
                break;
            case 5:
                commandName = ResourcesUtils.getString(R.string.iov_base_sunroof_close);
                break;
            case 6:
                commandName = ResourcesUtils.getString(R.string.iov_base_sunroof_open);
                break;
            case 7:
                commandName = ResourcesUtils.getString(R.string.iov_base_car_trunk_left_btn);
                break;
            case 8:
                commandName = ResourcesUtils.getString(R.string.iov_base_car_trunk_right_btn);
                break;
            case 9:
                commandName = ResourcesUtils.getString(R.string.iov_base_car_whistle_left_btn);
                break;
            case 10:
                commandName = ResourcesUtils.getString(R.string.iov_base_car_whistle_right_btn);
                break;
            case 11:
                commandName = ResourcesUtils.getString(R.string.iov_base_car_light_left_btn);
                break;
            case 12:
                commandName = ResourcesUtils.getString(R.string.iov_base_car_light_right_btn);
                break;
            case 13:
                commandName = ResourcesUtils.getString(R.string.iov_base_charge_plug_unlock);
                break;
            // Labels may appear in any order, as 18 does before 17, but each must be unique or the
            // switch won't compile.
            case 18:
                commandName = ResourcesUtils.getString(R.string.iov_base_vehicle_power_on);
                break;
            case 17:
                commandName = ResourcesUtils.getString(R.string.iov_base_vehicle_power_off);
                break;
            default:
                commandName = "";
                break;
        }
        return commandName;
    }

    /**
     * Builds the success text for an operation. OperationNameEnum turns the code and the
     * isAuthorized flag into a name, and that name fills the placeholder of
     * iov_base_command_execute_success_ph.
     */
    public static String getOperationSuccessMessage(int operationCode,boolean isAuthorized) {
        String operationName = OperationNameEnum.getOperationName(operationCode,isAuthorized);
        return ResourcesUtils.getFormattedString(R.string.iov_base_command_execute_success_ph, operationName);
    }
    /**
     * Failure counterpart of getOperationSuccessMessage. It formats through the app context's
     * getString(int, Object...), which substitutes operationName into
     * iov_base_command_execute_failure_ph. getAppContext() must return a non-null context, because
     * getString is called on it directly.
     */
    public static String getOperationFailureMessage(int operationCode,boolean isAuthorized) {
        String operationName = OperationNameEnum.getOperationName(operationCode,isAuthorized);
        return ContextUtils.getAppContext().getString(R.string.iov_base_command_execute_failure_ph, operationName);
    }
    /**
     * 获取车辆控制指令对应的成功消息
     * @param commandCode 指令
     * @return 介绍
     */
    public static String getCommandSuccessMessage(int commandCode) {
        // The success and failure builders share getCommandName. An unmapped code such as 14
        // therefore still produces a formatted message, just with an empty name in the
        // placeholder.
        String commandName = getCommandName(commandCode);
        return ResourcesUtils.getFormattedString(R.string.iov_base_command_execute_success_ph, commandName);
    }

    /**
     * 获取车辆控制指令对应的失败消息
     * @param commandCode 指令
     * @return 介绍
     */
    public static String getCommandFailureMessage(int commandCode) {
        // Same lookup as getCommandSuccessMessage, with only the template differing. A new code
        // added to getCommandName shows up in both messages at once.
        String commandName = getCommandName(commandCode);
        return ResourcesUtils.getFormattedString(R.string.iov_base_command_execute_failure_ph, commandName);
    }

    /**
     * 获取车辆控制指令对应的失败详情
     * @param response 指令返回消息
     * @param exception 异常
     * @return 介绍
     */
    public static String getErrorDetail(QuaririaVehicleCommandResponse response, QuaririaException exception) {
        // The exception supplies the error code, and the response supplies the result and reason
        // used for code 5007. If either is null, an empty detail is returned rather than a partial
        // one.
        if (response == null || exception == null) {
            return "";
        }
        // Each branch below assigns this before the single return, so no path leaves it unset.
        String errorDetail;
        // Error code 5007 is not translated through the SDK table here. Instead the response
        // result picks the table that explains response.getReason(): 2 uses
        // BluetoothNotSatisfiedError, 3 uses BluetoothOperationError, and any other result gives
        // "". getQuaririaErrorMessage maps the same code to one fixed text instead.
        if (exception.getErrorCode() == 5007) {
            if (response.getResult() == 2) {
                errorDetail = BluetoothNotSatisfiedError.getErrorDescription(response.getReason());
            } else if(response.getResult() == 3) {
                errorDetail = BluetoothOperationError.getErrorDescription(response.getReason());
            }else {
                errorDetail = "";
            }
        } else {
            // For every code other than 5007, the SDK's own description table is tried first. An
            // empty or null description (TextUtils.isEmpty covers both) falls back to the
            // exception's message, which may itself be empty.
            errorDetail = QuaririaErrorCode.getErrorCodeDes(exception.getErrorCode());
            if (TextUtils.isEmpty(errorDetail)) {
                errorDetail = exception.getErrorMsg();
            }
            // Only this branch logs; the 5007 branch returns its text without a log line.
            LogUtils.info(IovSdk.TAG, "errorDetail = " + errorDetail);
        }
        return errorDetail;
    }

    /**
     * 获取车辆状态对应的文本
     * @param code code失败状态
     * @return 失败原因
     */
    public static String getVehicleStatusText(int code) {
        // Only codes 1 to 13 have text; every other code yields "". Several of these strings are
        // shared with codes 5200 to 5208 of getQuaririaErrorMessage.
        String errorDetail;
        // Codes are used as given, with no offset, so status 1 maps straight to the door-locked
        // text. Unlike getQuaririaErrorMessage there is no fallback text, so callers must handle
        // the empty result.
        switch (code) {
            case 1:
                errorDetail = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_door_locked);
                break;
            case 2:
                errorDetail = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_skylight_closed);
                break;
            case 3:
                errorDetail = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_skylight_opened);
                break;
            case 4:
                errorDetail = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_double_flash_on);
                break;
            case 5:
                errorDetail = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_left_front_door_window_closed);
                break;
            case 6:
                errorDetail = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_door_window_closed);
                break;
            case 7:
                errorDetail = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_door_window_opened);
                break;
            case 8:
                errorDetail = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_tailgate_closed);
                break;
            case 9:
                errorDetail = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_tailgate_opened);
                break;
            case 10:
                errorDetail = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_engine_started);
                break;
            case 11:
                errorDetail = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_engine_stoped);
                break;
            case 12:
                errorDetail = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_air_opened);
                break;
            case 13:
                errorDetail = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_air_closed);
                break;
            default:
                errorDetail = "";
                break;
        }
        return errorDetail;
    }

    /**
     * Turns an SDK exception into display text in three tiers. A listed code gets a fixed resource
     * string; otherwise the exception's own message is used; failing that, a generic unknown-error
     * string. The result is empty only if that last resource string is empty.
     */
    public static String getQuaririaErrorMessage(QuaririaException exception) {
        // Stays empty when exception is null. The switch and the message fallback are then
        // skipped, and the unknown-error text is returned.
        String errorMessage = "";
        if (exception != null) {
            int code = exception.getErrorCode();
            // Labels are in no numeric order. A new code needs one unique label anywhere in the
            // list; a duplicate label is a compile error.
            switch (code) {
                // Code 0 also has its own resource text, so an exception carrying code 0 gets that
                // string rather than the fallback.
                case 0:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_ok);
                    break;
                case 1:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_failed);
                    break;
                case 1000:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_un_safety);
                    break;
                case 1001:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_not_net_init);
                    break;
                case 1010:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_not_init);
                    break;
                case 1011:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_access_coarse_location);
                    break;
                case 1013:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_write_external_storage);
                    break;
                case 1014:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_read_external_storage);
                    break;
                case 1025:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_key_activation_timeout);
                    break;
                case 1026:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_key_activation_failed);
                    break;
                case 2011:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_key_invalid);
                    break;
                case 2010:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_share_to_self);
                    break;
                case 4005:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_device_not_sim);
                    break;
                case 4006:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_disconnect_vehicle);
                    break;
                case 4007:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_vehicle_connect_timeout);
                    break;
                case 4008:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_account_repeated_mobile_no);
                    break;
                case 4009:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_vehicle_connect_fail);
                    break;
                case 4010:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_vehicle_scan_no_find);
                    break;
                case 4011:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_vehicle_auto_connect_faileed);
                    break;
                case 4000:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_not_enable_network);
                    break;
                case 4001:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_not_enable_ble);
                    break;
                case 1006:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_tee_id_not_match);
                    break;
                case 1032:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_pair_failed);
                    break;
                case 4004:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_device_change_sim);
                    break;
                // -100 is the only negative code with a text here; any other negative code takes
                // the fallback path.
                case -100:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_no_context);
                    break;
                case 3:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_not_install_ta);
                    break;
                case 2021:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_frozen_limited_key_disallow_revoke);
                    break;
                case 2000:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_key_repeat_share);
                    break;
                case 2001:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_key_has_revoked);
                    break;
                case 2002:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_key_sharing_timeout);
                    break;
                case 2003:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_key_too_mach);
                    break;
                case 2004:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_key_too_long);
                    break;
                case 2005:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_auth_code_error);
                    break;
                case 2006:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_auth_code_overtime);
                    break;
                case 2007:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_error_end_time_start);
                    break;
                case 2008:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_error_end_time_current);
                    break;
                case 2016:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_key_frozen);
                    break;
                case 2017:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_key_non_existent);
                    break;
                case 2018:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_key_disallow_redownload);
                    break;
                case 2019:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_key_frozen_disallow_redownload);
                    break;
                case 2020:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_user_frozen_disallow_share);
                    break;
                case 2015:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_key_un_download);
                    break;
                case 3000:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_invalid_input);
                    break;
                case 3001:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_running);
                    break;
                case 3002:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_timeout);
                    break;
                case 3003:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_invalid_service);
                    break;
                case 2022:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_key_mismatched_time);
                    break;
                case 6000:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_not_support_vck);
                    break;
                case 6001:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_low_version_system);
                    break;
                case 6002:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_low_version_ble);
                    break;
                case 1023:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_phone_not_in_car);
                    break;
                case 1022:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_vehicle_un_trust);
                    break;
                case 1021:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_vehicle_is_not_bound);
                    break;
                case 1020:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_vehicle_is_bound);
                    break;
                case 5002:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_command_un_approved);
                    break;
                case 5007:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_rssi_unusual);
                    break;
                case 5101:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_no_power_off);
                    break;
                case 5102:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_no_defence);
                    break;
                case 5103:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_peps_no_ctrl);
                    break;
                case 5104:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_engine_no_started);
                    break;
                case 5105:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_open_door);
                    break;
                case 5106:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_err_order);
                    break;
                case 5107:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_run_timeout);
                    break;
                case 5108:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_can_conn);
                    break;
                case 5109:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_permission_no_enough);
                    break;
                case 5111:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_order_quick);
                    break;
                case 5112:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_wait_interrupt);
                    break;
                case 5113:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_sdk_run_fail);
                    break;
                case 5114:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_un_rtc);
                    break;
                case 5200:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_door_locked);
                    break;
                case 5201:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_skylight_closed);
                    break;
                case 5202:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_skylight_opened);
                    break;
                case 5203:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_double_flash_on);
                    break;
                case 5204:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_left_font_door_closed);
                    break;
                case 5205:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_door_window_closed);
                    break;
                case 5206:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_door_window_opened);
                    break;
                case 5207:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_tailgate_closed);
                    break;
                case 5208:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_tailgate_opened);
                    break;

                case 5100:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_battery_abnormal);
                    break;

                case 7000:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_is_matching);
                    break;
                case 7001:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_match_timeout);
                    break;
                case 7002:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_match_error);
                    break;
                case 9999:
                    errorMessage = ResourcesUtils.getString(R.string.iov_base_quariria_error_code_other);
                    break;
                // Unlisted codes leave errorMessage empty, so the getErrorMsg fallback below takes
                // over.
                default:
                    break;
            }
            // TextUtils.isEmpty treats null and "" alike. Example: code 1234 with getErrorMsg()
            // returning "link lost" yields "link lost". If that message is empty or null, the
            // method continues to the unknown-error text.
            if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = exception.getErrorMsg();
            }
        }
        // Reached on every path: a null exception, an unlisted code with no message, or any case
        // whose text came out empty. This single check is the last resort for all of them.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = ResourcesUtils.getString(R.string.iov_base_unknown_error);
        }
        return errorMessage;
    }

    /**
     * 获取警告信息
     * @param warnings 警告
     * @return 介绍
     */
    public static String getWarningMessage(List<Integer> warnings) {
        // The builder's length doubles as the "something already appended" flag for the separator
        // check below.
        StringBuilder builder = new StringBuilder();
        // A null list and an empty list are treated alike: a warning is logged and an empty string
        // is returned.
        if (warnings != null && !warnings.isEmpty()) {
            for (int i = 0; i < warnings.size(); i++) {
                // Each element is unboxed to int when passed to getWarningText, so the list must
                // not hold null entries. Example: [1, 99, 6] gives the text for 1, a newline, then
                // the text for 6, because 99 has no text.
                Integer code = warnings.get(i);
                String alarmText = getWarningText(code);
                // Every code is logged, including those whose text is empty and will be skipped.
                LogUtils.info(IovSdk.TAG, "getWarningMessage code = " + code + " alarmText = " + alarmText);
                // Codes with no text are skipped entirely and add neither text nor a newline.
                // A newline separates each appended text from the text appended before it.
                if (!TextUtils.isEmpty(alarmText)) {
                    if (builder.length() > 0) {
                        builder.append("\n");
                    }
                    builder.append(alarmText);
                }
            }
        } else {
            LogUtils.warn(IovSdk.TAG, "getWarningMessage warnings null or empty");
        }
        // Returns an empty string both when no list is given and when no code in it had text.
        return builder.toString();
    }

    /**
     * 获取警告对应的文本
     * @param code 警告
     * @return 警告文本
     */
    public static String getWarningText(int code) {
        String alarmText;
        // Codes 1 to 8 each have a text; anything else gives an empty string, which
        // getWarningMessage drops. Case 8 sits before 6 and 7, which doesn't affect matching.
        switch (code) {
            case 1:
                alarmText = ResourcesUtils.getString(R.string.iov_base_vehicle_warning_options_un_door_locked);
                break;
            case 2:
                alarmText = ResourcesUtils.getString(R.string.iov_base_vehicle_warning_options_un_door_closed);
                break;
            case 3:
                alarmText = ResourcesUtils.getString(R.string.iov_base_vehicle_warning_options_un_backdoor_closed);
                break;
            case 4:
                alarmText = ResourcesUtils.getString(R.string.iov_base_vehicle_warning_options_un_skylight_closed);
                break;
            case 5:
                alarmText = ResourcesUtils.getString(R.string.iov_base_vehicle_warning_options_un_windows_closed);
                break;
            case 8:
                alarmText = ResourcesUtils.getString(R.string.iov_base_vehicle_warning_options_un_charge_closed);
                break;
            case 6:
                alarmText = ResourcesUtils.getString(R.string.iov_base_vehicle_warning_options_power_failure);
                break;
            case 7:
                alarmText = ResourcesUtils.getString(R.string.iov_base_vehicle_warning_options_un_fronthatch_closed);
                break;
            default:
                alarmText = "";
                break;
        }
        return alarmText;
    }

    /**
     * 获取虚拟钥匙警告对应的信息
     * @param warning 信息
     * @return 消息
     */
    public static String getVirtualKeyAlarmText(int warning) {
        // Each match appends its resource string followed by the "、" separator. The separator is
        // added with every text rather than between texts, so the final one is cut off at the end.
        StringBuffer buffer = new StringBuffer();
        //0000 0001 车辆后备箱开关状态字段=1（打开）
        //0000 0010 车辆车窗开关状态字段=1（打开）
        //0000 0100 车辆引擎盖开关状态字段=1（打开）
        //0000 1000 车辆天窗开关状态字段=1（打开）
        byte transWarning = (byte) warning;
        // The cast above keeps only the low 8 bits of warning, and only bits 0 to 3 are tested, in
        // this fixed order. Example: warning 0x103 reads as byte 0x03 and yields the trunk text,
        // then the window text; bits 4 to 7 are ignored.
        if (getBit(transWarning, 0) == 1) {
            buffer.append(ResourcesUtils.getString(R.string.iov_base_virtual_key_alarm_type_trunk)+"、");
        }
        if (getBit(transWarning, 1) == 1) {
            buffer.append(ResourcesUtils.getString(R.string.iov_base_virtual_key_alarm_type_window)+"、");
        }
        if (getBit(transWarning, 2) == 1) {
            buffer.append(ResourcesUtils.getString(R.string.iov_base_virtual_key_alarm_type_engine_hood)+"、");
        }
        if (getBit(transWarning, 3) == 1) {
            buffer.append(ResourcesUtils.getString(R.string.iov_base_virtual_key_alarm_type_sunroof)+"、");
        }
        // An empty buffer means no tested bit was set, as for warning 0 or 0x10. Otherwise the
        // last character, always the "、" added with the final match, is removed. Example: warning
        // 5 (bits 0 and 2) gives "<trunk text>、<hood text>" with no trailing separator.
        if (!TextUtils.isEmpty(buffer.toString())) {
            return buffer.subSequence(0, buffer.length() - 1).toString();
        } else {
            return "";
        }
    }

    /**
     * 获取指定位置的值
     * @param b     byte
     * @param index 位置 从 0 到 7
     * @return 0 或 1
     */
    public static int getBit(byte b, int index) {
        // Shift binds tighter than &, so this is (b >> index) & 1. The byte is sign-extended to
        // int first, but bits 0 to 7 keep their values: index 7 of (byte) 0x80 still returns 1,
        // and any index above 7 returns the sign bit again. Example: b = 5 (0000 0101) with index
        // 2 gives 5 >> 2 = 1, and & 1 gives 1; with index 1 it gives 5 >> 1 = 2, and & 1 gives 0.
        return b >> index & 0x1;
    }
}
