/*
 * Stand-in for the digital-key SDK vendor internal SeRootPacket, which no registry serves: called members only.
 */
package com.quariria.security;

public class SeRootPacket {
    public Object encryptedPubKey;
    public Object publicKey;
    public Object signature;
    public SeRootPacket() {
    }
}
