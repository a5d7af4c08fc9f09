/*
 * Door codes matching DoorEnum's 0 to 4, plus 11 for the bonnet and 12 for the trunk.
 */
package com.ds.iov.bean.enums;

public enum OilDoorEnum {
    //车 门
    ALL(0),
    LF(1),
    RF(2),
    LB(3),
    RB(4),
    BONNET(11),
    TRUNK(12);

    public final int value;

    OilDoorEnum(int _value) {
        value = _value;
    }

    public static boolean isAll(Integer _value){
        if(null==_value) return false;
        return ALL.value==_value;
    }
}
