/*
 * Makes an upright copy of a photo whose EXIF orientation says it is rotated 90, 180 or 270
 * degrees. rotateImage reads that angle, decodes the file (downsampled when large), rotates the
 * bitmap and saves it as JPEG in a folder under the app cache. Photos needing no rotation are
 * returned by their original path and nothing is written. rotateBitmap recycles its input when it
 * makes a new bitmap, and saveBitmap always recycles the bitmap it writes, so callers must not
 * reuse those bitmaps. deleteRotated resolves its folder the same way, so the same saveDir removes
 * that output.
 */
package com.ds.imagepicker.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoRotateUtil {

    /**
     * Public and not final; it is appended to the cache directory path for both rotating and
     * deleting.
     */
    public static String rotateDir = "/temp/rotatePicture";

    /**
     * 功能描述:  删除已经旋转的图片
     */
    public static void deleteRotated(Context context, String path) {
        // A null context is ignored here because getRotateDir dereferences it.
        if (context == null) return;
        String rotatePath = getRotateDir(context, path);
        FileUtils.deleteFile(new File(rotatePath));
    }


    /**
     * Returns null for a missing or empty file, since File.length() is 0 then; otherwise it
     * returns decodeFile's result, which is null for undecodable data.
     */
    public static Bitmap loadSampledBitmap(String path) {
        File file = new File(path);
        if (file.length() > 0) {
            Bitmap localBitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // The threshold is 1*1024*1024*5 = 5,242,880 bytes: a 6,000,000-byte file is decoded
            // with inSampleSize 5, while a 4,000,000-byte one is decoded at full size.
            long compressed = 1 * 1024 * 1024 * 5;
            long meta_compressed = compressed;

            int sampleSize = 1;
            if (file.length() > meta_compressed) {
                sampleSize = 5;
            }

            options.inSampleSize = sampleSize;
            localBitmap = BitmapFactory.decodeFile(path, options);

            return localBitmap;
        }
        return null;
    }

    /**
     * Maps the EXIF orientation tag to a clockwise angle. Normal, missing, flipped or transposed
     * orientations and read errors all give 0, so only plain rotations are corrected.
     */
    public static int getExifRotation(String imgPath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imgPath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);// 读取EXIF信息
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:// 顺时针旋转90度
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180: // 顺时针旋转180度
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270: //顺时针旋转270度
                    degree = 270;
                    break;
            }
        } catch (IOException ignored) {
            ignored.printStackTrace();
        }
        return degree;
    }


    /**
     * Same mapping as the compress folder: with cache dir C, "x" or "/x" give
     * C/temp/rotatePicture/x, and null or blank give C/temp/rotatePicture/default.
     */
    private static String getRotateDir(Context context, String saveDir) {

        final String cacheFilePath = context.getCacheDir() + rotateDir;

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


    /**
     * 旋转图片
     *
     * @return Bitmap
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap resizedBitmap = null;
        try {
            // createBitmap with filtering applies the rotation; on OutOfMemoryError resizedBitmap
            // stays null and the original, unrotated bitmap is returned below.
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (null == resizedBitmap) {
            resizedBitmap = bitmap;
        }
        // The source is recycled only when a new bitmap replaced it, so the bitmap returned is
        // never a recycled one.
        if (bitmap != resizedBitmap) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }

    /**
     * Returns null on bad arguments and the original path when no rotation is needed or decoding
     * yields null. Otherwise it returns the saved file's path, or null if saving failed.
     */
    public static String rotateImage(Context context, String imgPath, String saveDir) {

        if (context == null || TextUtils.isEmpty(imgPath)) {
            return null;
        }
        final String rotatedFile = getRotateDir(context, saveDir);
        int degree = getExifRotation(imgPath);

        if (degree != 0) {
            Bitmap sourceBitmap = loadSampledBitmap(imgPath);
            if (null != sourceBitmap) {
                Bitmap bitmap = rotateBitmap(degree, sourceBitmap);
                // The file name is the current local time to the second, followed by .jpg.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                Date nowDate = new Date();
                String rotateFileName = sdf.format(nowDate);
                File f = new File(rotatedFile, rotateFileName + ".jpg");
                // The folder is created before writing so that FileOutputStream can open the file
                // inside it.
                new File(rotatedFile).mkdirs();
                return saveBitmap(bitmap, f.getPath());
            }
        }
        return imgPath;
    }


    /**
     * save bitmap to local file
     */
    public static String saveBitmap(Bitmap bitmap, String filePath) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

}
