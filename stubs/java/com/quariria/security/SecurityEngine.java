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
    public SecurityResult decryptData(String p0, byte[] p1) {
        return null;
    }
    public SecurityResult decryptWithCertificate(String p0, byte[] p1) {
        return null;
    }
    public SecurityResult deleteDeviceCertificate(String p0) {
        return null;
    }
    public int deleteKey(String p0) {
        return 0;
    }
    public SecurityResult deleteVehicleCertificate(String p0) {
        return null;
    }
    public SecurityResult encryptData(String p0, byte[] p1) {
        return null;
    }
    public SecurityResult encryptWithCertificate(String p0, byte[] p1) {
        return null;
    }
    public Attestation<byte[][]> getAttestation(byte[] p0) {
        return null;
    }
    public SecurityResult getCertificate(String p0, CertType p1) {
        return null;
    }
    public SecurityResult getCertificateInfo(String p0, CertType p1, CertificateInfo p2) {
        return null;
    }
    public SecurityResult getKeyInfo(String p0) {
        return null;
    }
    public SecurityKeyStore getTAInfo() {
        return null;
    }
    public boolean hasSecureHardware() {
        return false;
    }
    public boolean hasStrongBox(Context p0) {
        return false;
    }
    public void installTAWhiteBox(Context p0, ChannelState p1) {
    }
    public boolean isInstalled(Context p0) {
        return false;
    }
    public boolean isSupportImportKey() {
        return false;
    }
    public int registerSessionInfo(String p0, SessionInfo p1) {
        return 0;
    }
    public SecurityResult requestAuth(String p0) {
        return null;
    }
    public SecurityResult requestAuthWithCertificate(String p0) {
        return null;
    }
    public SecurityResult requestAuthWithSERootCertificate(String p0) {
        return null;
    }
    public SecurityResult requestCSR(String p0, CertType p1, CertificateInfo p2) {
        return null;
    }
    public SecurityResult requestSession(String p0, byte[] p1) {
        return null;
    }
    public SecurityResult requestSessionWithCertificate(String p0, byte[] p1) {
        return null;
    }
    public SecurityResult requestSessionWithSERootCertificate(String p0, byte[] p1) {
        return null;
    }
    public SecurityResult storeCertificate(String p0, CertType p1, byte[] p2) {
        return null;
    }
    public int storeKey(String p0, byte[] p1, byte[] p2, byte[] p3) {
        return 0;
    }
    public int verifySession(String p0, byte[] p1) {
        return 0;
    }
}
