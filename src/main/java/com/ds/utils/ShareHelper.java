/*
 * Fetches share images over HttpURLConnection. downloadBytes returns the raw response body.
 * downloadCompressedBitmap decodes that body twice: first bounds only, then pixels at a
 * power-of-two sample size. It then scales the result so its longest side is at most 150 pixels.
 */
package com.ds.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 分享用的网络图片下载。需在子线程调用。
 */
public class ShareHelper {
    private static final String TAG = "ShareHelper";
    /** 分享缩略图的最长边，像素 */
    private static final int THUMB_MAX_SIDE = 150;

    /**
     * 下载 url 的全部内容；失败时返回 null
     */
    public static byte[] downloadBytes(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten-second connect and read timeouts; getResponseCode blocks while the connection is
            // made and the headers are read.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200 returns null without reading the body; the finally block
            // still disconnects.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } catch (Exception e) {
            Log.e(TAG, "download failed: " + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 下载图片并缩小为缩略图（最长边不超过 150 像素）；失败或无法解码时返回 null
     */
    public static Bitmap downloadCompressedBitmap(String url) {
        byte[] data = downloadBytes(url);
        if (data == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sampleSize = 1;
        // The sample size doubles while halving again would still leave at least 150 px. For a
        // longest side of 1200: 600, 300 and 150 pass, 75 fails, so the size is 8. For 1000: 500
        // and 250 pass, 125 fails, so the size is 4. Unreadable data leaves the sizes at -1, and
        // the size stays 1.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= THUMB_MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= THUMB_MAX_SIDE) {
            return bitmap;
        }
        // Continuing the 1000 px case, a 250 px decode gives a scale of 0.6. Rounding, with a
        // floor of 1, keeps a very thin image from getting a zero dimension.
        float scale = THUMB_MAX_SIDE / (float) side;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
