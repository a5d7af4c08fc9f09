/*
 * Compresses an image file into a folder under the app cache directory with the Compressor
 * library, and deletes such folders. compress and deleteCompressed both resolve their folder
 * through getCompressPath. Passing the same saveDir to deleteCompressed later therefore targets
 * what compress wrote there.
 */
package com.ds.imagepicker.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import id.zelory.compressor.Compressor;

import java.io.File;

public class CompressorUtil {

    private static final String TAG = "CompressorUtil";
    /**
     * Public and not final, so changing it moves the target of every later compress and delete; it
     * is appended directly to the cache directory path.
     */
    public static String compressDir = "/temp/compressPicture"; //压缩文件的存储文件

    /**
     * 功能描述: 删除已经压缩的图片
     */
    public static void deleteCompressed(Context context, String path) {
        // path is treated as a folder name under the cache, not as an image path; the resolved
        // folder is handed to FileUtils.deleteFile.
        String compressPath = getCompressPath(context, path);
        FileUtils.deleteFile(new File(compressPath));
    }


    /**
     * 功能描述: 压缩图片，质量 80，JPEG 格式
     *
     * @param imgPath    原始图片地址
     * @param saveDir    图片的保存路径
     * @param maxWidth   最大宽度
     * @param maxHeight  最大高度
     */
    public static String compress(Context context, String imgPath, String saveDir, int maxWidth, int maxHeight) {

        // Null is returned for a null context or empty path, and also when the file is absent or
        // empty or compression throws, so callers must check for null.
        if (context == null || TextUtils.isEmpty(imgPath)) {
            return null;
        }
        String compressPath = getCompressPath(context, saveDir);
        String out;
        try {
            File file = new File(imgPath);
            Log.d(TAG, "照片压缩前文件大小" + file.length());

            if (!file.exists() || file.length() <= 0) {
                return null;
            }

            // Output is JPEG at quality 80, scaled to fit within maxWidth by maxHeight; the
            // returned path is the file Compressor wrote inside compressPath.
            out = new Compressor(context)
                    .setMaxWidth(maxWidth)
                    .setMaxHeight(maxHeight)
                    .setQuality(80)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(compressPath)
                    .compressToFile(file)
                    .getPath();

            File sendFile = new File(out);
            Log.d(TAG, "照片压缩完成" + sendFile.length());
        } catch (Exception e) {
            out = null;
            Log.e(TAG, "照片压缩失败:" + e.getMessage());
            e.printStackTrace();
        }

        return out;
    }


    /**
     * With cache dir C, "x" and "/x" both give C/temp/compressPicture/x, while null, "" or blank
     * give C/temp/compressPicture/default. trim is used only for the blank test, so " x" keeps its
     * space.
     */
    private static String getCompressPath(Context context, String saveDir) {
        final String cacheFilePath = context.getCacheDir() + compressDir;

        if (saveDir != null && !TextUtils.isEmpty(saveDir.trim())) {
            if (saveDir.startsWith("/")) {
                saveDir = cacheFilePath + saveDir;
            } else {
                saveDir = cacheFilePath + "/" + saveDir;
            }
        } else {
            saveDir = cacheFilePath + "/default";
        }
        return saveDir;
    }

}
