/*
 * Holds the outcome of one remote vehicle operation and turns it into user-facing text. The stored
 * values are the operation id, whether it opens or closes, the status code, whether the command
 * was sent, and an optional alarm. getDetail prefers getErrDetail and falls back to getNotice.
 * Both classify mStatusCode through OperationStatusEnum and build text from string resources plus
 * getOperationAction. All instance fields are final, so each object is fixed once built. A single
 * timeout instance is created lazily by getTimeOutNoticeInfo.
 */
package com.ds.iov.bean;

import android.text.TextUtils;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.enums.OperationErrorDetailEnum;
import com.ds.iov.bean.enums.OperationNameEnum;
import com.ds.iov.bean.enums.OperationStatusEnum;

import java.io.Serializable;

public class OperationNoticeInfo implements Serializable {
    private final int mOperationId;

    private final boolean mIsOpenOperation;

    private final int mStatusCode;

    private final boolean mIsCommandSent;

    private final String mAlarm;

    /**
     * Shorthand that assumes the command was sent and carries no alarm.
     */
    public OperationNoticeInfo(int operationId, boolean isOpenOperation, int statusCode) {
        this(operationId, isOpenOperation, statusCode, true);
    }

    /**
     * Cached by getTimeOutNoticeInfo; stays null until that method first runs.
     */
    public static OperationNoticeInfo timeOutNotice;

    /**
     * Builds the timeout notice on first call with operation id -1 and an open operation, then
     * returns that same object on later calls.
     */
    public static OperationNoticeInfo getTimeOutNoticeInfo() {
        if (timeOutNotice == null) {
            timeOutNotice = new OperationNoticeInfo(-1, true, OperationStatusEnum.OPERATION_TIMEOUT.code);
        }
        return timeOutNotice;
    }

    /**
     * @return 若有返回详情，则返回详情，否则返回提示
     */
    public String getDetail() {
        String detail = getErrDetail();
        // An empty string from getErrDetail, which happens for any status outside its four checks,
        // falls through to the general notice.
        if (!TextUtils.isEmpty(detail)) {
            return detail;
        }
        return getNotice();
    }

    public String getErrDetail() {
        // Stays empty for status codes that match none of the four checks below, which is what
        // lets getDetail fall back to the notice.
        String detail = "";
        // The checks run in this order and the first match wins, so a code matching several groups
        // gets the timeout or power-off text first.
        if (OperationStatusEnum.isOperationTimeoutError(mStatusCode)) {
            detail = ResourcesUtils.getString(R.string.iov_operation_error_detail_operation_timeout);
        } else if (OperationStatusEnum.isPowerNotOnError(mStatusCode)) {
            detail = ResourcesUtils.getString(R.string.iov_operation_error_detail_vehicle_not_power_on);
        } else if (OperationStatusEnum.isConditionNotSatisfiedForSafetyError(mStatusCode)) {
            // Only the safety case inserts the operation name into a format string; the plain
            // not-satisfied case looks up text by operation id and direction instead.
            String operationAction = getOperationAction();
            detail = ResourcesUtils.getFormattedString(R.string.iov_operation_error_detail_condition_not_satisfied_for_safety,
                    operationAction);
        } else if (OperationStatusEnum.isConditionNotSatisfiedError(mStatusCode)) {
            detail = OperationErrorDetailEnum.getErrorDetail(mOperationId, mIsOpenOperation);
        }
        return detail;
    }

    public String getNotice() {
        // Starts from the generic text for the status; only success and VCK-error codes are
        // rewritten below.
        String notice = OperationStatusEnum.getOperationNotice(mStatusCode);
        // Battery successes are tested first, so they get a fixed battery suffix and never have
        // the alarm appended.
        if (OperationStatusEnum.isSuccess(mStatusCode) && OperationNameEnum.isBatteryOperation(
                mOperationId)) {
            String operationAction = getOperationAction();
            notice = operationAction + ResourcesUtils.getString(
                    R.string.iov_operation_notice_battery_success);
        } else if (OperationStatusEnum.isSuccess(mStatusCode) || OperationStatusEnum.isVckError(
                mStatusCode)) {
            String operationAction = getOperationAction();
            // For example, a success on an operation whose name is X yields X followed by the
            // success text, with mAlarm added at the end when it is non-empty.
            notice = operationAction + notice;
            if (!TextUtils.isEmpty(mAlarm)) {
                notice = notice + mAlarm;
            }
        }
        return notice;
    }

    public String getOperationAction() {
        return OperationNameEnum.getOperationName(mOperationId, mIsOpenOperation);
    }

    public int getOperationId() {
        return mOperationId;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    /**
     * Requires the command to have been sent, so a matching error code still reports false when
     * mIsCommandSent is false, even though getErrDetail itself ignores that flag.
     */
    public boolean hasErrorDetail() {
        return mIsCommandSent && (OperationStatusEnum.isConditionNotSatisfiedError(
                mStatusCode) || OperationStatusEnum.isConditionNotSatisfiedForSafetyError(
                mStatusCode) || OperationStatusEnum.isPowerNotOnError(
                mStatusCode) || OperationStatusEnum.isOperationTimeoutError(mStatusCode));
    }

    /**
     * Reports an alarm only for successful operations, while getNotice also appends the alarm to
     * VCK-error notices.
     */
    public boolean hasOperationAlarm() {
        return OperationStatusEnum.isSuccess(mStatusCode) && !TextUtils.isEmpty(mAlarm);
    }

    public boolean isCommentSent() {
        return mIsCommandSent;
    }

    public boolean isError() {
        return OperationStatusEnum.isError(mStatusCode);
    }

    public boolean isOpenOperation() {
        return mIsOpenOperation;
    }

    public boolean isSuccess() {
        return OperationStatusEnum.isSuccess(mStatusCode);
    }

    @Override
    public String toString() {
        return "OperationNoticeInfo{" + "mOperationId=" + mOperationId + ", mIsOpenOperation="
                + mIsOpenOperation + ", mIsCommandSent=" + mIsCommandSent + ", mStatusCode="
                + mStatusCode + ", mAlarm='" + mAlarm + '\'' + '}';
    }

    public OperationNoticeInfo(int operationId, boolean isOpenOperation, int statusCode,
            boolean isCommandSent) {
        this(operationId, isOpenOperation, statusCode, isCommandSent, null);
    }

    /**
     * Full constructor that the other two chain into; alarm may be null, which getNotice treats
     * the same as an empty alarm.
     */
    public OperationNoticeInfo(int operationId, boolean isOpenOperation, int statusCode,
            boolean isCommandSent, String alarm) {
        mOperationId = operationId;
        mIsOpenOperation = isOpenOperation;
        mStatusCode = statusCode;
        mIsCommandSent = isCommandSent;
        mAlarm = alarm;
    }
}
