/*
 * Saves an image from a URL to the device for a page. The "saveImage" action installs a listener
 * on ImageSaveUtils that reports success or failure to the caller, then checks the write-storage
 * permission. If the permission is absent, it asks for it through RxPermissions before starting
 * the save. The listener has to be in place before saving, because the outcome reaches the page
 * only through it.
 */
package com.ds.common.component.webview.plugin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.ds.baselib.util.ImageSaveUtils;
import com.ds.log.LogUtils;
import com.ds.webview.jsbrige.JSCallbackContext;
import com.ds.webview.jsbrige.JSPlugin;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.json.JSONObject;

public class DownloadPlugin extends JSPlugin {

    private static final String TAG = "DownloadPlugin";

    private static final String SAVE_IMAGE_ACTION = "saveImage";


    @SuppressLint("CheckResult")
    @Override
    public boolean execute(String action, JSONObject args, JSCallbackContext callbackContext) throws Exception {
        LogUtils.debug(TAG, "method=" + action);

        if (action.equals(SAVE_IMAGE_ACTION)) {
            final String imgUrl = args.optString("url");
            // An empty or missing url is rejected with an error before any listener or permission
            // work.
            if (TextUtils.isEmpty(imgUrl)) {
                callbackContext.error("url解析失败");
                return false;
            } else {
                //保存图片
                ImageSaveUtils.setDownloadListener(new ImageSaveUtils.ImgDownloadFinishListener() {
                    @Override
                    public void onSaveSuccess() {
                        callbackContext.success();
                    }

                    @Override
                    public void onSaveFailure() {
                        callbackContext.error("图片保存失败");
                    }
                });
                if (hasStoragePermission()) {
                    saveImage(imgUrl);
                } else {
                    // Requires the host activity to be a FragmentActivity. The save runs only
                    // after the user grants the permission; a denial is answered with an error
                    // instead.
                    RxPermissions rxPermissions = new RxPermissions((FragmentActivity)activityInterface.getActivity());
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                        onStoragePermissionResult(imgUrl, callbackContext, granted);
                    });
                }
            }
            // Returning true marks the action as handled. The result comes later through the
            // listener or the permission callback.
            return true;
        }

        return false;
    }

    /**
     * 判断是否有文件读写权限
     * @return  true 有相关权限， false  没有相关权限
     */
    private boolean hasStoragePermission() {
        Context context = activityInterface.getContext();
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permission == PackageManager.PERMISSION_GRANTED;
    }


    private void onStoragePermissionResult(String imgUrl, JSCallbackContext callbackContext, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            //保存图片
            saveImage(imgUrl);
        } else {
            callbackContext.error("未授权：储存权限");
        }
    }

    private void saveImage(String imgUrl) {
        // ImageSaveUtils derives the file name from the URL, and the name is passed along with it.
        String imageName = ImageSaveUtils.extractFileName(imgUrl);
        ImageSaveUtils.saveImageWithName(imgUrl, imageName);
    }

}
