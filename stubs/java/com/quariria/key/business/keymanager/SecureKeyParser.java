/*
 * Stand-in for the digital-key SDK vendor internal SecureKeyParser, which no registry serves: called members only.
 */
package com.quariria.key.business.keymanager;

import com.quariria.key.business.bean.QuaririaSecureKey;

public class SecureKeyParser {
    public SecureKeyParser() {
    }
    public QuaririaSecureKey parse(String vin) {
        return null;
    }
}
