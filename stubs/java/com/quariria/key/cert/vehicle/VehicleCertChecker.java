/*
 * Stand-in for the digital-key SDK vendor internal VehicleCertChecker, which no registry serves: called members only.
 */
package com.quariria.key.cert.vehicle;

public class VehicleCertChecker {
    public static boolean hasCertificate(String vin) {
        return false;
    }
    public static boolean isCertificateValid(String vin) {
        return false;
    }
}
