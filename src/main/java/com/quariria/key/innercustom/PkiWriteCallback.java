/*
 * Reports a failed write of a PKI ciphertext command to the caller; per-chunk write successes are
 * only logged.
 */
package com.quariria.key.innercustom;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.bluetooth.client.callback.BleWriteCallback;
import com.quariria.key.components.dependence.bluetooth.client.error.WriteFailure;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;

final class PkiWriteCallback extends BleWriteCallback {
    private QuaririaCallback callback;

    /**
     * @param callback 用户的回调
     */
    public PkiWriteCallback(QuaririaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
        LogUtils.d(CiphertextBusiness.class, "onWriteSuccess");
    }

    @Override
    public void onWriteFailure(WriteFailure failure) {
        LogUtils.d(CiphertextBusiness.class, "onWriteFailure" + failure.toString());
        // Always reports code 3002 with no description; the WriteFailure's own code and text
        // appear only in the log.
        this.callback.onError(new QuaririaException(3002));
    }
}
