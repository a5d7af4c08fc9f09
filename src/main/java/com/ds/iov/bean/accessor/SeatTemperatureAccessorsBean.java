/*
 * Holds per-seat temperature and wind settings over BaseOperationBean, all wrapper-typed so unset
 * values are null. isOpenTemperature and isOpenWind turn the raw strength and switch values into
 * booleans, each guarding against null first.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.enums.OnOffEnum;
import com.ds.iov.bean.req.BaseOperationBean;

public class SeatTemperatureAccessorsBean extends BaseOperationBean {
    public Integer seat;

    public Integer temperatureMode;

    public Integer temperatureUnit;

    public Double temperatureStrength;

    public Integer enableWind;

    public Double windStrength;

    public Integer getEnableWind() {
        return enableWind;
    }

    public Integer getSeat() {
        return seat;
    }

    public Integer getTemperatureMode() {
        return temperatureMode;
    }

    public Double getTemperatureStrength() {
        return temperatureStrength;
    }

    public Integer getTemperatureUnit() {
        return temperatureUnit;
    }

    public Double getWindStrength() {
        return windStrength;
    }

    /**
     * True when strength is set and not zero. For example, null or 0.0 give false and 2.5 gives
     * true. The Double is unboxed and compared as a double, so -0.0 also counts as zero.
     */
    public boolean isOpenTemperature() {
        return temperatureStrength != null && temperatureStrength != 0;
    }

    /**
     * True only when enableWind is non-null and equals OnOffEnum.OPEN.value. windStrength is not
     * consulted, so this can be true while the strength is null or zero.
     */
    public boolean isOpenWind() {
        return getEnableWind() != null && getEnableWind().intValue() == OnOffEnum.OPEN.value;
    }
    public void setEnableWind(Integer enableWind) {
        this.enableWind = enableWind;
    }

    public void setSeat(Integer seat) {
        this.seat = seat;
    }

    public void setTemperatureMode(Integer temperatureMode) {
        this.temperatureMode = temperatureMode;
    }

    public void setTemperatureStrength(Double temperatureStrength) {
        this.temperatureStrength = temperatureStrength;
    }

    public void setTemperatureUnit(Integer temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public void setWindStrength(Double windStrength) {
        this.windStrength = windStrength;
    }

    /**
     * Includes all six own fields but none inherited from BaseOperationBean.
     */
    @Override
    public String toString() {
        return "SeatTemperatureAccessorsBean{" +
                "seat=" + seat +
                ", temperatureMode=" + temperatureMode +
                ", temperatureUnit=" + temperatureUnit +
                ", temperatureStrength=" + temperatureStrength +
                ", enableWind=" + enableWind +
                ", windStrength=" + windStrength +
                '}';
    }
}
