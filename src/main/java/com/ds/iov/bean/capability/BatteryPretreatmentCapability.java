/*
 * Holds battery preheating capability flags and decides which preheating modes can be offered.
 * Three instance checks share the same two gates: controlCapability through OnOffEnum.isOpen and
 * batteryPretreatmentModeCapability through supportReadAndWrite. They differ only in which mode
 * the supportBatteryPretreatmentModes list must contain. enableCapability accepts any of the three
 * modes, the per-entry static operation check accepts only the two reservation modes, and the two
 * list-level statics return true at the first entry that passes.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.BatteryPretreatmentModeEnum;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.OnOffEnum;

import java.util.List;

/**
 * 电池预处理设置能力集
 */
public class BatteryPretreatmentCapability extends BaseEntity implements ICapability {

    /**
     * 动力电池告警能力（0：不支持；1：支持）
     */
    private Integer alarmsCapability;

    /**
     * 电池预处理模式能力（0：不支持；1：可读写；2：只写）
     */
    private Integer batteryPretreatmentModeCapability;

    /**
     * 电池预处理状态能力
     */
    private Integer batteryPretreatmentStatusCapability;

    /**
     * 电池预处理控制能力
     */
    private Integer controlCapability;

    /**
     * 设置每天多少点（4byte）多少分起效时间能力（0：不支持；1：可读写；2：只写）
     */
    private Integer dailyReservationTimeSettingCapability;

    /**
     * 支持的电池预处理模式（1：立即加热；2：周期预约；3：单次预约）
     */
    private List<Integer> supportBatteryPretreatmentModes;

    /**
     * 设置每天多少点（4byte）多少分起效，每周的哪天（8byte）起效能力（0：不支持；1：可读写；2：只写）
     */
    private Integer weeklyReservationCapability;

    /**
     * 是否支持电池预处理设置
     * @param list 电池预处理设置能力集
     * @return {@code true}：支持；{@code false}：不支持
     */
    public static boolean supportBatteryPretreatmentOperation(List<BatteryPretreatmentCapability> list) {
        // Resolves to the single-entry overload below by argument type, so only single or cycle
        // reservation support counts. An entry that supports only immediate heating does not make
        // this true. Null or empty lists give false.
        if (null != list && !list.isEmpty()) {
            for (BatteryPretreatmentCapability pretreatmentCapability : list) {
                if (supportBatteryPretreatmentOperation(pretreatmentCapability)) {
                    // 存在任何一组设置可用，则可用
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否支持立即预处理设置
     * @param list 电池预处理设置能力集
     * @return {@code true}：支持；{@code false}：不支持
     */
    public static boolean supportImmediatePretreatmentOperation(List<BatteryPretreatmentCapability> list) {
        // Kept separate from the reservation scan: it calls supportImmediatePretreatment on each
        // entry directly, so a null element throws NullPointerException.
        if (null != list && !list.isEmpty()) {
            for (BatteryPretreatmentCapability pretreatmentCapability : list) {
                if (pretreatmentCapability.supportImmediatePretreatment()) {
                    // 存在任何一组设置可用，则可用
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Wider than supportBatteryPretreatmentOperation. An entry whose mode list passes only
     * supportStart is enabled here (true) but is not counted as a reservation operation (false).
     */
    @Override
    public boolean enableCapability() {
    	return supportImmediatePretreatment() || supportSinglePretreatment() || supportCyclePretreatment();
    }

    public Integer getAlarmsCapability() {
        return alarmsCapability;
    }

    public Integer getBatteryPretreatmentModeCapability() {
        return batteryPretreatmentModeCapability;
    }

    public Integer getBatteryPretreatmentStatusCapability() {
        return batteryPretreatmentStatusCapability;
    }

    public Integer getControlCapability() {
        return controlCapability;
    }

    public Integer getDailyReservationTimeSettingCapability() {
        return dailyReservationTimeSettingCapability;
    }

    /**
     * Returns the stored list itself; edits made through it change the results of all three mode
     * checks.
     */
    public List<Integer> getSupportBatteryPretreatmentModes() {
        return supportBatteryPretreatmentModes;
    }

    public Integer getWeeklyReservationCapability() {
        return weeklyReservationCapability;
    }

    public void setBatteryPretreatmentModeCapability(Integer batteryPretreatmentModeCapability) {
        this.batteryPretreatmentModeCapability = batteryPretreatmentModeCapability;
    }

    public void setControlCapability(Integer controlCapability) {
        this.controlCapability = controlCapability;
    }

    public void setSupportBatteryPretreatmentModes(List<Integer> supportBatteryPretreatmentModes) {
        this.supportBatteryPretreatmentModes = supportBatteryPretreatmentModes;
    }

    /**
     * 当前模式是否支持循环预约模式
     * @return {@code true}：支持；{@code false}：不支持
     */
    public boolean supportCyclePretreatment() {
        return OnOffEnum.isOpen(getControlCapability())
                && CapabilityEnum.supportReadAndWrite(getBatteryPretreatmentModeCapability())
                && BatteryPretreatmentModeEnum.supportCycleReservation(getSupportBatteryPretreatmentModes());
    }

    /**
     * 当前模式是否支持立即预处理模式
     * @return {@code true}：支持；{@code false}：不支持
     */
    public boolean supportImmediatePretreatment() {
        return OnOffEnum.isOpen(getControlCapability())
                && CapabilityEnum.supportReadAndWrite(getBatteryPretreatmentModeCapability())
                && BatteryPretreatmentModeEnum.supportStart(getSupportBatteryPretreatmentModes());
    }

    /**
     * 当前模式是否支持单次预约模式
     * @return {@code true}：支持；{@code false}：不支持
     */
    public boolean supportSinglePretreatment() {
        return OnOffEnum.isOpen(getControlCapability())
                && CapabilityEnum.supportReadAndWrite(getBatteryPretreatmentModeCapability())
                && BatteryPretreatmentModeEnum.supportSingleReservation(getSupportBatteryPretreatmentModes());
    }

    /**
     * 是否支持电池预处理设置
     * @param bpc 电池预处理设置能力集
     * @return {@code true}：支持；{@code false}：不支持
     */
    public static boolean supportBatteryPretreatmentOperation(BatteryPretreatmentCapability bpc) {
        // Immediate heating is not part of this result; supportImmediatePretreatmentOperation
        // covers that case. The daily and weekly reservation capabilities are not checked either.
        return bpc.supportSinglePretreatment() || bpc.supportCyclePretreatment();
    }
}
