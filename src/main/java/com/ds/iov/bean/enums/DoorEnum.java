/*
 * Numbers vehicle doors: 0 means all doors, 1 to 4 the four doors, and 101 and 102 the sliding
 * doors.
 */
package com.ds.iov.bean.enums;

public enum DoorEnum {
    //车 门
    ALL(0),
    LF(1),
    RF(2),
    LB(3),
    RB(4),

    // 侧滑门
    LEFT_SLIDE(101), RIGHT_SLIDE(102);

    public final int value;

    DoorEnum(int _value) {
        value = _value;
    }

    public static boolean isAll(Integer _value){
        // The null check is needed because the comparison below unboxes the Integer.
        if(null==_value) return false;
        return ALL.value==_value;
    }
}
