/*
 * Stand-in for the digital-key SDK vendor internal TokenCrypto, which no registry serves: called members only.
 */
package com.quariria.key.business;

public class TokenCrypto {
    public static String buildSign(Object context) {
        return null;
    }
}
