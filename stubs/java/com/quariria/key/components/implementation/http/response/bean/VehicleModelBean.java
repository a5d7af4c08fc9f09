/*
 * Stand-in for the digital-key SDK vendor internal VehicleModelBean, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.response.bean;

public class VehicleModelBean {
    public VehicleModelBean() {
    }
    public String getVehicleModel() {
        return null;
    }
    public String getVin() {
        return null;
    }
}
