/*
 * Saves a video's first frame as a JPEG named "<video name>_firstFrame.jpeg" inside a given
 * folder, and checks whether a cover path is that generated file. Both methods build the file name
 * with the same helper, so the names they produce always agree.
 */
package com.ds.common.util;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class VideoCoverUtils {
    private static File buildCoverFile(String coverFilePath, String videoPath){
        // For video "/a/clip.mp4" and folder "/c", this gives "/c/clip_firstFrame.jpeg".
        return new File(coverFilePath,
                FileUtils.getFileNameNoExtension(videoPath) + "_firstFrame.jpeg");
    }
    public static boolean isFirstFrameCover(String coverFilePath, String videoPath, String coverPath){
        File targetFile = buildCoverFile(coverFilePath, videoPath);
        // Absolute paths are compared as exact strings, so a differently spelled path to the same
        // file returns false.
        return targetFile.getAbsolutePath().equals(coverPath);
    }

    public static String getFirstFrameCover(String coverFilePath, String videoPath){
        Bitmap bitmap = VideoUtils.getVideoFrame(videoPath);//获取封面首帧
        File f = buildCoverFile(coverFilePath, videoPath);//本地保存路径
        // The || stops at a null bitmap, so the save runs only after a frame was decoded.
        if (bitmap == null || !ImageUtils.save(bitmap, f, Bitmap.CompressFormat.JPEG)) {
            return null;
        }
        // The path is returned only when the save succeeded.
        String coverPath = f.getAbsolutePath();
        return coverPath;
    }
}
