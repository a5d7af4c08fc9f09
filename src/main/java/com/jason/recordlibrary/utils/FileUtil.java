package com.jason.recordlibrary.utils;

import android.content.Context;

import java.io.File;

/**
 * Where recordings are kept.
 */
public class FileUtil {

    /** The app's recordings folder (made if missing). */
    public static File getRecordDir(Context context) {
        File dir = new File(context.getExternalFilesDir(null) != null
                ? context.getExternalFilesDir(null) : context.getFilesDir(), "record");
        dir.mkdirs();
        return dir;
    }
}
