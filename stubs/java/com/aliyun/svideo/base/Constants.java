/*
 * Stand-in for the Aliyun short video SDK, which no registry here serves.
 */
package com.aliyun.svideo.base;

import android.content.Context;

import java.io.File;

public class Constants {
    public static class SDCardConstants {
        /** Empties the SDK's cache folder under the app's external cache. */
        public static void clearCacheDir(Context context) {
            File dir = context.getExternalCacheDir();
            File[] files = dir == null ? null : new File(dir, "aliyun").listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
        }
    }
}
