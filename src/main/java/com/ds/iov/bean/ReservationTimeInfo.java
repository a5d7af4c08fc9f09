/*
 * Immutable record of one reservation schedule for an operation: whether it is activated, its
 * start and stop times as long values, and a repeat-mode code. All values are set once in the
 * constructor and only read afterwards.
 */
package com.ds.iov.bean;

public class ReservationTimeInfo {
    private final int mOperationId;

    private final boolean mIsActivated;

    private final long mStartDateTime;

    private final long mStopDateTime;

    private final int mReservationRepeatMode;

    public ReservationTimeInfo(int operationId, boolean isActivated, long startDateTime, long stopDateTime, int reservationRepeatMode) {
        mOperationId = operationId;
        mIsActivated = isActivated;
        mStartDateTime = startDateTime;
        mStopDateTime = stopDateTime;
        mReservationRepeatMode = reservationRepeatMode;
    }

    public int getOperationId() {
        return mOperationId;
    }

    public int getRepeatMode() {
        return mReservationRepeatMode;
    }

    public long getStartDateTime() {
        return mStartDateTime;
    }

    public long getStopDateTime() {
        return mStopDateTime;
    }

    public boolean isActivated() {
        return mIsActivated;
    }

    /**
     * The printed label is ReservationChargingInfo rather than the class name, so log searches
     * must use that label.
     */
    @Override
    public String toString() {
        return "ReservationChargingInfo{" + "mOperationId=" + mOperationId + ", mIsActivated="
                + mIsActivated + ", mStartDateTime=" + mStartDateTime + ", mStopDateTime="
                + mStopDateTime + ", mReservationRepeatMode=" + mReservationRepeatMode + '}';
    }
}
