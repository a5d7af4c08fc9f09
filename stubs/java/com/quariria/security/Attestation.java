/*
 * Stand-in for the digital-key SDK vendor internal Attestation, which no registry serves: called members only.
 */
package com.quariria.security;

public class Attestation<T> {
    public Attestation() {
    }
}
