/*
 * Stand-in for the digital-key SDK vendor internal VehicleInfoUploadCallback, which no registry
 * serves: hands the key cloud's answer to a vehicle-info upload on to the caller's callback.
 */
package com.quariria.key.cert.vehicle;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.exception.QuaririaException;

public class VehicleInfoUploadCallback implements DisposeDataListener {
    private final QuaririaCallback callback;

    public VehicleInfoUploadCallback(QuaririaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object responseObj) {
        callback.onSuccess();
    }

    @Override
    public void onFailure(OkHttpException e) {
        callback.onError(new QuaririaException(e.getErrorCode(), e.getErrorMessage()));
    }
}
