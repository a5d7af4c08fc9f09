/*
 * Stand-in for the digital-key SDK vendor internal KeyAttestation, which no registry serves: called members only.
 */
package com.quariria.security.attestation;

public class KeyAttestation {
    public static Object KeyOrigin;
    public Object attestationInfo;
    public Object origin;
    public KeyAttestation() {
    }
}
