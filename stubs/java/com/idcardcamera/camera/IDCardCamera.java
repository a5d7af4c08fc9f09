/*
 * Stand-in for the IDCardCamera library (com.idcardcamera), which no registry here serves: only
 * the members the app calls. The camera is a device: openCamera starts the system camera with the
 * card side as request code, and the photo's path comes back under IMAGE_PATH.
 */
package com.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import java.lang.ref.WeakReference;

public class IDCardCamera {
    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    public static final String IMAGE_PATH = "image_path";

    private final WeakReference<Activity> activity;

    private IDCardCamera(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    public void openCamera(int type) {
        Activity host = activity.get();
        if (host != null) {
            host.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), type);
        }
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
