/*
 * Wraps one capability result and works out which control channels, remote and Bluetooth, a
 * vehicle offers. The constructor parses the result once into two enum lists, and the has-control
 * checks, getControlMethod and supportsControlMethod read only those lists. getRemoteCapability
 * and getBluetoothCapability instead walk the raw result again and look only at its first entry,
 * while parsing visits every entry. The air-conditioning and seat-temperature lookups build on the
 * remote lookup. The control-item getters hand the stored lists to CarControlHelper for
 * conversion.
 */
package com.ds.iov.base;

import com.ds.iov.bean.ControlItemBean;
import com.ds.iov.bean.capability.AirConditionCapability;
import com.ds.iov.bean.capability.SeatTemperatureCapability;
import com.ds.iov.bean.capabilityResult.Capability;
import com.ds.iov.bean.capabilityResult.CapabilityResult;
import com.ds.iov.bean.capabilityResult.CapabilityType;
import com.ds.iov.bean.capabilityResult.VehicleCapability;
import com.ds.iov.bean.enums.CapabilityStatusEnum;
import com.ds.iov.bean.enums.ControlMethodEnum;
import com.ds.iov.helper.CarControlHelper;

import java.util.ArrayList;
import java.util.List;

public class CapabilityData {

    /**
     * Raw result kept for the on-demand lookups; when it is null every lookup returns null and
     * both lists stay null.
     */
    private CapabilityResult capabilityResult;

    //远程操作能力集合
    private List<CapabilityStatusEnum> remoteCapabilityItems;
    //蓝牙能力集合
    private List<CapabilityStatusEnum> bluetoothCapabilityItems;

    //是否初始化(保证在判断控制能力用的变量)
    private boolean initialized = false;

    /**
     * Parsing runs before initialized is set, so the control checks that throw on an uninitialized
     * object can only pass once parsing has run; a null argument leaves both lists null, and
     * getControlMethod then yields NULL_CONTROL.
     */
    public CapabilityData(CapabilityResult capabilityResult) {
        this.capabilityResult = capabilityResult;
        parseCapabilities(capabilityResult);
        initialized = true;
    }

    /**
     * 同时有远程及蓝牙操作能力
     */
    public boolean hasFullControl() {
        // True only when both lists are non-empty; each check throws first if parsing has not
        // finished.
        return hasRemoteControl() && hasBluetoothControl();
    }


    /**
     * 有蓝牙操作能力
     */
    public boolean hasBluetoothControl() {
        if (!initialized) {
            throw new RuntimeException("能力集数据未初始化");
        }
        // A null list and an empty list both count as no Bluetooth capability.
        return bluetoothCapabilityItems != null && !bluetoothCapabilityItems.isEmpty();
    }

    /**
     * 有远程操作能力
     */
    public boolean hasRemoteControl() {
        if (!initialized) {
            throw new RuntimeException("能力集数据未初始化");
        }
        return remoteCapabilityItems != null && !remoteCapabilityItems.isEmpty();
    }

    /**
     * 获取空调操作
     */
    public AirConditionCapability getAirConditionCapability() {
        VehicleCapability remoteCapability = getRemoteCapability();
        if (remoteCapability == null) {
            return null;
        }
        List<AirConditionCapability> airConditionCapabilities = remoteCapability.getAirConditionCapabilities();
        if (airConditionCapabilities != null) {
            for (AirConditionCapability airConditionCapability : airConditionCapabilities) {
                // Returns the first entry whose enableCapability() is true and skips disabled
                // ones; it returns null when the remote set or its list is missing, or when no
                // entry is enabled.
                if (airConditionCapability.enableCapability()) {
                    return airConditionCapability;
                }
            }
        }
        return null;
    }

    /**
     * 获取蓝牙能力集
     */
    public VehicleCapability getBluetoothCapability() {
        if (capabilityResult != null) {
            List<Capability> capabilities = capabilityResult.getCapabilities();
            if (capabilities != null && !capabilities.isEmpty()) {
                // Only the first capability entry is consulted here, unlike parseCapabilities,
                // which visits all entries.
                Capability capability = capabilities.get(0);
                if (capability != null) {
                    CapabilityType capabilityType = capability.getCapability();
                    if (capabilityType != null) {
                        return capabilityType.getBluetoothCapability();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取蓝牙能力集的控件项目
     */

    public List<ControlItemBean> getBluetoothControlItems() {
        List<CapabilityStatusEnum> capabilityStatusEnumList = this.getBluetoothCapabilityItems();
        // The stored list may be null, and CarControlHelper's handling of it decides the result.
        return CarControlHelper.getInstance().getControlItems(capabilityStatusEnumList);
    }

    /**
     * 获取蓝牙能力集
     */
    public List<CapabilityStatusEnum> getBluetoothCapabilityItems() {
        return this.bluetoothCapabilityItems;
    }

    /**
     * 获取车辆操作方式
     */
    public ControlMethodEnum getControlMethod() {
        // Checked from widest to narrowest, so a vehicle with both channels reports
        // ENABLE_ALL_CONTROL; remote items present with an empty Bluetooth list yields
        // ENABLE_REMOTE_CONTROL, and neither yields NULL_CONTROL.
        if (this.hasFullControl()) {
            return ControlMethodEnum.ENABLE_ALL_CONTROL;
        } else if (this.hasRemoteControl()) {
            return ControlMethodEnum.ENABLE_REMOTE_CONTROL;
        } else if (this.hasBluetoothControl()) {
            return ControlMethodEnum.ENABLE_BLUETOOTH_CONTROL;
        } else {
            return ControlMethodEnum.NULL_CONTROL;
        }
    }

    /**
     * 获取远程能力集
     */
    public VehicleCapability getRemoteCapability() {
        if (capabilityResult != null) {
            List<Capability> capabilities = capabilityResult.getCapabilities();
            if (capabilities != null && !capabilities.isEmpty()) {
                Capability capability = capabilities.get(0);
                if (capability != null) {
                    CapabilityType capabilityType = capability.getCapability();
                    if (capabilityType != null) {
                        return capabilityType.getRemoteCapability();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取远程能力集的控件项目
     */
    public List<ControlItemBean> getRemoteControlItems() {
        List<CapabilityStatusEnum> capabilityStatusEnumList = this.getRemoteCapabilityItems();
        return CarControlHelper.getInstance().getControlItems(capabilityStatusEnumList);
    }

    /**
     * 获取远程能力集
     */
    public List<CapabilityStatusEnum> getRemoteCapabilityItems() {
        return this.remoteCapabilityItems;
    }

    /**
     * 多座椅高低温操作
     */
    public List<SeatTemperatureCapability> getSeatTemperatureCapabilities() {
        VehicleCapability remoteCapability = getRemoteCapability();
        if (remoteCapability == null) {
            return null;
        }
        // Returns the remote set's seat list as it is, or null when that list or the remote set is
        // absent.
        List<SeatTemperatureCapability> capabilities = remoteCapability.getSeatTemperatureCapabilities();
        if (capabilities != null) {
            return capabilities;
        }
        return null;
    }

    /**
     * 获取是否包含 操作方式
     */

    public boolean supportsControlMethod(ControlMethodEnum method) {
        // Unlike getControlMethod, this collects every matching method: with both channels the
        // list holds all three enable values, so asking for ENABLE_REMOTE_CONTROL still returns
        // true, and NULL_CONTROL is never added, so asking for it returns false.
        List list = new ArrayList<ControlMethodEnum>();
        if (hasFullControl()) {
            list.add(ControlMethodEnum.ENABLE_ALL_CONTROL);
        }
        if (hasRemoteControl()) {
            list.add(ControlMethodEnum.ENABLE_REMOTE_CONTROL);
        }
        if (hasBluetoothControl()) {
            list.add(ControlMethodEnum.ENABLE_BLUETOOTH_CONTROL);
        }
        return list.contains(method);
    }

    /**
     * 解析数据，转换为list 存储
     */
    private void parseCapabilities(CapabilityResult capabilityResult) {
        if (capabilityResult == null) {
            return;
        }
        List<Capability> capabilityList = capabilityResult.getCapabilities();
        // Later entries overwrite the lists set by earlier ones, but only for a channel whose set
        // is non-null; with two entries where only the first has Bluetooth data, the Bluetooth
        // list comes from the first entry and the remote list from the last non-null one.
        for (int i = 0; capabilityList != null && i < capabilityList.size(); i++) {
            Capability capability = capabilityList.get(i);
            CapabilityType capabilityType = capability == null ? null : capability.getCapability();
            if (capabilityType == null) {
                continue;
            }
            VehicleCapability remoteCapability = capabilityType.getRemoteCapability();//远程操作能力集
            VehicleCapability bluetoothCapability = capabilityType.getBluetoothCapability();//蓝牙操作能力集
            if (remoteCapability != null) {
                remoteCapabilityItems = remoteCapability.getCapabilityItemList(true);
            }
            if (bluetoothCapability != null) {
                bluetoothCapabilityItems = bluetoothCapability.getCapabilityItemList(false);
            }
        }
    }
}
