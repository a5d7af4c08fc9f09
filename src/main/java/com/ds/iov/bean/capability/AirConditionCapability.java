/*
 * Holds the air-conditioning capability flags reported for a vehicle and turns them into yes/no
 * answers about which control modes can be offered. The setters fill the fields. supportAutomatic,
 * supportManual and supportAntivirus then combine several fields through the shared enum helpers,
 * and enableCapability reports the air conditioner as usable when either the automatic or the
 * manual check passes. Every check first requires controlCapability to pass OnOffEnum.isOpen, so
 * that one field gates all of them. The temperature and wind limits are carried for callers, but
 * no check reads them.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.AirConditionCyclingModeEnum;
import com.ds.iov.bean.enums.AirConditionModeEnum;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.OnOffEnum;
import com.ds.iov.bean.enums.TemperatureUnitEnum;

import java.util.List;

/**
 * 空调设置能力集
 */
public class AirConditionCapability extends BaseEntity implements ICapability {

    /**
     * 空调模式(0：自动；1：手动)
     */
    private Integer airConditionMode;

    /**
     * 支持循环模式能力（0：不支持；1：可读写；2：只写）
     */
    private Integer cyclingModeCapability;

    /**
     * 可能的循环模式（1：内循环；2：外循环）
     */
    private List<Integer> supportCyclingModes;

    /**
     * 空调控制能力（0：不支持；1：支持）
     */
    private Integer controlCapability;

    /**
     * 空调防病毒模式能力（0：不支持；1：可读写；2：只写）
     */
    private Integer airConditionAntivirusModeCapability;

    /**
     * 空调压缩机打开能力（0：不支持；1：可读写；2：只写）
     */
    private Integer enableAirCompressorCapability;

    /**
     * 进入自动模式能力（0：不支持；1：可读写；2：只写）
     */
    private Integer enableAutoModeCapability;

    /**
     * 空调风量打开能力（0：不支持；1：可读写；2：只写）
     */
    private Integer enableWindCapability;

    /**
     * 最大温度
     */
    private Integer maxTemperature;

    /**
     * 最大风量(有风量档位定义)
     */
    private Integer maxWindStrength;

    /**
     * 最小温度
     */
    private Integer minTemperature;

    /**
     * 最小风量(有风量档位定义)
     */
    private Integer minWindStrength;

    /**
     * 温度设置能力
     */
    private Integer temperatureCapability;

    /**
     * 支持空调可以设置的温度单位（0：摄氏度；1：华氏度）
     */
    private List<Integer> supportTemperatureUnits;

    /**
     * 支持空调模式可以设置的模式（0：自动；1：手动）
     */
    private List<Integer> supportTemperatureModes;

    /**
     * 风量设置能力（0：不支持；1：可读写；2：只写）
     */
    private Integer windStrengthCapability;

    /**
     * Reports the air conditioner as controllable when either mode check passes. Each of those
     * checks tests airConditionMode with a different mode helper, so the current mode decides
     * which set of requirements applies. For example, a manual-mode entry with every other field
     * supported still fails here if enableAirCompressorCapability does not pass
     * supportReadAndWrite.
     */
    @Override
    public boolean enableCapability() {
        return supportAutomatic() || supportManual();
    }

    public Integer getAirConditionAntivirusModeCapability() {
        return airConditionAntivirusModeCapability;
    }

    public Integer getAirConditionMode() {
        return airConditionMode;
    }

    public Integer getControlCapability() {
        return controlCapability;
    }

    public Integer getCyclingModeCapability() {
        return cyclingModeCapability;
    }

    public Integer getEnableAirCompressorCapability() {
        return enableAirCompressorCapability;
    }

    public Integer getEnableAutoModeCapability() {
        return enableAutoModeCapability;
    }

    public Integer getEnableWindCapability() {
        return enableWindCapability;
    }

    /**
     * The temperature and wind-strength limits are not consulted by enableCapability or by any
     * support check in this class; they only pass through to callers.
     */
    public Integer getMaxTemperature() {
        return maxTemperature;
    }

    public Integer getMaxWindStrength() {
        return maxWindStrength;
    }

    public Integer getMinTemperature() {
        return minTemperature;
    }

    public Integer getMinWindStrength() {
        return minWindStrength;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes what
     * supportManual sees afterwards.
     */
    public List<Integer> getSupportCyclingModes() {
        return supportCyclingModes;
    }

    public List<Integer> getSupportTemperatureModes() {
        return supportTemperatureModes;
    }

    /**
     * Returns the stored list itself, so edits through it change the Celsius test used by both
     * mode checks.
     */
    public List<Integer> getSupportTemperatureUnits() {
        return supportTemperatureUnits;
    }

    public Integer getTemperatureCapability() {
        return temperatureCapability;
    }

    public Integer getWindStrengthCapability() {
        return windStrengthCapability;
    }

    public void setAirConditionAntivirusModeCapability(Integer airConditionAntivirusModeCapability) {
        this.airConditionAntivirusModeCapability = airConditionAntivirusModeCapability;
    }

    public void setAirConditionMode(Integer airConditionMode) {
        this.airConditionMode = airConditionMode;
    }

    public void setControlCapability(Integer controlCapability) {
        this.controlCapability = controlCapability;
    }

    public void setCyclingModeCapability(Integer cyclingModeCapability) {
        this.cyclingModeCapability = cyclingModeCapability;
    }

    public void setEnableAirCompressorCapability(Integer enableAirCompressorCapability) {
        this.enableAirCompressorCapability = enableAirCompressorCapability;
    }

    public void setEnableAutoModeCapability(Integer enableAutoModeCapability) {
        this.enableAutoModeCapability = enableAutoModeCapability;
    }

    public void setEnableWindCapability(Integer enableWindCapability) {
        this.enableWindCapability = enableWindCapability;
    }

    public void setMaxTemperature(Integer maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setMaxWindStrength(Integer maxWindStrength) {
        this.maxWindStrength = maxWindStrength;
    }

    public void setMinTemperature(Integer minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setMinWindStrength(Integer minWindStrength) {
        this.minWindStrength = minWindStrength;
    }

    public void setSupportCyclingModes(List<Integer> supportCyclingModes) {
        this.supportCyclingModes = supportCyclingModes;
    }

    public void setSupportTemperatureModes(List<Integer> supportTemperatureModes) {
        this.supportTemperatureModes = supportTemperatureModes;
    }

    public void setSupportTemperatureUnits(List<Integer> supportTemperatureUnits) {
        this.supportTemperatureUnits = supportTemperatureUnits;
    }

    public void setTemperatureCapability(Integer temperatureCapability) {
        this.temperatureCapability = temperatureCapability;
    }

    public void setWindStrengthCapability(Integer windStrengthCapability) {
        this.windStrengthCapability = windStrengthCapability;
    }

    /**
     * 是否支持防病毒模式
     * @return {@code true}：支持；{@code false}：不支持
     */
    public boolean supportAntivirus() {
        // Antivirus support ignores the current mode and the temperature and wind fields. It needs
        // only the control gate plus the antivirus capability passing supportReadAndWrite.
        return OnOffEnum.isOpen(getControlCapability())
                && CapabilityEnum.supportReadAndWrite(getAirConditionAntivirusModeCapability());
    }

    /**
     * 当前模式是否支持自动模式
     * @return {@code true}：支持；{@code false}：不支持
     */
    public boolean supportAutomatic() {
        // All six conditions must hold, and they are evaluated left to right with short-circuit,
        // so a closed control gate stops the check before any list is inspected. Unlike the manual
        // check, it requires enableAutoModeCapability but not the cycling or compressor fields.
        // Celsius must be found among supportTemperatureUnits.
        return OnOffEnum.isOpen(getControlCapability())
                && AirConditionModeEnum.isAuto(getAirConditionMode())
                && CapabilityEnum.supportReadAndWrite(getEnableAutoModeCapability())
                && CapabilityEnum.supportReadAndWrite(getTemperatureCapability())
                && TemperatureUnitEnum.supportCelsius(getSupportTemperatureUnits())
                && CapabilityEnum.supportReadAndWrite(getWindStrengthCapability());
    }

    /**
     * 当前模式是否支持手动模式
     * @return {@code true}：支持；{@code false}：不支持
     */
    public boolean supportManual() {
        // Manual mode needs eight conditions. Beyond the shared control, temperature, Celsius and
        // wind checks, it requires read/write cycling control, a supported-modes list that passes
        // supportInnerAndOuter, and the compressor capability. enableAutoModeCapability plays no
        // part here.
        return OnOffEnum.isOpen(getControlCapability())
                && AirConditionModeEnum.isManual(getAirConditionMode())
                && CapabilityEnum.supportReadAndWrite(getTemperatureCapability())
                && TemperatureUnitEnum.supportCelsius(getSupportTemperatureUnits())
                && CapabilityEnum.supportReadAndWrite(getCyclingModeCapability())
                && AirConditionCyclingModeEnum.supportInnerAndOuter(getSupportCyclingModes())
                && CapabilityEnum.supportReadAndWrite(getWindStrengthCapability())
                && CapabilityEnum.supportReadAndWrite(getEnableAirCompressorCapability());
    }

}
