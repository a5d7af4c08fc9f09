/*
 * Write-side callback for the clear-certificate request: each successful write is only logged with
 * its counts and bytes, and a failed write is reported to the caller with the BleWriteError's own
 * code.
 */
package com.quariria.key.cert.vehicle;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.ble.core.exception.BleWriteError;
import com.quariria.key.components.dependence.ble.core.callback.BleWriteCallback;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.ByteTools;

public final class ClearCertWriteCallback extends BleWriteCallback {

    private QuaririaCallback callback;

    public ClearCertWriteCallback(QuaririaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] byteValue) {
        LogUtils.d(ClearCertSender.getTag(), "writerAuth onWriteSuccess() "
                + "current:" + current + ",total:" + total
                + ",justWrite:" + ByteTools.hexBytes2String(byteValue));
    }

    @Override
    public void onWriteFailure(BleWriteError exception) {
        LogUtils.d(ClearCertSender.getTag(), "writerAuth " +
                "onWriteFailure() exception:" +  exception);

        // The activation and vehicle-certificate write callbacks always report 3002, but this one
        // passes on the code carried by the write error.
        callback.onError(new QuaririaException(exception.getErrorCode()));
    }
}
