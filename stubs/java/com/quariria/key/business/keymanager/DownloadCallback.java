/*
 * Stand-in for the digital-key SDK vendor internal DownloadCallback, which no registry serves: called members only.
 */
package com.quariria.key.business.keymanager;

import com.quariria.key.exception.QuaririaException;

public interface DownloadCallback {
    default void onActivateResult(boolean success, QuaririaException error) {
    }
    default void onCancelResult(boolean success, QuaririaException error) {
    }
    void onDownloadResult(boolean success, QuaririaException error);
    default void onReloadResult(boolean success, QuaririaException error) {
    }
    default void onReloadResult(boolean success, Object error) {
    }
}
