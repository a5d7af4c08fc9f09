/*
 * Stand-in for the digital-key SDK vendor internal CertType, which no registry serves: called members only.
 */
package com.quariria.security.CertificateSpec;

public enum CertType {
    Device, DeviceOEM, Root, SeRoot, Unknow, Vehicle, VehicleOEM;
    public static int Device;
    public static int DeviceOEM;
    public static int Root;
    public static int SeRoot;
    public static CertType Unknow;
    public static int Vehicle;
    public static int VehicleOEM;
    public Object getCode() {
        return null;
    }
}
