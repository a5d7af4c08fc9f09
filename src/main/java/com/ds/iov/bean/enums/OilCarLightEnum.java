/*
 * Lists the four lamp kinds tracked for a fuel car: low beam, high beam, front fog and rear fog.
 */
package com.ds.iov.bean.enums;

/**
 * 燃油车车灯
 */
public enum OilCarLightEnum {
    LOW_BEAM, HIGH_BEAM, FOG_FRONT, FOG_REAR
}
