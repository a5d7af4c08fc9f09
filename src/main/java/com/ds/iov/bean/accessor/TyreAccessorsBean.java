/*
 * Holds one tyre's pressure and temperature readings, each with its own numeric flag and unit
 * code, plus the alarms for that tyre, on top of the common operation state inherited from
 * BaseOperationBean. Every field is a public boxed value with plain getters and setters, so any of
 * them can be null until set, and callers may also write the fields directly.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

/**
 * 胎压数据实体
 */
public class TyreAccessorsBean extends BaseOperationBean {

    /**
     * Null until setAlarms or a direct write supplies a list; the getter returns this same
     * reference, not a copy.
     */
    public List<Alarm> alarms;
    public Double pressure;
    public Integer pressureFlag;
    public Integer pressureUnit;
    public Double temperature;
    public Integer temperatureFlag;
    public Integer temperatureUnit;
    public Integer tyre;

    public List<Alarm> getAlarms() {
        return alarms;
    }

    public Double getPressure() {
        return pressure;
    }

    public Integer getPressureFlag() {
        return pressureFlag;
    }

    public Integer getPressureUnit() {
        return pressureUnit;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Integer getTemperatureFlag() {
        return temperatureFlag;
    }

    public Integer getTemperatureUnit() {
        return temperatureUnit;
    }

    public Integer getTyre() {
        return tyre;
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }

    public void setPressure(Double pressure) {
        this.pressure = pressure;
    }

    public void setPressureFlag(Integer pressureFlag) {
        this.pressureFlag = pressureFlag;
    }

    public void setPressureUnit(Integer pressureUnit) {
        this.pressureUnit = pressureUnit;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureFlag(Integer temperatureFlag) {
        this.temperatureFlag = temperatureFlag;
    }

    public void setTemperatureUnit(Integer temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public void setTyre(Integer tyre) {
        this.tyre = tyre;
    }

    @Override
    public String toString() {
        // Prints tyre first and alarms last, an order that differs from the field declarations;
        // null fields print as the text null instead of failing.
        return "TyreAccessorsBean{" +
                "tyre=" + tyre +
                ", pressure=" + pressure +
                ", pressureUnit=" + pressureUnit +
                ", pressureFlag=" + pressureFlag +
                ", temperature=" + temperature +
                ", temperatureUnit=" + temperatureUnit +
                ", temperatureFlag=" + temperatureFlag +
                ", alarms=" + alarms +
                '}';
    }
}
