/*
 * Classifies paths as image or video by their lowercased extension, checked against two fixed
 * sets, and deletes files or whole directory trees. Both checks go through getExtension, which
 * returns an empty string when no extension applies, and that never matches either set.
 */
package com.ds.imagepicker.util;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 文件类型判断（按扩展名）与删除。
 */
public class FileUtils {
    private static final Set<String> IMAGE_EXTENSIONS = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"));
    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "3gp", "3gpp", "mkv", "mov", "avi", "flv", "wmv", "webm", "m4v", "ts", "mpeg", "mpg"));

    private static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a directory name: a/b.d/file has no extension.
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return "";
        }
        // Example: photo.JPG gives jpg; a trailing dot gives an empty extension.
        return path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** 路径的扩展名是否为视频格式 */
    public static boolean isVideo(String path) {
        return VIDEO_EXTENSIONS.contains(getExtension(path));
    }

    /** 路径的扩展名是否为图片格式 */
    public static boolean isImageFile(String path) {
        return IMAGE_EXTENSIONS.contains(getExtension(path));
    }

    /** 删除文件；是目录时连同其中内容一起删除 */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            // Contents go first, since a directory must be empty before File.delete can remove it;
            // results of the inner deletes are ignored.
            for (File child : children) {
                deleteFile(child);
            }
        }
        // The result reports only this file or directory, and is false when leftover contents kept
        // it in place.
        return file.delete();
    }
}
