/*
 * Stand-in for the digital-key SDK vendor internal VehicleCertChecker, which no registry serves: called members only.
 */
package com.quariria.key.cert.vehicle;

public class VehicleCertChecker {
    public VehicleCertChecker() {
    }
    public static Object hasCertificate(String p0) {
        return null;
    }
    public static int isCertificateValid(String p0) {
        return 0;
    }
}
