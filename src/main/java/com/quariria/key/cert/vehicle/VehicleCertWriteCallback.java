/*
 * Write-side callback for the vehicle certificate send: each write is logged under
 * VehicleCertSender's tag with its current and total counts and the bytes written, and a failed
 * write is reported to the caller as code 3002, the same code the activation write callbacks use.
 */
package com.quariria.key.cert.vehicle;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.ble.core.exception.BleWriteError;
import com.quariria.key.components.dependence.ble.core.callback.BleWriteCallback;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.ByteTools;

public final class VehicleCertWriteCallback extends BleWriteCallback {

    private QuaririaCallback callback;

    public VehicleCertWriteCallback(QuaririaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] byteValue) {
        LogUtils.d(VehicleCertSender.getTag(), "send vehicle cert onWriteSuccess() "
                + "current:" + current + ",total:" + total
                + ",justWrite:" + ByteTools.hexBytes2String(byteValue));
    }

    @Override
    public void onWriteFailure(BleWriteError exception) {
        LogUtils.d(VehicleCertSender.getTag(), "send vehicle cert " +
                "onWriteFailure() exception:" +  exception);
        // The BleWriteError's own code is not passed on; only the fixed 3002 reaches the caller.
        callback.onError(new QuaririaException(3002));
    }

}
