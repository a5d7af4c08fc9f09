/*
 * Request and status body for air-conditioning control, built on BaseOperationBean. Every setting
 * is a boxed Integer, Double or Long, so any may be null and readers must allow for that. Each
 * field is public and also has a plain getter and setter with no range checks. Mode and switch
 * fields use the small integer codes in their comments. isAntivirusOn is the only derived reading,
 * and toString prints every field, including the alarm list.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

/**
 * 空调控制 请求体
 */
public class AirConditionAccessorsBean extends BaseOperationBean {
    /**
     * 自动模式 0：关闭 1：开启
     */
    public Integer enableAutoMode;
    /**
     * 温度
     */
    public Double temperature;
    /**
     * 温度单位 0：℃ 1：F
     */
    public Integer temperatureUnit;
    /**
     * 内外循环模式: 0:自动 1:外循环 2:内循环
     */
    public Integer cyclingMode;
    /**
     * 吹风模式：0:自动 1:吹面 2:吹面吹脚各半 3:吹脚 4:吹脚除霜各半 5:除霜
     */
    public Integer blowingMode;

    /**
     * 风速
     */
    public Double windStrength;
    /**
     * 压缩机开关状态 0：关闭 1：开启 2：不可控
     */
    public Integer enableAirCompressor;
    /**
     * 空调净化开关状态 0：关闭 1：开启 2：不可控
     */
    public Integer enableAirCleaner;
    /**
     * 前除霜开关状态 0：关闭 1：开启 2：不可控
     */
    public Integer enableFrontDefroster;
    /**
     * 后除霜开关状态 0：关闭 1：开启 2：不可控
     */
    public Integer enableRearDefroster;

    /**
     * 空调杀毒模式 0：关闭 1：开启
     */
    public Integer airConditionAntivirusMode;
    /**
     * 空调杀毒时间戳
     */
    public Long airConditionAntivirusTimestamp;

    /**
     * Alarm list for this air-conditioning state; it is null until set, and toString prints it
     * through the list's own toString.
     */
    public List<Alarm> alarms;

    public Integer getAirConditionAntivirusMode() {
        return airConditionAntivirusMode;
    }

    public Long getAirConditionAntivirusTimestamp() {
        return airConditionAntivirusTimestamp;
    }

    public List<Alarm> getAlarms() {
        return alarms;
    }

    public Integer getBlowingMode() {
        return blowingMode;
    }

    public Integer getCyclingMode() {
        return cyclingMode;
    }

    /**
     * The compressor, cleaner and front and rear defroster switches share one code set: 0 off, 1
     * on, 2 not controllable.
     */
    public Integer getEnableAirCleaner() {
        return enableAirCleaner;
    }

    public Integer getEnableAirCompressor() {
        return enableAirCompressor;
    }

    public Integer getEnableAutoMode() {
        return enableAutoMode;
    }

    public Integer getEnableFrontDefroster() {
        return enableFrontDefroster;
    }

    public Integer getEnableRearDefroster() {
        return enableRearDefroster;
    }

    public Double getTemperature() {
        return temperature;
    }

    /**
     * Returns the unit code as stored, 0 for Celsius or 1 for Fahrenheit per the field comment;
     * temperature must be read together with it.
     */
    public Integer getTemperatureUnit() {
        return temperatureUnit;
    }

    public Double getWindStrength() {
        return windStrength;
    }

    /**
     * A null mode counts as off, and only the value 1 counts as on, so any other code is also off.
     * The null test comes first because the comparison unboxes the Integer.
     */
    public boolean isAntivirusOn() {
        return airConditionAntivirusMode != null && airConditionAntivirusMode == 1;
    }

    public void setAirConditionAntivirusMode(Integer airConditionAntivirusMode) {
        this.airConditionAntivirusMode = airConditionAntivirusMode;
    }

    public void setAirConditionAntivirusTimestamp(Long airConditionAntivirusTimestamp) {
        this.airConditionAntivirusTimestamp = airConditionAntivirusTimestamp;
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }

    public void setBlowingMode(Integer blowingMode) {
        this.blowingMode = blowingMode;
    }

    public void setCyclingMode(Integer cyclingMode) {
        this.cyclingMode = cyclingMode;
    }

    public void setEnableAirCleaner(Integer enableAirCleaner) {
        this.enableAirCleaner = enableAirCleaner;
    }

    public void setEnableAirCompressor(Integer enableAirCompressor) {
        this.enableAirCompressor = enableAirCompressor;
    }

    public void setEnableAutoMode(Integer enableAutoMode) {
        this.enableAutoMode = enableAutoMode;
    }

    public void setEnableFrontDefroster(Integer enableFrontDefroster) {
        this.enableFrontDefroster = enableFrontDefroster;
    }

    public void setEnableRearDefroster(Integer enableRearDefroster) {
        this.enableRearDefroster = enableRearDefroster;
    }

    /**
     * Stored as given; the unit lives separately in temperatureUnit and nothing here converts
     * between units.
     */
    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureUnit(Integer temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    /**
     * Accepts any Double, including null, with no range check.
     */
    public void setWindStrength(Double windStrength) {
        this.windStrength = windStrength;
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order, and a null shows as the text null.
        return "AirConditionAccessorsBean{"
                + "enableAutoMode=" + enableAutoMode
                + ", temperature=" + temperature
                + ", temperatureUnit=" + temperatureUnit
                + ", cyclingMode=" + cyclingMode
                + ", blowingMode=" + blowingMode
                + ", windStrength=" + windStrength
                + ", enableAirCompressor=" + enableAirCompressor
                + ", enableAirCleaner=" + enableAirCleaner
                + ", enableFrontDefroster=" + enableFrontDefroster
                + ", enableRearDefroster=" + enableRearDefroster
                + ", airConditionAntivirusMode=" + airConditionAntivirusMode
                + ", airConditionAntivirusTimestamp=" + airConditionAntivirusTimestamp
                + ", alarms=" + alarms
                + '}';
    }
}
