/*
 * Stand-in for the digital-key SDK vendor internal StoneVerifier, which no registry serves: called members only.
 */
package com.quariria.key.compat.stone.business.check.verifier;

public class StoneVerifier {
    public StoneVerifier() {
    }
    public Object getChecker() {
        return null;
    }
}
