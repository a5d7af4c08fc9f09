/*
 * Stand-in for the digital-key SDK vendor internal CertificateInfo, which no registry serves: called members only.
 */
package com.quariria.security;

public class CertificateInfo {
    public Object commonName;
    public String country;
    public String issuer;
    public String orgUnit;
    public String organization;
    public String serialNumber;
    public String signatureAlgorithm;
    public String subject;
    public PublicKeyInfo subjectPublicKeyInfo = new PublicKeyInfo();
    public Validity validity = new Validity();
    public long version;
    public CertificateInfo() {
    }
}
