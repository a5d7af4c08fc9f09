/*
 * Holds charging capability flags and decides whether charging schedules can be set.
 * supportSingleCharging and supportCycleCharging share two gates: controlCapability through
 * OnOffEnum.isOpen and chargingModeCapability through supportReadAndWrite. They differ in which
 * mode ChargingModeEnum must find in supportChargingModes. The per-entry static
 * supportChargingOperation accepts either mode, and its list overload returns true at the first
 * entry that passes.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.ChargingModeEnum;
import com.ds.iov.bean.enums.OnOffEnum;

import java.util.List;

/**
 * 充电设置能力集
 */
public class ChargingCapability extends BaseEntity implements ICapability {

    /**
     * 充电电流(A)/充电量能力（0：不支持；1：可读写；2：只读）
     */
    private Integer chargingCurrentCapability;

    /**
     * 充电模式设置能力（0：不支持；1：可读写；2：只读）
     */
    private Integer chargingModeCapability;

    /**
     * 充电状态能力（0：不支持；1：可读；2：只读）
     */
    private Integer chargingStatusCapability;

    /**
     * 充电电压(V)能力（0：不支持；1：可读写；2：只读）
     */
    private Integer chargingVoltageCapability;

    /**
     * 充电控制能力
     */
    private Integer controlCapability;

    /**
     * 设置每天多少点（4byte）多少分起效时间能力（0：不支持；1：可读写；2：只写）
     */
    private Integer dailyReservationTimeSettingCapability;

    /**
     * 预计到充电电量/电量充电完成状态能力 （0：不支持；1：可读写；2：只读）
     */
    private Integer estimatedChargedDurationCapability;

    /**
     * 支持的充电模式（1：循环充电；2：单次充电）
     */
    private List<Integer> supportChargingModes;

    /**
     * 设置每天多少点（4byte）多少分起效，每周的哪天（8byte）起效能力（0：不支持；1：可读写；2：只写）
     */
    private Integer weeklyReservationCapability;

    /**
     * 是否支持充电设置
     * @param list 充电设置能力集
     * @return {@code true}：支持；{@code false}：不支持
     */
    public static boolean supportChargingOperation(List<ChargingCapability> list) {
        // Calls the single-entry overload by argument type. A null or empty list gives false, and
        // a null element throws NullPointerException when its methods are called.
        if (null != list && !list.isEmpty()) {
            for (ChargingCapability dc : list) {
                if (supportChargingOperation(dc)) {
                    // 存在任何一组设置可用，则可用
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The current, voltage, status, duration and reservation fields are stored and exposed, but
     * none of the support checks reads them.
     */
    public Integer getChargingCurrentCapability() {
        return chargingCurrentCapability;
    }

    public Integer getChargingModeCapability() {
        return chargingModeCapability;
    }

    public Integer getChargingStatusCapability() {
        return chargingStatusCapability;
    }

    public Integer getChargingVoltageCapability() {
        return chargingVoltageCapability;
    }

    public Integer getControlCapability() {
        return controlCapability;
    }

    public Integer getDailyReservationTimeSettingCapability() {
        return dailyReservationTimeSettingCapability;
    }

    public Integer getEstimatedChargedDurationCapability() {
        return estimatedChargedDurationCapability;
    }

    /**
     * Returns the stored list itself, so edits by a caller change later mode checks.
     */
    public List<Integer> getSupportChargingModes() {
        return supportChargingModes;
    }

    public Integer getWeeklyReservationCapability() {
        return weeklyReservationCapability;
    }

    public void setChargingCurrentCapability(Integer chargingCurrentCapability) {
        this.chargingCurrentCapability = chargingCurrentCapability;
    }

    public void setChargingModeCapability(Integer chargingModeCapability) {
        this.chargingModeCapability = chargingModeCapability;
    }

    public void setChargingStatusCapability(Integer chargingStatusCapability) {
        this.chargingStatusCapability = chargingStatusCapability;
    }

    public void setChargingVoltageCapability(Integer chargingVoltageCapability) {
        this.chargingVoltageCapability = chargingVoltageCapability;
    }

    public void setControlCapability(Integer controlCapability) {
        this.controlCapability = controlCapability;
    }

    public void setDailyReservationTimeSettingCapability(Integer dailyReservationTimeSettingCapability) {
        this.dailyReservationTimeSettingCapability = dailyReservationTimeSettingCapability;
    }

    public void setEstimatedChargedDurationCapability(Integer estimatedChargedDurationCapability) {
        this.estimatedChargedDurationCapability = estimatedChargedDurationCapability;
    }

    public void setSupportChargingModes(List<Integer> supportChargingModes) {
        this.supportChargingModes = supportChargingModes;
    }

    public void setWeeklyReservationCapability(Integer weeklyReservationCapability) {
        this.weeklyReservationCapability = weeklyReservationCapability;
    }

    /**
     * 当前模式是否支持循环充电模式
     * @return {@code true}：支持；{@code false}：不支持
     */
    public boolean supportCycleCharging() {
        // Conditions are evaluated left to right with short-circuit. With the control gate closed,
        // the mode list is never passed to ChargingModeEnum.
        return OnOffEnum.isOpen(getControlCapability())
                && CapabilityEnum.supportReadAndWrite(getChargingModeCapability())
                && ChargingModeEnum.supportCycleCharge(getSupportChargingModes());
    }

    /**
     * 当前模式是否支持单次充电模式
     * @return {@code true}：支持；{@code false}：不支持
     */
    public boolean supportSingleCharging() {
        // Uses the same two gates as supportCycleCharging, so the two results can differ only
        // through what ChargingModeEnum finds in supportChargingModes.
        return OnOffEnum.isOpen(getControlCapability())
                && CapabilityEnum.supportReadAndWrite(getChargingModeCapability())
                && ChargingModeEnum.supportSingleCharge(getSupportChargingModes());
    }

    /**
     * 是否支持充电设置
     * @param chargingCapability 充电设置能力集
     * @return {@code true}：支持；{@code false}：不支持
     */
    public static boolean supportChargingOperation(ChargingCapability chargingCapability) {
        // The single check is tried first, and the cycle check runs only when it fails. For
        // example, an entry whose mode list satisfies only supportCycleCharge still yields true.
        return chargingCapability.supportSingleCharging() || chargingCapability.supportCycleCharging();
    }

    /**
     * Returns a constant false, independent of every field; the static supportChargingOperation is
     * the method that evaluates an entry.
     */
    @Override
    public boolean enableCapability() {
        return false;
    }
}
