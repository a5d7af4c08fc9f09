/*
 * Reads an image file's pixel dimensions from its header without decoding the pixels.
 */
package com.ds.common.util;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.ds.log.LogUtils;

public class ImageSizeUtils {
    private static final String TAG = "ImageSizeUtils";
    /**
     * 根据文件路径获得本地图片尺寸
     *
     * @param uri The path of image file
     * @return An array of {width, height}
     */
    public static int[] getLocalImageSize(String uri) {
        LogUtils.debug(TAG,"getLocalImageSize's uri is " + uri);
        // Null or empty paths return {0,0} without touching the file system.
        if(TextUtils.isEmpty(uri)){
            LogUtils.debug(TAG,"uri is null");
            return new int[]{0,0};
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth/outHeight and allocates no bitmap. If the file
        // cannot be decoded, both values stay at -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(uri, options);
        return new int[]{options.outWidth, options.outHeight};
    }

}
