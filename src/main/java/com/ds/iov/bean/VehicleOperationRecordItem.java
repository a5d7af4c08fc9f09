/*
 * Immutable entry for one vehicle operation record holding the action text, control time as a
 * long, a success flag, error detail text and an integer code, all fixed in the constructor. It
 * extends BaseEntity and adds only getters; isOperateSuccess returns the stored flag and does not
 * derive it from code.
 */
package com.ds.iov.bean;

import com.ds.baselib.bean.BaseEntity;

public class VehicleOperationRecordItem extends BaseEntity {
    private final CharSequence mOperationAction;

    private final long mControlTime;

    private final boolean mIsSuccess;

    private final CharSequence mErrorDetail;
    private final int code;

    public VehicleOperationRecordItem(CharSequence operationAction, long controlTime, boolean isSuccess, CharSequence errorDetail,int code) {
        mOperationAction = operationAction;
        mControlTime = controlTime;
        mIsSuccess = isSuccess;
        mErrorDetail = errorDetail;
        this.code=code;
    }

    public int getCode() {
        return code;
    }

    public long getControlTime() {
        return mControlTime;
    }

    public CharSequence getErrorDetail() {
        return mErrorDetail;
    }

    public CharSequence getOperationAction() {
        return mOperationAction;
    }

    public boolean isOperateSuccess() {
        return mIsSuccess;
    }
}
