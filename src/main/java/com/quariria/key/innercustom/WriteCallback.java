/*
 * Reports a failed write of a non-PKI ciphertext command to the caller; per-chunk write successes
 * are only logged.
 */
package com.quariria.key.innercustom;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.bluetooth.client.callback.BleWriteCallback;
import com.quariria.key.components.dependence.bluetooth.client.error.WriteFailure;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;

final class WriteCallback extends BleWriteCallback {
    private QuaririaCallback callback;

    /**
     * @param callback 用户的回调
     */
    public WriteCallback(QuaririaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
        LogUtils.d("BleInnerCustomCiphertextBusiness", "onWriteSuccess");
    }

    @Override
    public void onWriteFailure(WriteFailure failure) {
        LogUtils.d("BleInnerCustomCiphertextBusiness", "onWriteFailure" + failure.toString());
        // Uses the fixed code 3002 but keeps the failure's description, which PkiWriteCallback
        // drops.
        this.callback.onError(new QuaririaException(3002, failure.getDescription()));
    }
}
