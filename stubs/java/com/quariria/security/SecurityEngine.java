/*
 * Stand-in for the digital-key SDK vendor internal SecurityEngine, which no registry serves: called members only.
 */
package com.quariria.security;

import android.content.Context;
import com.quariria.security.CertificateSpec.CertType;
import com.quariria.security.ta.whitebox.ChannelState;

public abstract class SecurityEngine {
    public SecurityEngine() {
    }
    public SecurityResult decryptData(String keyId, byte[] data) {
        return null;
    }
    public SecurityResult decryptWithCertificate(String keyId, byte[] data) {
        return null;
    }
    public SecurityResult deleteDeviceCertificate(String id) {
        return null;
    }
    public int deleteKey(String keyId) {
        return 0;
    }
    public SecurityResult deleteVehicleCertificate(String id) {
        return null;
    }
    public SecurityResult encryptData(String keyId, byte[] data) {
        return null;
    }
    public SecurityResult encryptWithCertificate(String keyId, byte[] data) {
        return null;
    }
    public Attestation<byte[][]> getAttestation(byte[] challenge) {
        return null;
    }
    public SecurityResult getCertificate(String alias, CertType type) {
        return null;
    }
    public SecurityResult getCertificateInfo(String alias, CertType type, CertificateInfo info) {
        return null;
    }
    public SecurityResult getKeyInfo(String keyId) {
        return null;
    }
    public SecurityKeyStore getTAInfo() {
        return null;
    }
    public boolean hasSecureHardware() {
        return false;
    }
    public boolean hasStrongBox(Context context) {
        return false;
    }
    public void installTAWhiteBox(Context context, ChannelState state) {
    }
    public boolean isInstalled(Context context) {
        return false;
    }
    public boolean isSupportImportKey() {
        return false;
    }
    public int registerSessionInfo(String keyId, SessionInfo info) {
        return 0;
    }
    public SecurityResult requestAuth(String keyId) {
        return null;
    }
    public SecurityResult requestAuthWithCertificate(String keyId) {
        return null;
    }
    public SecurityResult requestAuthWithSERootCertificate(String keyId) {
        return null;
    }
    public SecurityResult requestCSR(String keyId, CertType type, CertificateInfo info) {
        return null;
    }
    public SecurityResult requestSession(String keyId, byte[] data) {
        return null;
    }
    public SecurityResult requestSessionWithCertificate(String keyId, byte[] data) {
        return null;
    }
    public SecurityResult requestSessionWithSERootCertificate(String keyId, byte[] data) {
        return null;
    }
    public SecurityResult storeCertificate(String id, CertType type, byte[] data) {
        return null;
    }
    public int storeKey(String keyId, byte[] firstKey, byte[] secondKey, byte[] data) {
        return 0;
    }
    public int verifySession(String keyId, byte[] data) {
        return 0;
    }
}
