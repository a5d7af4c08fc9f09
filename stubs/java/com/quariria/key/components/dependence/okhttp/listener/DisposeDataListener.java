/*
 * Stand-in for the digital-key SDK vendor internal DisposeDataListener, which no registry serves:
 * the answer of one key-cloud request (the response object, or the failure).
 */
package com.quariria.key.components.dependence.okhttp.listener;

import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;

public interface DisposeDataListener<T> {
    void onSuccess(T responseObj);

    void onFailure(OkHttpException e);
}
