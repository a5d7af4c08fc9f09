/*
 * Stand-in for the digital-key SDK vendor internal KeyInfo, which no registry serves: called members only.
 */
package com.quariria.key.model.cert;

public class KeyInfo {
    public Object getBytes() {
        return null;
    }
    public boolean isValid() {
        return false;
    }
}
