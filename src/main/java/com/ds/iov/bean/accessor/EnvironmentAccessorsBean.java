/*
 * Holds inside and outside temperatures and a unit code as primitives over BaseOperationBean, so
 * values that were never set read 0.0 and 0 rather than null.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.BaseOperationBean;

public class EnvironmentAccessorsBean extends BaseOperationBean {
    public double temperatureInsideCar;

    public double temperatureOutsideCar;

    /**
     * Only stored; nothing here converts the two temperatures when the unit changes, so the caller
     * must keep them consistent.
     */
    public int temperatureUnit;

    public double getTemperatureInsideCar() {
        return temperatureInsideCar;
    }

    public double getTemperatureOutsideCar() {
        return temperatureOutsideCar;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureInsideCar(double temperatureInsideCar) {
        this.temperatureInsideCar = temperatureInsideCar;
    }

    public void setTemperatureOutsideCar(double temperatureOutsideCar) {
        this.temperatureOutsideCar = temperatureOutsideCar;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }
}
