/*
 * Holds one vehicle-control record, a key and a ControlMethodEnum, in a lazily created singleton,
 * and maps control methods to a ControlType and to capability flags. setControlInfo stores the
 * pair. getControlMethod gives the stored method back only to a caller that presents the same
 * non-empty key. reset returns both fields to the NULL_CONTROL, empty-key state that the
 * constructor also sets.
 */
package com.ds.iov.helper;

import android.text.TextUtils;

import com.ds.iov.IovSdk;
import com.ds.iov.bean.enums.ControlMethodEnum;
import com.ds.iov.bean.enums.ControlType;
import com.ds.log.LogUtils;

/**
 * 描述 : 记录当前车辆控制方式
 */
public class ControlTypeHelper {
    private ControlMethodEnum controlMethod;
    private String controlKey;

    public ControlTypeHelper() {
        controlMethod = ControlMethodEnum.NULL_CONTROL;
        controlKey = "";
    }

    private static volatile ControlTypeHelper instance;

    public static ControlTypeHelper getInstance() {
        if (instance == null) {
            synchronized (CarControlHelper.class) {
                if (instance == null) {
                    instance = new ControlTypeHelper();
                }
            }
        }
        return instance;
    }

    public void reset() {
        LogUtils.d(IovSdk.TAG, "清理controlMethod");
        controlMethod = ControlMethodEnum.NULL_CONTROL;
        controlKey = "";
    }

    /**
     * A null or empty key, or any key other than the stored one, yields NULL_CONTROL. Because
     * reset stores an empty key, no lookup matches again until setControlInfo runs.
     */
    public ControlMethodEnum getControlMethod(String key) {
        if (!TextUtils.isEmpty(key) && key.equals(controlKey)) {
            return controlMethod;
        }
        return ControlMethodEnum.NULL_CONTROL;
    }

    public ControlType getControlType(ControlMethodEnum method) {
        // ENABLE_ALL_CONTROL maps to REMOTE and never to BLUETOOTH, even though supportsBluetooth
        // returns true for it.
        if (method == ControlMethodEnum.ENABLE_REMOTE_CONTROL || method == ControlMethodEnum.ENABLE_ALL_CONTROL) {
            return ControlType.REMOTE;
        } else if (method == ControlMethodEnum.ENABLE_BLUETOOTH_CONTROL) {
            return ControlType.BLUETOOTH;
        } else {
            return ControlType.NULL;
        }
    }

    public void setControlInfo(String key, ControlMethodEnum method) {
        controlKey = key;
        controlMethod = method;
    }

    public boolean supportsBluetooth(ControlMethodEnum method) {
        return method == ControlMethodEnum.ENABLE_ALL_CONTROL || method == ControlMethodEnum.ENABLE_BLUETOOTH_CONTROL;
    }

    /**
     * Unlike supportsRemote, reads the stored method directly with no key check, so it reflects
     * whatever setControlInfo stored last.
     */
    public boolean isRemoteControlEnabled() {
        return controlMethod == ControlMethodEnum.ENABLE_ALL_CONTROL
                || controlMethod == ControlMethodEnum.ENABLE_REMOTE_CONTROL;
    }

    public boolean supportsRemote(ControlMethodEnum method) {
        return method == ControlMethodEnum.ENABLE_ALL_CONTROL || method == ControlMethodEnum.ENABLE_REMOTE_CONTROL;
    }
}
