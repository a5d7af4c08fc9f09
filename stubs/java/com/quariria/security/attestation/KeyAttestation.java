/*
 * Stand-in for the digital-key SDK vendor internal KeyAttestation, which no registry serves: called members only.
 */
package com.quariria.security.attestation;

import com.quariria.security.attestation.KeyAttestation.AttestationInfo;
import com.quariria.security.attestation.KeyAttestation.KeyOrigin;

public class KeyAttestation {
    public AttestationInfo attestationInfo = new AttestationInfo();
    public KeyOrigin origin;
    public static class AttestationInfo {
        public ValueHolder<Verification> verification = new ValueHolder<>();
    }
    public static enum KeyOrigin {
        SOFTWARE, TRUSTED_ENVIRONMENT;
    }
}
