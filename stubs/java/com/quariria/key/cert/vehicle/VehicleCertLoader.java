/*
 * Stand-in for the digital-key SDK vendor internal VehicleCertLoader, which no registry serves: called members only.
 */
package com.quariria.key.cert.vehicle;

public class VehicleCertLoader {
    public VehicleCertLoader() {
    }
}
