/*
 * Write-side callback for the activation issue request: each write is logged with its current and
 * total counts and the bytes written, and a failed write is passed to the actuator's listener as
 * error code 3002.
 */
package com.quariria.key.activate;

import com.quariria.key.components.dependence.ble.core.exception.BleWriteError;
import com.quariria.key.components.dependence.ble.core.callback.BleWriteCallback;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.ByteTools;

public final class ActivateAuthWriteCallback extends BleWriteCallback {

    private ActivateAuthActuator activator;

    public ActivateAuthWriteCallback(ActivateAuthActuator activator) {
        this.activator = activator;
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] byteValue) {
        LogUtils.d("ActivateAuthActuator", "writerAuth " +
                "onWriteSuccess() " +
                "current:" + current + ",total:" + total +
                ",justWrite:" + ByteTools.hexBytes2String(byteValue));
    }

    /**
     * The listener is read through getCallback when the failure happens, so it is whichever
     * listener the actuator holds at that moment.
     */
    @Override
    public void onWriteFailure(BleWriteError exception) {
        LogUtils.d("ActivateAuthActuator", "writerAuth " +
                "onWriteFailure() " +
                "exception:"+ exception);

        activator.getCallback().onError(new QuaririaException(3002));
    }
}
