/*
 * Stand-in for the digital-key SDK vendor internal VehicleKeyChecker$3, which no registry serves: called members only.
 */
package com.quariria.key.business.keymanager;

public class VehicleKeyChecker$3 {
    public VehicleKeyChecker$3(VehicleKeyChecker checker, String vin, DownloadCallback callback) {
    }
}
