/*
 * Seat positions keyed by the int value sent in seat operations.
 */
package com.ds.iov.bean.enums;

public enum SeatEnum {
    ALL(0),
    LEFT_FRONT(1),
    RIGHT_FRONT(2),
    LEFT_BACK(3),
    RIGHT_BACK(4),
    SECOND_ROW(101),
    THIRD_ROW(102);

    public final int value;

    SeatEnum(int value) {
        this.value = value;
    }

    public static boolean supportSeat(Integer seat) {
        // Only the four single seats are supported. ALL (0), the row values 101 and 102, and null
        // all return false.
        return seat != null && (LEFT_FRONT.value == seat || RIGHT_FRONT.value == seat || LEFT_BACK.value == seat || RIGHT_BACK.value == seat);
    }
}
