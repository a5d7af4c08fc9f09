/*
 * Stand-in for the digital-key SDK vendor internal VehicleInfoUploader, which no registry serves: called members only.
 */
package com.quariria.key.cert.vehicle;

public class VehicleInfoUploader {
    public VehicleInfoUploader() {
    }
}
