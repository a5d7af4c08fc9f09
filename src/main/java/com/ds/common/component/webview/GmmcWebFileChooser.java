/*
 * Web file chooser that offers images through ImagePickerView. Picked paths go to
 * notifySelectedFiles, and a cancel goes to cancelCallbacks. Activity and permission results are
 * forwarded to the latest picker so it can finish its flow.
 */
package com.ds.common.component.webview;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.imagepicker.ImagePickerView;
import com.ds.webview.container.WebFileChooser;
import com.ds.webview.jsbrige.JSLog;

import java.util.List;

public class GmmcWebFileChooser extends WebFileChooser {

    /**
     * Holds the most recent picker so later results can reach it. Each showChooserSheet replaces
     * it.
     */
    private ImagePickerView imagePicker;

    public GmmcWebFileChooser(Activity activity) {
        super(activity);
    }

    @Override
    public void showChooserSheet(String[] acceptTypes) {
        ImagePickerView imagePickerView = new ImagePickerView(activity);
        imagePicker = imagePickerView;
        imagePickerView.setChoiceListener(new ImagePickerView.OnImageChoiceListener() {

            @Override
            public void onCancel() {
                JSLog.debug("BaseWebViewActivity", " ChoiceImages onCancel");
                GmmcWebFileChooser.this.cancelCallbacks();
            }

            @Override
            public void onPickerImages(List<String> list) {
                Log.d("BaseWebViewActivity", "onChoiceImages=" + list.size());
                GmmcWebFileChooser.this.notifySelectedFiles(list);
            }
        }).pickImage();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base class handles the result first. Then the picker, if one has been shown,
        // receives the same result.
        super.handleActivityResult(requestCode, resultCode, data);
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void handlePermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results follow the same order. Before any chooser is shown the picker is
        // null, so only the base class sees them.
        super.handlePermissionResult(requestCode, permissions, grantResults);
        if (imagePicker != null) {
            imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
