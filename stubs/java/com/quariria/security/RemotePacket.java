/*
 * Stand-in for the digital-key SDK vendor internal RemotePacket, which no registry serves: called members only.
 */
package com.quariria.security;

public class RemotePacket {
    public byte[] fingerprint;
    public byte[] publicKey;
    public byte[] signature;
    public RemotePacket() {
    }
}
