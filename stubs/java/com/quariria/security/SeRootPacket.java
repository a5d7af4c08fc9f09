/*
 * Stand-in for the digital-key SDK vendor internal SeRootPacket, which no registry serves: called members only.
 */
package com.quariria.security;

public class SeRootPacket {
    public byte[] encryptedPubKey;
    public byte[] publicKey;
    public byte[] signature;
    public SeRootPacket() {
    }
}
