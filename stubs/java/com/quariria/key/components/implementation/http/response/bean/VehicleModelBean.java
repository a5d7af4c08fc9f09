/*
 * Stand-in for the digital-key SDK vendor internal VehicleModelBean, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.response.bean;

public class VehicleModelBean {
    public VehicleModelBean() {
    }
    public Object getVehicleModel() {
        return null;
    }
    public Object getVin() {
        return null;
    }
}
