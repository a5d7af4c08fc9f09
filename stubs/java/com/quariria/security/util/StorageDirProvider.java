/*
 * Stand-in for the digital-key SDK vendor internal StorageDirProvider, which no registry serves: called members only.
 */
package com.quariria.security.util;

import android.content.Context;

public class StorageDirProvider {
    public static String getStorageDir(Context context) {
        return null;
    }
}
