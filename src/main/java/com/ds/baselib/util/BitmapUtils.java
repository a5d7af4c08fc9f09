/*
 * Bitmap helpers: sizing an ImageView to a bitmap within density-scaled bounds, encoding to JPEG,
 * and drawing a Drawable into a new Bitmap. The bounds are static constants computed once from the
 * display density when the class is first initialised, so ResourcesUtils must be able to supply
 * resources before then.
 */
package com.ds.baselib.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 将bitmap动态的宽高，实现铺满父控件
     */
    public static void setBitmapToView(ImageView mImg, Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        float w = 0;
        float h = 0;
        // Landscape images fix the width first, and portrait and square ones fix the height; that
        // side is clamped to 50 to 140 dp, and the other side follows the aspect ratio with its
        // own clamp.
        if (bitmapWidth > bitmapHeight) {

            w = bitmapWidth;
            if (w > maxLength) {
                w = maxLength;
                // At density 2, a 600x200 bitmap gives w = 280 and h = 280 / 600 * 200 ≈ 93.3,
                // which is below minShortSide (100), so h is raised to 100.
                h = w / bitmapWidth * bitmapHeight;
                if (h < minShortSide)
                    h = minShortSide;
            } else if (w < minLength) {
                w = minLength;
                // At density 2, a 60x20 bitmap is widened to w = 100, giving h ≈ 33.3; only the
                // upper bound maxShortSide applies on this path, so h stays 33.3.
                h = w / bitmapWidth * bitmapHeight;
                if (h > maxShortSide)
                    h = maxShortSide;
            } else {
                // 宽高比
                float rate = (float) bitmapWidth / bitmapHeight;
                // Within bounds the width is kept and the height follows the ratio capped at 3; at
                // density 2, a 270x60 bitmap has ratio 4.5, which is capped to 3, so h = 90.
                if (rate > 3) {
                    rate = 3;
                }
                h = w / rate;

            }
        } else {
            h = bitmapHeight;
            if (h > maxShortSide) {
                h = maxShortSide;
                // Mirrors the landscape branch, with the height as the clamped side and the width
                // derived from it.
                w = h / bitmapHeight * bitmapWidth;
                if (w < minLength)
                    w = minLength;
            } else if (h < minShortSide) {
                h = minShortSide;
                w = h / bitmapHeight * bitmapWidth;
                if (w > maxLength)
                    w = maxLength;
            } else {
                // 高宽比
                float rate = (float) bitmapHeight / bitmapWidth;
                // At density 2, a 100x250 bitmap keeps h = 250 with ratio 2.5, so w = 100.
                if (rate > 3) {
                    rate = 3;
                }

                w = h / rate;

            }
        }
        ViewGroup.LayoutParams layoutParams = mImg.getLayoutParams();
        // The int casts truncate, so 93.3 becomes 93 pixels.
        layoutParams.width = (int) w;
        layoutParams.height = (int) h;
        mImg.setLayoutParams(layoutParams);

        Matrix matrix = new Matrix();
        float scaleW = w / bitmapWidth;
        float scaleH = h / bitmapHeight;
        matrix.postScale(scaleW, scaleH);
        // The bitmap is rescaled to w by h so its pixels match the view; when a clamp or the ratio
        // cap applied, scaleW and scaleH differ and the image is stretched.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        mImg.setImageBitmap(bitmap);
    }


    /**
     * 位图转为jpeg的字节数组
     */
    public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = null;
        try {
            if (bitmap == null) {
                return null;
            }
            outputStream = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG setting; any alpha is lost because JPEG has no alpha
            // channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            return outputStream.toByteArray();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    /**
     * drawable转bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // Drawables without an intrinsic size report -1, so each side is raised to at least 1
        // pixel, because createBitmap rejects zero or negative sizes.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        // Only opaque drawables get RGB_565, which has no alpha and uses half the memory per pixel
        // of ARGB_8888.
        Bitmap.Config config =
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds matching the bitmap make the drawable fill the whole canvas.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * dp和像素转换
     */
    private final static float density = ResourcesUtils.getResources().getDisplayMetrics().density;

    //最窄宽度
    public static final float minLength = density * 50f;
    //最宽宽度，单位dp
    public static final float maxLength = density * 140f;
    //最短边，最窄宽度
    public static final float minShortSide = 50f * density;
    //最短边，最宽宽度
    public static final float maxShortSide = density * 140f;

}
