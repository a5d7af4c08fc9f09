/*
 * Stand-in for the digital-key SDK vendor internal Validity, which no registry serves: called members only.
 */
package com.quariria.security;

public class Validity {
    public String notAfter;
    public String notBefore;
    public Validity() {
    }
}
