/*
 * Callbacks for a batch permission request, each receiving a map from permission type to its grant
 * result; the defaults only log, so implementers override what they need.
 */
package com.ds.lib.permission;

import com.ds.log.LogUtils;

import java.util.Map;

public interface MultiPermissionListener {
    String TAG = "MultiPermissionListener";

    default void onRefuse(Map<PermissionType, Boolean> refuseTypes) {
        LogUtils.log(TAG, refuseTypes + ",onRefuse");
    }

    default void onGrant(Map<PermissionType, Boolean> grantTypes) {
        LogUtils.log(TAG, grantTypes + ",onGrant");
    }

    default void onComplete(Map<PermissionType, Boolean> permissions) {
        LogUtils.log(TAG, permissions + ",onComplete");
    }
}
