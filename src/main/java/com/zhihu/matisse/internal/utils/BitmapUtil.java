/*
 * Turns photos upright using their EXIF orientation. getExifRotation maps the tag to 0, 90, 180 or
 * 270 degrees, and rotateBitmap applies that turn to a bitmap. getCorrectedUri combines the two:
 * when a turn is needed it saves a rotated copy to the media store, and otherwise it points at the
 * unchanged file. decodeRotatedBitmap decodes a file and rotates it by a given angle.
 */
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

public class BitmapUtil {

    private BitmapUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * EXIF标签记录着照片的拍摄时间、地点、方向、白平衡和快门值等拍摄信息。
     * 读取图片EXIF中的方向信息，返回需要旋转的角度（0、90、180或270）。
     *
     * @param filePath 图片路径
     *
     * @return 旋转角度，读取失败时为0
     */
    public static int getExifRotation(String filePath) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Any other value leaves degree at 0, including mirrored orientations and the NORMAL
            // default used when the tag is missing.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    public static Uri getCorrectedUri(Activity activity, String filePath) {

        int rotateDegree = getExifRotation(filePath);

        // Example: a ROTATE_90 tag gives 90, so the file is decoded, turned and inserted as a new
        // media store image, while the original file stays as it is.
        if (rotateDegree != 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            Bitmap correctedBitmap = rotateBitmap(bitmap, rotateDegree);

            String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), correctedBitmap, null, null);

            return Uri.parse(path);
        } else {
            // With no rotation, nothing is decoded and a file Uri is returned directly.
            return Uri.fromFile(new File(filePath));
        }

    }

    /**
     * Recycles the input bitmap unless it is returned, so callers must use only the returned one.
     * Example: a 4000x3000 bitmap turned 90 degrees becomes 3000x4000.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        // With degree 0, createBitmap may return the same bitmap, and the check below keeps that
        // bitmap from being recycled.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        if (rotatedBitmap != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        return rotatedBitmap;
    }

    public static Bitmap decodeRotatedBitmap(String filePath, int degree) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);

        return rotateBitmap(bitmap, degree);
    }


}
