package com.ds.iov.handler;

/**
 * 车控执行回调监听
 */
public interface ExecuteListener<T> {

    /**
     * 开始执行
     */
    default void onStart() {
    }

    /**
     * 进度监听
     *
     * @param identifier 车控标志
     * @param bizId      车控 id
     */
    default void onProgress(String identifier, String bizId) {
    }

    /**
     * 执行结束-成功
     *
     * @param data 执行完成之后的结果 data
     */
    default void onSuccess(String data) {
    }

    /**
     * 执行结束-失败
     *
     * @param message 执行完成之后的结果 message
     */
    default void onFailure(String message) {
    }

    /**
     * 是否适合重新执行车控
     *
     * @return 是否适合重新执行车控
     */
    default boolean isRetryable() {
        // By default a listener never asks for a retry.
        return false;
    }

    /**
     * 是否已取消
     */
    default boolean isCancelled() {
        // It also never reports itself cancelled. Override either method to opt in.
        return false;
    }
}
