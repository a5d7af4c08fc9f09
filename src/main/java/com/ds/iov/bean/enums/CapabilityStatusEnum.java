/*
 * getValue() returns the same text as name(), e.g. SEAT_HEAT gives "SEAT_HEAT". Code that uses
 * either one therefore relies on each string literal staying equal to its constant.
 */
package com.ds.iov.bean.enums;

/**
 * 注意：enum的名字和被枚举的常量匹配，外部调用的时候直接通过名字调用，
 *      因此不可以随意改名字，随意改字母
 */
public enum CapabilityStatusEnum {
    /******车辆锁************/
    LOCK("LOCK"),
    /******车辆空调************/
    AIR("AIR"),
    /******车辆寻车************/
    LOCATOR("LOCATOR"),
    /******车辆后备箱（舱盖）************/
    HATCH("HATCH"),
    /******车辆引擎************/
    ENGINE("ENGINE"),
    /******车辆号笛************/
    HORN("HORN"),
    /******车辆闪灯************/
    LIGHT("LIGHT"),
    /******车辆车窗************/
    WINDOW("WINDOW"),
    /******一键杀毒************/
    DISINFECT("DISINFECT"),
    /******座椅通风************/
    SEAT_VENTILATION("SEAT_VENTILATION"),
    /******座椅加热************/
    SEAT_HEAT("SEAT_HEAT"),
    /*****全景天窗**/
    SUNROOF("SUNROOF"),

    ;

    /**
     * Not final, but nothing here changes it after the constructor sets it.
     */
    private String value;

    CapabilityStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
