/*
 * Stand-in for the digital-key SDK vendor internal StoneVerifier, which no registry serves: called members only.
 */
package com.quariria.key.compat.stone.business.verify.env;

public class StoneVerifier {
    public StoneVerifier() {
    }
    public Object getChecker() {
        return null;
    }
}
