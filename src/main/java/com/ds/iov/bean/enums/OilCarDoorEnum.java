/*
 * Lists the fuel car's openings: LF, RF, LB, RB, and the front and trunk covers.
 */
package com.ds.iov.bean.enums;

/**
 * 燃油车车门（含前舱盖、后备箱盖）
 */
public enum OilCarDoorEnum {
    LF, RF, LB, RB, FRONT_COVER, TRUNK_COVER
}
