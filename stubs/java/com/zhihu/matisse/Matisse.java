/*
 * Stand-in for the crop-enabled Matisse fork (com.zhihu.matisse), which no registry here serves:
 * only the members the app calls. The picker screens are not part of it: forResult opens the system
 * picker and startCapture the system camera; results are read from the fork's own extras
 * (MatisseConst).
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    private final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    Activity getActivity() {
        return activity.get();
    }

    public SelectionCreator choose(java.util.Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    /** Opens the camera straight away, with the capture settings already in SelectionSpec. */
    public static void startCapture(Activity activity, int requestCode) {
        String action = SelectionSpec.getInstance().captureMode == CaptureMode.VIDEO
                ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE;
        activity.startActivityForResult(new Intent(action), requestCode);
    }

    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra(MatisseConst.EXTRA_RESULT_SELECTION_PATH);
        return paths == null ? new ArrayList<>() : paths;
    }

    public static String obtainCaptureResult(Intent data) {
        String path = data.getStringExtra(MatisseConst.EXTRA_RESULT_CAPTURE_CROP_PATH);
        if (path == null) {
            path = data.getStringExtra(MatisseConst.EXTRA_RESULT_CAPTURE_IMAGE_PATH);
        }
        if (path == null) {
            path = data.getStringExtra(MatisseConst.EXTRA_RESULT_CAPTURE_VIDEO_PATH);
        }
        return path;
    }
}
