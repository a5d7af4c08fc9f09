/*
 * Defines the integer codes 1 through 13 for vehicle-control preconditions that were not met, each
 * tagged with a DKErrorCodeAnnotation carrying its text, and turns a code back into that text by
 * reflection. getErrorDescription scans the class's own declared fields, keeps only the annotated
 * ones, and compares each field's value with the requested code.
 */
package com.ds.iov.bluetooth;

import com.ds.log.LogUtils;
import com.quariria.key.config.annotation.DKErrorCodeAnnotation;

import java.lang.reflect.Field;

/**
 * 车控条件不满足错误码定义
 */
public class BluetoothNotSatisfiedError {
    /**
     * 车控条件不满足，蓄电池电压不正常
     */
    @DKErrorCodeAnnotation(description = "车控条件不满足，蓄电池电压不正常")
    public static final int batteryVoltageAbnormal = 1;
    /**
     * 车控条件不满足，车辆电源未退电
     */
    @DKErrorCodeAnnotation(description = "车控条件不满足，车辆电源未退电")
    public static final int powerNotOff = 2;
    /**
     * 车控条件不满足，车辆未设防
     */
    @DKErrorCodeAnnotation(description = "车控条件不满足，车辆未设防")
    public static final int vehicleNotArmed = 3;
    /**
     * 车控条件不满足，车辆不处于远程状态
     */
    @DKErrorCodeAnnotation(description = "车控条件不满足，车辆不处于远程状态")
    public static final int notInRemoteState = 4;
    /**
     * 车控条件不满足，发动机未启动
     */
    @DKErrorCodeAnnotation(description = "车控条件不满足，发动机未启动")
    public static final int engineNotStarted = 5;
    /**
     * 车控条件不满足，车门未关
     */
    @DKErrorCodeAnnotation(description = "车控条件不满足，车门未关")
    public static final int doorNotClosed = 6;
    /**
     * 车控条件不满足，车内检测不到钥匙
     */
    @DKErrorCodeAnnotation(description = "车控条件不满足，车内检测不到钥匙")
    public static final int keyNotDetectedInVehicle = 7;
    /**
     * 车控条件不满足，请移步到车外
     */
    @DKErrorCodeAnnotation(description = "车控条件不满足，请移步到车外")
    public static final int moveOutOfVehicle = 8;
    /**
     * 车控条件不满足，无钥匙系统未匹配
     */
    @DKErrorCodeAnnotation(description = "车控条件不满足，无钥匙系统未匹配")
    public static final int keySystemNotMatched = 9;
    /**
     * 车控条件不满足，远程模式不匹配
     */
    @DKErrorCodeAnnotation(description = "车控条件不满足，远程模式不匹配")
    public static final int remoteModeMismatch = 10;
    /**
     * 车控条件不满足，车速不符合条件
     */
    @DKErrorCodeAnnotation(description = "车控条件不满足，车速不符合条件")
    public static final int speedNotMet = 11;
    /**
     * 车控条件不满足，刹车被踩下
     */
    @DKErrorCodeAnnotation(description = "车控条件不满足，刹车被踩下")
    public static final int brakePressed = 12;
    /**
     * 车控条件不满足，档位不在P档
     */
    @DKErrorCodeAnnotation(description = "车控条件不满足，档位不在P档")
    public static final int gearNotInPark = 13;


    /**
     * For example, 6 matches doorNotClosed and returns its annotation text, while 0, 14 or a
     * negative code match no field and return the empty string. The result is also empty if
     * reading a field throws IllegalAccessException, which is logged.
     */
    public static String getErrorDescription(int errorCode) {
        String description = "";
        Field[] declaredFields = BluetoothNotSatisfiedError.class.getDeclaredFields();
        try {
            for (Field field : declaredFields) {
                final DKErrorCodeAnnotation annotation = field.getAnnotation(DKErrorCodeAnnotation.class);
                if (annotation != null) {
                    // field.get on a static field ignores its object argument and returns the
                    // value boxed as Integer, and equals boxes errorCode as well, so this is a
                    // value comparison. The first match in getDeclaredFields order wins, which is
                    // why codes must stay unique.
                    if (field.get(BluetoothNotSatisfiedError.class).equals(errorCode)) {
                        return annotation.description();
                    }
                }
            }
        } catch (IllegalAccessException e) {
            LogUtils.error("BluetoothNotSatisfiedError", e.toString());
        }
        return description;
    }
}
