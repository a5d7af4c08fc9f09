/*
 * Links the certificate upload result back into the activation chain: success starts the
 * actuator's final step of sending the vehicle certificate to the same BLE device, and failure
 * goes to the actuator's listener.
 */
package com.quariria.key.activate;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.ble.core.data.BleDevice;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;

/**
 * 上传车端证书回调
 *
 */

public final class ActivateCertCallback implements QuaririaCallback {

    private ActivateAuthActuator activator;
    /**
     * Holds the BLE device, not a callback; it is the device passed on to sendVehicleCert.
     */
    private BleDevice callback;

    public ActivateCertCallback(ActivateAuthActuator activator, BleDevice callback) {
        this.activator = activator;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        LogUtils.d("ActivateAuthActuator", "发送证书到板子端......");
        activator.sendVehicleCert(callback);
    }

    @Override
    public void onError(QuaririaException exception) {
        // The new exception is built from the error code alone, so no other detail of the upload
        // failure is passed on.
        activator.getCallback().onError(new QuaririaException(exception.errorCode));
    }

}
