/*
 * Stand-in for the digital-key SDK vendor internal Verification, which no registry serves: called members only.
 */
package com.quariria.security.attestation;

public class Verification {
    public boolean valid;
    public Verification() {
    }
}
