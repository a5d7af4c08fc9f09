/*
 * Gathers static Bluetooth helpers: a check and a request flow for one fixed set of runtime
 * permissions, built on the XXPermissions library, plus checks for whether a Bluetooth adapter is
 * on and whether the device has the low-energy feature. requestPermissions reports its outcome
 * through an OnGrantListener and shows a toast or dialog itself on refusal.
 */
package com.ds.iov.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;

import com.ds.baselib.util.ToastUtils;
import com.ds.dialog.CommonDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class BluetoothUtils {
    public final static String requiredPermissions[] = new String[] {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
    };

    /**
     * 是否有权限
     */
    public static boolean hasPermissions(Activity activity) {
        return XXPermissions.isGranted(activity, requiredPermissions);
    }

    /**
     * 是否打开了蓝牙
     */
    public static boolean isBluetoothEnabled() {
        // 获取蓝牙适配器
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 检查蓝牙适配器是否存在并启用
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * 请求权限
     */
    public static void requestPermissions(Activity activity, OnGrantListener grantListener) {
        // When hasPermissions already returns true, the listener gets true straight away on the
        // calling thread and no system request is made.
        if (hasPermissions(activity)) {
            // grantListener may be null; the request still runs and only the callback is skipped.
            if (grantListener != null) {
                grantListener.onGrantResult(true);
            }
            return;
        }

        XXPermissions.with(activity).permission(requiredPermissions).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // The listener hears false before any dialog or toast appears, so it cannot wait
                // on the user's choice in the dialog.
                if (grantListener != null) {
                    grantListener.onGrantResult(false);
                }

                // never means the system will no longer show its prompt, so the dialog's right
                // button opens the settings screen for the denied permissions instead.
                if (never) {
                    new CommonDialog.Builder(activity)
                            .setContent("权限被永久拒绝授权，前往权限设置手动授予手机状态和存储权限")
                            .setLeftText("取消")
                            .setLeftDismiss(true)
                            .setRightText("前往")
                            .setRightListener(new CommonDialog.OnClickListener() {
                                @Override
                                public void onClick() {
                                    XXPermissions.startPermissionActivity(activity, permissions);
                                }
                            })
                            .showDialog();
                } else {
                    ToastUtils.showToastText("手机状态或存储权限被拒绝");
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean onlyAll) {
                // onlyAll is false when only some of the requested permissions were granted, and
                // that partial result is treated as failure.
                if (onlyAll) {
                    if (grantListener != null) {
                        grantListener.onGrantResult(true);
                    }
                } else {
                    ToastUtils.showToastText("手机状态或存储权限未授予");
                    if (grantListener != null) {
                        grantListener.onGrantResult(false);
                    }
                }
            }
        });
    }

    /**
     * 是否支持低功耗蓝牙
     */
    public static boolean isBleSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }
}
