/*
 * Callbacks for a single permission type's request; the defaults only log the type, so
 * implementers override what they need.
 */
package com.ds.lib.permission;

import com.ds.log.LogUtils;

public interface PermissionListener {
    String TAG = "PermissionListener";

    default void onRefuse(PermissionType type) {
        LogUtils.log(TAG, type + ",onRefuse");
    }

    default void onGrant(PermissionType type) {
        LogUtils.log(TAG, type + ",onGrant");
    }

    default void onComplete(PermissionType type) {
        LogUtils.log(TAG, type + ",onComplete");
    }
}
