/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: identifies the vehicle of
 * a key call.
 */
package com.quariria.key.business.bean;

public class QuaririaVehicleProperty {
    private String vin;
    private String bleId;

    public String getVin() {
        return vin;
    }

    public QuaririaVehicleProperty setVin(String vin) {
        this.vin = vin;
        return this;
    }

    private String ven;

    public String getVen() {
        return ven;
    }

    public QuaririaVehicleProperty setVen(String ven) {
        this.ven = ven;
        return this;
    }

    public String getDescription() {
        return "vin=" + vin + ", bleId=" + bleId;
    }

    public String getBleId() {
        return bleId;
    }

    public QuaririaVehicleProperty setBleId(String bleId) {
        this.bleId = bleId;
        return this;
    }
}
