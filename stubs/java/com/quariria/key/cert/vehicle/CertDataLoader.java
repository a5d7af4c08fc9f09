/*
 * Stand-in for the digital-key SDK vendor internal CertDataLoader, which no registry serves: called members only.
 */
package com.quariria.key.cert.vehicle;

public class CertDataLoader {
    public static Object loadCertData(String vin) {
        return null;
    }
}
