/*
 * Receives the outcome of a permission request as one boolean flag.
 */
package com.ds.iov.bluetooth;

public interface OnGrantListener {
    void onGrantResult(boolean isAllPermissionGranted);
}
