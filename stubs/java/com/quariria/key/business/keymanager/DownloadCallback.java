/*
 * Stand-in for the digital-key SDK vendor internal DownloadCallback, which no registry serves: called members only.
 */
package com.quariria.key.business.keymanager;

import com.quariria.key.exception.QuaririaException;

public interface DownloadCallback {
    default void onActivateResult(boolean p0, QuaririaException p1) {
    }
    default void onCancelResult(boolean p0, QuaririaException p1) {
    }
    void onDownloadResult(boolean p0, QuaririaException p1);
    default void onReloadResult(boolean p0, QuaririaException p1) {
    }
    default void onReloadResult(boolean p0, Object p1) {
    }
}
