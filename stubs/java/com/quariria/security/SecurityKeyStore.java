/*
 * Stand-in for the digital-key SDK vendor internal SecurityKeyStore, which no registry serves: called members only.
 */
package com.quariria.security;

import android.content.Context;

public class SecurityKeyStore {
    public static Object fromContext(Context context) {
        return null;
    }
}
