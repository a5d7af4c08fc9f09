/*
 * Stand-in for the digital-key SDK vendor internal KeyStoreTA, which no registry serves: called members only.
 */
package com.quariria.security.interpreter;

import android.content.Context;

public class KeyStoreTA {
    private static final KeyStoreTA INSTANCE = new KeyStoreTA();
    public KeyStoreTA() {
    }
    public Object genWrapKeyPair(Context context, String name, byte[] data) {
        return null;
    }
    public static KeyStoreTA getInstance() {
        return INSTANCE;
    }
}
