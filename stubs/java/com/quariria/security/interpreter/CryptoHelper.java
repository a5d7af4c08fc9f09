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
    public KeyAttestation attest(Certificate certificate) {
        return null;
    }
    public boolean containsAlias(String alias) {
        return false;
    }
    public byte[] crypt(byte[] data, Object key, Object iv, boolean encrypt) {
        return null;
    }
    public ECPublicKey decodePublicKey(byte[] encoded, ECParameterSpec params) {
        return null;
    }
    public static Object defaultKey() {
        return null;
    }
    public byte[] digest(byte[] data) {
        return null;
    }
    public byte[] ecdh(PrivateKey privateKey, ECPublicKey publicKey) {
        return null;
    }
    public byte[] encodePoint(ECPublicKey publicKey) {
        return null;
    }
    public void ensureKey(String alias) {
    }
    public KeyPair generateKeyPair() {
        return null;
    }
    public Certificate getCertificate(String alias) {
        return null;
    }
    public Certificate[] getCertificateChain(String alias) {
        return null;
    }
    public static CryptoHelper getDefault() {
        return INSTANCE;
    }
    public KeyStore getKeyStore() {
        return null;
    }
    public byte[] getPublicKeyData(String alias) {
        return null;
    }
    public Object getResult() {
        return null;
    }
    public byte[] hmac(byte[] data, Object macKey) {
        return null;
    }
    public int importCertificate(String alias, byte[] data) {
        return 0;
    }
    public static CryptoHelper instance() {
        return INSTANCE;
    }
    public byte[] signData(String alias, byte[] data) {
        return null;
    }
    public void storeAttestation(Context context, String alias, byte[] challenge) {
    }
    public boolean verify(String alias) {
        return false;
    }
    public boolean verifySignature(ECPublicKey publicKey, byte[] data, byte[] signature) {
        return false;
    }
    public boolean verifyWithAlias(String alias, byte[] data, Object signature) {
        return false;
    }
}
