/*
 * Defines the integer codes 1 through 7 for errors raised while a vehicle-control command runs,
 * and maps a code back to its annotated description with the same reflective field scan as
 * BluetoothNotSatisfiedError.
 */
package com.ds.iov.bluetooth;

import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.annotation.DKErrorCodeAnnotation;

import java.lang.reflect.Field;

/**
 * 车控过程错误码定义
 */
public class BluetoothOperationError {
    /**
     * 指令错误
     */
    @DKErrorCodeAnnotation(description = "指令错误")
    public static final int commandError = 1;
    /**
     * 车控指令执行超时
     */
    @DKErrorCodeAnnotation(description = "车控指令执行超时")
    public static final int commandTimeout = 2;
    /**
     * 车辆总线通讯异常
     */
    @DKErrorCodeAnnotation(description = "车辆总线通讯异常")
    public static final int vehicleBusError = 3;
    /**
     * 权限不满足
     */
    @DKErrorCodeAnnotation(description = "权限不满足")
    public static final int permissionNotMet = 4;
    /**
     * 认证失败
     */
    @DKErrorCodeAnnotation(description = "认证失败")
    public static final int authFailed = 5;
    /**
     * 等待执行中断
     */
    @DKErrorCodeAnnotation(description = "等待执行中断")
    public static final int executionInterrupted = 6;
    /**
     * 认证失败
     */
    @DKErrorCodeAnnotation(description = "认证失败")
    public static final int authFailedAgain = 7;

    /**
     * Codes 5 and 7 carry identical text, so the result cannot tell authFailed from
     * authFailedAgain; an unknown code such as 8 returns the empty string.
     */
    public static String getErrorDescription(int errorCode) {
        String description = "";
        Field[] declaredFields = BluetoothOperationError.class.getDeclaredFields();
        try {
            for (Field field : declaredFields) {
                final DKErrorCodeAnnotation annotation = field.getAnnotation(DKErrorCodeAnnotation.class);
                if (annotation != null) {
                    // Comparison is by boxed Integer value, and the first annotated field with an
                    // equal value decides the result.
                    if (field.get(BluetoothOperationError.class).equals(errorCode)) {
                        return annotation.description();
                    }
                }
            }
        } catch (IllegalAccessException e) {
            LogUtils.e(BluetoothOperationError.class, e);
        }
        return description;
    }
}
