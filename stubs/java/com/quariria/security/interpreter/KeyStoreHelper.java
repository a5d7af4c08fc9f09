/*
 * Stand-in for the digital-key SDK vendor internal KeyStoreHelper, which no registry serves: called members only.
 */
package com.quariria.security.interpreter;

import android.content.Context;

public class KeyStoreHelper {
    private static final KeyStoreHelper INSTANCE = new KeyStoreHelper();
    public KeyStoreHelper() {
    }
    public Object deriveKey(String p0) {
        return null;
    }
    public static KeyStoreHelper getInstance() {
        return INSTANCE;
    }
    public void saveKey(Context p0, byte[] p1, String p2, String p3) {
    }
    public boolean verify(String p0, byte[] p1) {
        return false;
    }
}
