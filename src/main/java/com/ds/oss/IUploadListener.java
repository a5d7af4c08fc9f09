/*
 * Upload listener in which only onSuccess, with the resulting URL, and onFailure must be
 * implemented; start, progress and cancel default to no-ops.
 */
package com.ds.oss;

public interface IUploadListener {
    /**
     * 开始回调
     */
    default void onStart(String taskID) {
    }

    /**
     * 进度回调
     */
    default void onProgress(int progress) {
    }

    /**
     * 成功回调
     */
    void onSuccess(String url);

    /**
     * 失败
     */
    void onFailure();


    default void onCancel(String taskID) {
    }
}
