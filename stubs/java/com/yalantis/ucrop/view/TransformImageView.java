/*
 * Stand-in for the uCrop image-cropping library (com.yalantis.ucrop), which no registry serves:
 * an image view that loads a picture from a file Uri (scaled down to the max bitmap size) and
 * tells its listener when that is done. No rotate or scale gestures.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.FileNotFoundException;

public class TransformImageView extends AppCompatImageView {

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected TransformImageListener transformImageListener;
    protected Bitmap bitmap;
    protected Uri imageInputUri;
    protected Uri imageOutputUri;
    private int maxBitmapSize;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        transformImageListener = listener;
    }

    /** 0 or less means no limit. */
    public void setMaxBitmapSize(int maxBitmapSize) {
        this.maxBitmapSize = maxBitmapSize;
    }

    public void setImageUri(Uri imageUri, Uri outputUri) throws Exception {
        imageInputUri = imageUri;
        imageOutputUri = outputUri;
        String path = imageUri.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (maxBitmapSize > 0 && Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxBitmapSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            Exception e = new FileNotFoundException("cannot decode " + imageUri);
            if (transformImageListener != null) transformImageListener.onLoadFailure(e);
            return;
        }
        bitmap = decoded;
        setImageBitmap(decoded);
        if (transformImageListener != null) transformImageListener.onLoadComplete();
    }
}
