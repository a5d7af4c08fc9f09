/*
 * Stand-in for the digital-key SDK vendor internal CertRequester, which no registry serves: called members only.
 */
package com.quariria.key.cert.request;

public class CertRequester {
    public CertRequester() {
    }
    public Object requestCert(String vin, Object callback) {
        return null;
    }
}
