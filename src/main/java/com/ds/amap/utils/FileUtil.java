package com.ds.amap.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Map style files: assets copied to the app's files folder, where the map SDK reads them by path. */
public class FileUtil {

    /** Copies the asset into the files folder (again each time); its path, or null without the asset. */
    public static String copyAssetToFile(Context context, String assetName) {
        File out = new File(context.getFilesDir(), assetName);
        try (InputStream in = context.getAssets().open(assetName); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** The path of the asset's copy in the files folder, copied on first use. */
    public static String getAssetFilePath(Context context, String assetName) {
        File out = new File(context.getFilesDir(), assetName);
        return out.exists() ? out.getAbsolutePath() : copyAssetToFile(context, assetName);
    }
}
