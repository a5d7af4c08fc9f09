/*
 * Stand-in for the digital-key SDK vendor internal PublicKeyInfo, which no registry serves: called members only.
 */
package com.quariria.security;

public class PublicKeyInfo {
    public String asn1Oid;
    public String nistCurve;
    public byte[] publicKey;
    public String publicKeyAlgorithm;
    public int publicKeySize;
    public PublicKeyInfo() {
    }
}
