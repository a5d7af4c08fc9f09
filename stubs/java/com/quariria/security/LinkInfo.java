/*
 * Stand-in for the digital-key SDK vendor internal LinkInfo, which no registry serves: called members only.
 */
package com.quariria.security;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.interfaces.ECPublicKey;

public class LinkInfo {
    public LinkInfo() {
    }
    public Object getAesKey() {
        return null;
    }
    public byte[] getIv() {
        return null;
    }
    public LinkInfo getKeyPair() {
        return null;
    }
    public Object getMacKey() {
        return null;
    }
    public PrivateKey getPrivate() {
        return null;
    }
    public Object getPublic() {
        return null;
    }
    public byte[] getRemoteKey() {
        return null;
    }
    public ECPublicKey getRemotePublicKey() {
        return null;
    }
    public Object getSharedInfo() {
        return null;
    }
    public Object getSharedSecret() {
        return null;
    }
    public void setIv(byte[] iv) {
    }
    public void setKeyMaterial(byte[] iv, byte[] macKey, byte[] aesKey, byte[] keyPart2) {
    }
    public void setKeyPair(KeyPair keyPair) {
    }
    public void setRemotePublicKey(ECPublicKey remotePublicKey) {
    }
    public void setSharedInfo(byte[] sharedInfo) {
    }
    public void setSharedSecret(byte[] sharedSecret) {
    }
}
