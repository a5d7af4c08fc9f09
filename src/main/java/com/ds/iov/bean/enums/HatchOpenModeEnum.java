/*
 * Hatch open modes from closed to half open, with IGNORE as -1.
 */
package com.ds.iov.bean.enums;

public enum HatchOpenModeEnum {


    IGNORE(-1),

    // 关闭
    CLOSE(0),

    OPEN(1),

    // 微开
    OPEN_SLIGHTLY(2),

    // 半开
    OPEN_HALF(3)
    ;
    public final int id;

    HatchOpenModeEnum(int _value) {
        id = _value;
    }

    public static int from(boolean open){
        return open?OPEN.id:CLOSE.id;
    }

    /**
     * Only exactly 1 counts as open; 2 (slightly open) and 3 (half open) give false here.
     */
    public static boolean isOpen(Integer _value){
        if(null!=_value&&OPEN.id==_value) return true;
        return false;
    }

}
