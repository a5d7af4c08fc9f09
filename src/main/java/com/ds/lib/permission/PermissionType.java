/*
 * Groups Android runtime permissions into request bundles. Each bundle is tied to a pair of string
 * resources for the explanation shown while requesting. Combined types such as CAMERA_STORAGE list
 * every permission of their parts in one array.
 */
package com.ds.lib.permission;

import android.Manifest;

/**
 * 权限类型：每种类型对应一组系统权限，以及申请时顶部说明的标题和描述（字符串资源）。
 */
public enum PermissionType {
    CAMERA(new String[]{Manifest.permission.CAMERA},
            new int[]{R.string.permission_camera_title, R.string.permission_camera_desc}),
    STORAGE(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            new int[]{R.string.permission_storage_title, R.string.permission_storage_desc}),
    LOCATION(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
            new int[]{R.string.permission_location_title, R.string.permission_location_desc}),
    /**
     * Coarse location only; it reuses LOCATION's title and description.
     */
    LOCATION_SMALL(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
            new int[]{R.string.permission_location_title, R.string.permission_location_desc}),
    CAMERA_STORAGE(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            new int[]{R.string.permission_camera_storage_title, R.string.permission_camera_storage_desc}),
    AUDIO_STORAGE(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            new int[]{R.string.permission_audio_storage_title, R.string.permission_audio_storage_desc});

    private final String[] permissions;
    /**
     * Always two entries: the title resource first, then the description resource.
     */
    private final int[] tips;

    PermissionType(String[] permissions, int[] tips) {
        this.permissions = permissions;
        this.tips = tips;
    }

    /** 该类型包含的系统权限 */
    public String[] getArray() {
        // Returns the enum's own array, not a copy, so a caller that writes into it changes the
        // type for every later user.
        return permissions;
    }

    /** 说明文字：[0] 标题，[1] 描述 */
    public int[] getTips() {
        return tips;
    }
}
