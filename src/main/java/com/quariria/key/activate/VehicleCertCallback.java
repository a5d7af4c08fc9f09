/*
 * Final listener of the activation chain: a successful vehicle certificate send completes
 * activation through the listener's onSuccess, and any failure is logged and reported as code 1026
 * instead of the original code.
 */
package com.quariria.key.activate;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;

/**
 * 发送车端证书回调
 *
 */

public final class VehicleCertCallback implements QuaririaCallback {

    private ActivateAuthActuator activator;

    public VehicleCertCallback(ActivateAuthActuator activator) {
        this.activator = activator;
    }

    @Override
    public void onSuccess() {
        LogUtils.d("ActivateAuthActuator", "发送车端证书成功!");
        activator.getVehicleProperty().getVin();
        activator.getCallback().onSuccess();
    }

    @Override
    public void onError(QuaririaException exception) {
        LogUtils.d("ActivateAuthActuator", exception.toString());
        activator.getCallback().onError(new QuaririaException(1026));
    }
}
