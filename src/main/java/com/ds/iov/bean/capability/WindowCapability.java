/*
 * Holds one window capability entry and derives from its fields whether window operation, window
 * alarms and ventilation are available. supportWindow needs four things: OnOffEnum.isOpen must
 * accept controlCapability, WindowEnum.isAll must accept the window value, openModeCapability must
 * be read-write, and OpenModeEnum must accept supportOpenModes as open-and-close. enableCapability
 * returns supportWindow's result, so VehicleCapability.isSupport reports a window entry as
 * supported only when it can be operated. The two static methods scan a list and stop at the first
 * entry that passes the alarm test or the operation test.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.OnOffEnum;
import com.ds.iov.bean.enums.OpenModeEnum;
import com.ds.iov.bean.enums.WindowEnum;

import java.util.List;

public class WindowCapability extends BaseEntity implements ICapability {
    /**
     * 0X01-关闭状态
     * 0x02-半开
     * 0x03-全开
     * 0x04-透风
     * 0x05 –透气
     */
    private List<Integer> supportOpenModes;

    /**
     * 1:不支持可控制读写
     * 2:支持可控制读写
     * 3:支持可控制只读
     */
    private Integer controlCapability;

    /**
     * Only a value that CapabilityEnum.supportReadAndWrite accepts lets supportWindow return true.
     */
    private Integer openModeCapability;

    /**
     * 透气能力
     */
    private Integer ventilateModeCapability;

    /**
     * 1-不支持
     * 2-开/关
     */
    private Integer alarmsCapability;

    /**
     * Both supportWindow and supportWindowAlarm test this value with WindowEnum.isAll.
     */
    private Integer window;

    public Integer getAlarmsCapability() {
        return alarmsCapability;
    }

    public Integer getControlCapability() {
        return controlCapability;
    }

    public Integer getOpenModeCapability() {
        return openModeCapability;
    }

    @Override
    public boolean enableCapability() {
        return this.supportWindow();
    }

    public List<Integer> getSupportOpenModes() {
        return supportOpenModes;
    }

    public Integer getVentilateModeCapability() {
        return ventilateModeCapability;
    }

    public Integer getWindow() {
        return window;
    }

    public void setAlarmsCapability(Integer alarmsCapability) {
        this.alarmsCapability = alarmsCapability;
    }

    public void setControlCapability(Integer controlCapability) {
        this.controlCapability = controlCapability;
    }

    public void setOpenModeCapability(Integer openModeCapability) {
        this.openModeCapability = openModeCapability;
    }

    public void setSupportOpenModes(List<Integer> supportOpenModes) {
        this.supportOpenModes = supportOpenModes;
    }

    public void setVentilateModeCapability(Integer ventilateModeCapability) {
        this.ventilateModeCapability = ventilateModeCapability;
    }

    public void setWindow(Integer window) {
        this.window = window;
    }

    /**
     * 是否支持窗户操控
     */
    public boolean supportWindow() {
        // The four tests are joined with &&, so evaluation stops at the first one that fails. For
        // example, if OnOffEnum.isOpen rejects controlCapability, false is returned without
        // examining window or the open-mode list.
        return OnOffEnum.isOpen(controlCapability) &&
                WindowEnum.isAll(this.window) &&
                CapabilityEnum.supportReadAndWrite(this.openModeCapability) &&
                OpenModeEnum.supportOpenAndClose(this.supportOpenModes);
    }

    /**
     * 是否支持窗户报警
     */
    private boolean supportWindowAlarm() {
        // Unlike supportWindow, this check ignores controlCapability and openModeCapability, so an
        // entry can support alarms even when its control is off.
        return WindowEnum.isAll(this.window) &&
                CapabilityEnum.supportRead(this.alarmsCapability);
    }

    /**
     * 是否支持窗户透风
     */
    private boolean supportWindowVentilate() {
        // The null check must come first, because comparing a null Integer with == 2 unboxes it
        // and throws NullPointerException.
        if (this.ventilateModeCapability == null) {
            return false;
        }

        // Only ventilate values 2 and 3 count. For example, with control open and
        // ventilateModeCapability 1, the result is false.
        return (OnOffEnum.isOpen(this.controlCapability) &&
                (this.ventilateModeCapability == 2 || this.ventilateModeCapability == 3));
    }

    /**
     * A null or empty list gives false. The loop ends at the first element whose
     * supportWindowAlarm() is true.
     */
    public static boolean supportWindowAlarm(List<WindowCapability> windowCapabilities) {

        if (windowCapabilities != null && !windowCapabilities.isEmpty()) {

            for (WindowCapability windowCapability : windowCapabilities) {

                if (windowCapability.supportWindowAlarm()) {
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * This is the same scan as supportWindowAlarm but uses supportWindow. A null list element
     * throws NullPointerException when supportWindow is called on it.
     */
    public static boolean supportWindowOperation(List<WindowCapability> windowCapabilities) {

        if (windowCapabilities != null && !windowCapabilities.isEmpty()) {

            for (WindowCapability windowCapability : windowCapabilities) {

                if (windowCapability.supportWindow()) {
                    return true;
                }
            }

        }

        return false;
    }
}
