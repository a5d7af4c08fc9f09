/*
 * Singleton that connects a WebView file-chooser request to ImagePickerView. A handle…FileChooser
 * method takes only requests whose accept type starts with "image/". It stores the page's callback
 * and opens the picker, and the hosting activity's results reach the picker through
 * onImagePickerResult. The picker's listener turns the chosen paths into file Uris, delivers them
 * to whichever callback is stored and then clears it, so each stored callback is answered at most
 * once.
 */
package com.ds.h5faceverify;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ds.imagepicker.ImagePickerView;
import com.ds.webview.jsbrige.JSLog;

import java.io.File;
import java.util.List;

public class H5SelectImageSdk {
    private static final String TAG = "H5SelectImageSdk";

    /**
     * A new picker replaces this one on every open, and onImagePickerResult forwards only to the
     * most recent one.
     */
    private ImagePickerView imagePicker;

    /**
     * Pending page callbacks: the single-Uri one comes from handleLegacyFileChooser and the array
     * one from handleFileChooserApi21. Each is set to null once it has been answered.
     */
    private ValueCallback<Uri> uriCallback;
    private ValueCallback<Uri[]> uriArrayCallback;

    private H5SelectImageSdk() {
    }


    // 单例
    public synchronized static H5SelectImageSdk getInstance() {
        if (null == instance) {
            instance = new H5SelectImageSdk();
        }
        return instance;
    }

    private static H5SelectImageSdk instance;

    private void openImagePicker(Activity activity) {
        imagePicker = new ImagePickerView(activity);
        imagePicker.setChoiceListener(new ImagePickerView.OnImageChoiceListener() {
            @Override
            public void onCancel() {
                JSLog.debug(TAG, " ChoiceImages onCancel");
                if (null != uriCallback) {
                    // Answering with null reports a cancelled choice to the page.
                    uriCallback.onReceiveValue(null);
                    uriCallback = null;
                }
                if (null != uriArrayCallback) {
                    uriArrayCallback.onReceiveValue(null);
                    uriArrayCallback = null;
                }
            }

            @Override
            public void onPickerImages(List<String> pathArr) {
                // uris stays null for an empty list, so both callbacks then receive null rather
                // than an empty array.
                Uri[] uris = null;
                Log.d(TAG, "onChoiceImages=" + pathArr.size());
                if (pathArr != null && pathArr.size() > 0) {
                    uris = new Uri[pathArr.size()];
                    for (int i = 0; i < pathArr.size(); i++) {
                        Log.d(TAG, "onSelectImage=" + pathArr.get(i));
                        Uri imgUri = Uri.fromFile(new File(pathArr.get(i)));
                        uris[i] = imgUri;
                    }

                }
                if (null != uriCallback) {
                    // The legacy callback takes a single Uri, so only the first pick is sent: for
                    // paths [a.jpg, b.jpg] it gets the Uri of a.jpg.
                    Uri uri = uris != null && uris.length > 0 ? uris[0] : null;
                    uriCallback.onReceiveValue(uri);
                    uriCallback = null;
                }
                if (null != uriArrayCallback) {
                    uriArrayCallback.onReceiveValue(uris);
                    uriArrayCallback = null;
                }

            }

        });
        imagePicker.pickImage();
    }

    private void storeUriArrayCallback(ValueCallback<Uri[]> uriArrayCallback) {
        this.uriArrayCallback = uriArrayCallback;
    }

    private void storeUriCallback(ValueCallback<Uri> uriCallback) {
        this.uriCallback = uriCallback;
    }


    public boolean onImagePickerResult(int requestCode, int resultCode, android.content.Intent data) {
        if( null != imagePicker) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }

        // Returns false whether or not a picker exists, so the caller's chain treats the result as
        // not consumed.
        return false;

    }

    public void attachWebView(WebView mainWebView, Context act) {
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean handleFileChooserApi21(final WebView webView, final ValueCallback<Uri[]> filePathCallback,
                                          final Activity activity, WebChromeClient.FileChooserParams fileChooserParams) {
        Log.d("selectImageForApi21", "accept is " + fileChooserParams.getAcceptTypes()[0] + "---url---" + webView.getUrl());
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if (null != acceptTypes && acceptTypes.length >= 1 && acceptTypes[0].startsWith("image/")) {
            // The callback is stored before the picker opens, so the listener can find it when a
            // choice arrives.
            storeUriArrayCallback(filePathCallback);
            openImagePicker(activity);
            return true;
        }
        return false;
    }


    public boolean handleLegacyFileChooser(final ValueCallback<Uri> filePathCallback, String acceptType, final Activity activity) {
        // A null acceptType is rejected, and "image/jpeg" is accepted.
        if (acceptType != null && acceptType.startsWith("image/")) {
            storeUriCallback(filePathCallback);
            openImagePicker(activity);
            return true;
        }
        return false;
    }

}
