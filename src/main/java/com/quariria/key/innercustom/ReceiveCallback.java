/*
 * Maps the reply to a non-PKI inner custom ciphertext command onto the caller's QuaririaCallback.
 * It follows the same rule as the PKI variant: result -13 succeeds, and any other result or a
 * transport failure gives code 1.
 */
package com.quariria.key.innercustom;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BleInnerCustomCiphertextResponse;
import com.quariria.key.ble.messages.BleResultCallback;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.bluetooth.error.ErrorDescriptor;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.ByteTools;

final class ReceiveCallback implements BleResultCallback {

    private QuaririaCallback callback;

    /**
     * @param callback 用户的回调
     */
    public ReceiveCallback(QuaririaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Object response, BleWholeProtocol frame) {
        // The cast requires the non-PKI ciphertext response type; the reply data is logged as hex
        // under a string tag before the result is checked.
        BleInnerCustomCiphertextResponse ciphertextResponse = (BleInnerCustomCiphertextResponse) response;

        LogUtils.d("BleInnerCustomCiphertextBusiness", "onReceive" + ByteTools.hexBytes2String(ciphertextResponse.getData()));
        if (ciphertextResponse.getResult() == -13) {
            this.callback.onSuccess();
        } else {
            this.callback.onError(new QuaririaException(1));
        }

    }

    @Override
    public void onFail(ErrorDescriptor error) {
        LogUtils.d("BleInnerCustomCiphertextBusiness", "onFail : " + error.toString());
        // The caller gets code 1 whatever the descriptor says; its detail is kept only in the log.
        this.callback.onError(new QuaririaException(1));
    }
}
