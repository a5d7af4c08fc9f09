/*
 * Reports a failed Bluetooth write of the debug-log request to the caller; successful chunk writes
 * are only logged, leaving success to the response listener.
 */
package com.quariria.key.innercustom;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.bluetooth.client.callback.BleWriteCallback;
import com.quariria.key.components.dependence.bluetooth.client.error.WriteFailure;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;

final class DebugWriteCallback extends BleWriteCallback {
    private QuaririaCallback callback;

    /**
     * @param callback 用户的回调
     */
    DebugWriteCallback(QuaririaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
        LogUtils.d("SDKInnerDebugBusiness", "onWriteSuccess");
    }

    @Override
    public void onWriteFailure(WriteFailure failure) {
        // Forwards the failure's own code and description unchanged, unlike the ciphertext write
        // listeners; failure must be non-null here.
        LogUtils.d("SDKInnerDebugBusiness", "onWriteFailure:" + failure.toString());
        this.callback.onError(new QuaririaException(failure.getErrorCode(), failure.getDescription()));
    }

}
