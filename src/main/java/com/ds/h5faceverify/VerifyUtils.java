/*
 * Opens the face-verification page by routing to AuthWebActivity with the address as its "url"
 * extra and a request code for the result. launchVerify navigates at once. launchVerifyChecked
 * first requests camera, microphone and storage permissions on Android 6.0 and later, navigates
 * only when all are granted, and otherwise shows a toast.
 */
package com.ds.h5faceverify;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.ToastUtils;
import com.ds.log.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class VerifyUtils {
    private static final String TAG = "VerifyUtils";

    /**
     * 直接打开核身页面，不申请权限
     */
    public static void launchVerify(FragmentActivity activity, String url, int reqCode) {
        navigateToVerify(activity, url, reqCode);

    }

    private static void navigateToVerify(FragmentActivity activity, String url, int reqCode) {
        // The path and the extra key must match AuthWebActivity's route and its injected pageUrl
        // field. Passing reqCode starts the activity for a result that returns to the caller.
        ARouter.getInstance().build("/certification/union_verify")
                .withString("url", url)
                .navigation(activity, reqCode);
    }

    public static void launchVerifyChecked(FragmentActivity activity, String url, int reqCode) {
        // Before API 23 permissions are granted at install time, so navigation happens here even
        // for an empty url.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Permission always granted.
            navigateToVerify(activity, url, reqCode);
            return;
        }
        // From API 23 on, a null or empty url stops here without asking for permissions.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.setLogging(true);
        // RxPermissions merges the four requests into one Boolean that is true only if every
        // permission is granted.
        rxPermission.request(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new Consumer<Boolean>() {
                 @Override
                 public void accept(Boolean granted) throws Exception {
                     if (granted) {
                         // 直接授权通过，可以去拍摄了...
                         launchVerify(activity, url, reqCode);
                     } else {
                         LogUtils.log(TAG, "未授权手机状态权限");
                         ToastUtils.showToastText("获取权限失败");
                     }
                 }
             }
        );
    }

}
