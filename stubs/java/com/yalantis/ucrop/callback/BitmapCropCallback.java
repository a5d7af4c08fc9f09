/*
 * Stand-in for the uCrop image-cropping library (com.yalantis.ucrop), which no registry serves:
 * the result callback of GestureCropImageView.cropAndSaveImage.
 */
package com.yalantis.ucrop.callback;

import android.net.Uri;

public interface BitmapCropCallback {
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}
