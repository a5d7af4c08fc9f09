/*
 * Stand-in for the digital-key SDK vendor internal ActivationValidator, which no registry serves: called members only.
 */
package com.quariria.key.compat.stone.business.check.activation;

public class ActivationValidator {
    public ActivationValidator() {
    }
    public Object setVin(String p0) {
        return null;
    }
}
