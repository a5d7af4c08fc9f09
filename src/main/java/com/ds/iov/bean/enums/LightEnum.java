package com.ds.iov.bean.enums;

public enum LightEnum {
    //车 灯
    ALL(0),

    //闪灯
    FLASH(1),

    //近光
    LOW_BEAM(2),
    //远光
    HIGH_BEAM(3),

    //前雾灯
    FOG_FRONT(4),
    //后雾灯
    FOG_REAR(5),

    //转向灯
    TURN(6),
    //刹车灯
    BREAK(7),
    //应急灯（双闪灯）
    EMERGENCY(8),

    //示宽灯(停车灯)
    PARKING(9),

    BUTT(10);

    /**
     * Codes run from 0 to 10 in declaration order.
     */
    public final int value;

    LightEnum(int _value) {
        value = _value;
    }

    /**
     * A null value returns false before unboxing. Only FLASH (1) matches, not EMERGENCY.
     */
    public static boolean isFlash(Integer _value){
        if(null==_value) return false;
        return FLASH.value==_value;
    }
}
