/*
 * Stand-in for the digital-key SDK vendor internal CertificateSpec, which no registry serves: called members only.
 */
package com.quariria.security;

public class CertificateSpec {
    public static enum CertType {
        Device, DeviceOEM, Root, SeRoot, Unknow, Vehicle, VehicleOEM;
        public int getCode() {
            return 0;
        }
    }
}
