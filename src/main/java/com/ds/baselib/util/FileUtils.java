/*
 * Path helpers built on java.io.File: splitting name and extension, checking existence, deleting
 * recursively, and making unique names from a timestamp plus random hex. A null or empty path
 * gives "" or false instead of throwing.
 */
package com.ds.baselib.util;

import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 生成唯一文件名（不含扩展名）：时间 + 随机串
     */
    public static String createFileName() {
        // Uses the default locale and time zone, down to the millisecond (17 digits).
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());
        // Appends the first 8 hex characters of a random UUID, making 25 characters; two names
        // made in the same millisecond differ only in this part.
        return time + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }

    /**
     * 扩展名（不含点），没有时返回 ""
     */
    public static String getFileExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // getName drops the directory part, so dots in folder names are ignored: "/a.b/file" has
        // no extension.
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // "archive.tar.gz" gives "gz"; ".bashrc" gives "bashrc", because its only dot is at index
        // 0.
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    /**
     * 文件名，withExtension 为 false 时去掉最后一个扩展名
     */
    public static String getFileName(String path, boolean withExtension) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = new File(path).getName();
        if (withExtension) {
            return name;
        }
        int dot = name.lastIndexOf('.');
        // "archive.tar.gz" gives "archive.tar"; ".bashrc" gives "".
        return dot == -1 ? name : name.substring(0, dot);
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * 删除文件或目录（含其内容）
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return deleteFile(new File(path));
    }

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            // listFiles returns null when the folder cannot be read, and then only the final
            // delete is attempted. Children go first because a directory must be empty before
            // delete succeeds.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Failures on children are ignored; a directory left non-empty then makes the
                    // delete below return false.
                    deleteFile(child);
                }
            }
        }
        // The result reflects only this top-level entry.
        return file.delete();
    }

    public static void deleteFiles(List<String> paths) {
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            // Each path is deleted on its own and its result is discarded, so one failure does not
            // stop the rest.
            deleteFile(path);
        }
    }
}
