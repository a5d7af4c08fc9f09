/*
 * Stand-in for the digital-key SDK vendor internal CryptoHelper, which no registry serves: called members only.
 */
package com.quariria.security.interpreter;

import android.content.Context;
import com.quariria.security.attestation.KeyAttestation;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;

public class CryptoHelper {
    private static final CryptoHelper INSTANCE = new CryptoHelper();
    public CryptoHelper() {
    }
    public KeyAttestation attest(Certificate p0) {
        return null;
    }
    public boolean containsAlias(String p0) {
        return false;
    }
    public byte[] crypt(byte[] p0, Object p1, Object p2, boolean p3) {
        return null;
    }
    public ECPublicKey decodePublicKey(byte[] p0, ECParameterSpec p1) {
        return null;
    }
    public static Object defaultKey() {
        return null;
    }
    public byte[] digest(byte[] p0) {
        return null;
    }
    public byte[] ecdh(PrivateKey p0, ECPublicKey p1) {
        return null;
    }
    public byte[] encodePoint(ECPublicKey p0) {
        return null;
    }
    public void ensureKey(String p0) {
    }
    public KeyPair generateKeyPair() {
        return null;
    }
    public Certificate getCertificate(String p0) {
        return null;
    }
    public Certificate[] getCertificateChain(String p0) {
        return null;
    }
    public static CryptoHelper getDefault() {
        return INSTANCE;
    }
    public KeyStore getKeyStore() {
        return null;
    }
    public byte[] getPublicKeyData(String p0) {
        return null;
    }
    public Object getResult() {
        return null;
    }
    public byte[] hmac(byte[] p0, Object p1) {
        return null;
    }
    public int importCertificate(String p0, byte[] p1) {
        return 0;
    }
    public static CryptoHelper instance() {
        return INSTANCE;
    }
    public byte[] signData(String p0, byte[] p1) {
        return null;
    }
    public void storeAttestation(Context p0, String p1, byte[] p2) {
    }
    public boolean verify(String p0) {
        return false;
    }
    public boolean verifySignature(ECPublicKey p0, byte[] p1, byte[] p2) {
        return false;
    }
    public boolean verifyWithAlias(String p0, byte[] p1, Object p2) {
        return false;
    }
}
