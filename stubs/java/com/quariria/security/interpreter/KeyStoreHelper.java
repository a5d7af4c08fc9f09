/*
 * Stand-in for the digital-key SDK vendor internal KeyStoreHelper, which no registry serves: called members only.
 */
package com.quariria.security.interpreter;

import android.content.Context;

public class KeyStoreHelper {
    private static final KeyStoreHelper INSTANCE = new KeyStoreHelper();
    public KeyStoreHelper() {
    }
    public Object deriveKey(String alias) {
        return null;
    }
    public static KeyStoreHelper getInstance() {
        return INSTANCE;
    }
    public void saveKey(Context context, byte[] encoded, String alias, String value) {
    }
    public boolean verify(String alias, byte[] data) {
        return false;
    }
}
