/*
 * Stand-in for the digital-key SDK vendor internal AssetReader, which no registry serves: called members only.
 */
package com.quariria.key.util;

import android.content.Context;

public class AssetReader {
    public static String read(Context context, String fileName) {
        return null;
    }
}
