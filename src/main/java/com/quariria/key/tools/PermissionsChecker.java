/*
 * Checks runtime permission grants through ContextCompat against the application context.
 */
package com.quariria.key.tools;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.quariria.key.components.implementation.log.LogUtils;

public class PermissionsChecker {

    private static final String TAG = "PermissionsChecker";
    private final Context mContext;

    public PermissionsChecker(Context context) {
        // Keeps the application context instead of the one passed in, such as an Activity.
        mContext = context.getApplicationContext();
    }

    // 判断权限集合
    public boolean lacksPermissions(String... permissions) {
        // Returns true at the first denied permission; an empty argument list returns false.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    // 判断是否缺少权限
    public boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    public String lacksPermissionsStr(String... permissions) {
        // Logs each permission name as it is checked and returns the first denied one. It returns
        // "permission_suc" when all are granted or none are given.
        for (String permission : permissions) {
            LogUtils.d(TAG, permission);
            if (lacksPermission(permission)) {
                return permission;
            }
        }
        return "permission_suc";
    }
}
