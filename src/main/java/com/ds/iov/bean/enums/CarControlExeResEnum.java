/*
 * Pairs each remote control action with fixed Chinese texts to show when it succeeds or fails.
 * Most actions come as open/close or on/off pairs. Seat ventilation, seat heating, charger unlock,
 * warm-up and charging have one constant each.
 */
package com.ds.iov.bean.enums;

/**
 * 车控结果
 * 当车控失败或者成功后弹出toast
 */
public enum CarControlExeResEnum {

    LOCK_DOOR("关闭车锁执行成功", "关闭车锁执行失败"),
    UNLOCK_DOOR("开启车锁执行成功","开启车锁执行失败"),

    /******车辆车窗************/
    CLOSE_WINDOW("关闭车窗执行成功","关闭车窗执行失败"),
    OPEN_WINDOW("开启车窗执行成功","开启车窗执行失败"),


    /******车辆闪灯************/
    TURN_OFF_FLASH("关闭闪灯执行成功","关闭闪灯执行失败"),
    TURN_ON_FLASH("开启闪灯执行成功","关开启闪灯执行失败"),


    /******车辆引擎************/
    STOP_ENGINE("熄火执行成功", "熄火执行失败"),
    START_ENGINE("启动执行成功", "启动执行失败"),
    /******车辆号笛************/
    TURN_OFF_HORN("关闭鸣笛执行成功","关闭鸣笛执行失败"),
    TURN_ON_HORN("开启鸣笛执行成功","开启鸣笛执行失败"),

    /******车辆后备箱（舱盖）************/
    CLOSE_HATCH("关闭后备箱执行成功","关闭后备箱执行失败"),
    OPEN_HATCH("开启后备箱执行成功","开启后备箱执行失败"),

    /******座椅通风************/
    SEAT_WIND("座椅通风执行成功","座椅通风执行失败"),
    /******座椅加热************/
    SEAT_HEAT("座椅加热执行成功", "座椅加热执行失败"),

    CLOSE_AIR_CONDITION("关闭空调执行成功","关闭空调执行失败"),
    OPEN_AIR_CONDITION("开启空调执行成功","开启空调执行失败"),

    /******车辆交流枪解锁枪解锁************/
    UNLOCK_CHARGER("解锁交流枪执行成功","解锁交流枪执行失败"),
    //******车辆热车************/
    PRETREATMENT_RESERVATION("热车执行成功","热车执行失败"),
    //******车辆充电************/
    CHARGING_RESERVATION("充电执行成功","充电执行失败")
    ;


    /**
     * Both fields are public and non-final, so an assignment anywhere changes the text for every
     * later use of that constant in the process.
     */
    public String successDesc;
    public String failDesc;

    CarControlExeResEnum(String successDesc, String failDesc) {
        this.successDesc = successDesc;
        this.failDesc = failDesc;
    }

}
