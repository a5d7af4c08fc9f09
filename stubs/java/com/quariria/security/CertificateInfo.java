/*
 * Stand-in for the digital-key SDK vendor internal CertificateInfo, which no registry serves: called members only.
 */
package com.quariria.security;

public class CertificateInfo {
    public Object commonName;
    public Object country;
    public Object issuer;
    public Object orgUnit;
    public Object organization;
    public Object serialNumber;
    public Object signatureAlgorithm;
    public Object subject;
    public Object subjectPublicKeyInfo;
    public Object validity;
    public Object version;
    public CertificateInfo() {
    }
}
