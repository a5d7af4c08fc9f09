/*
 * Maps the reply to a PKI inner custom ciphertext command onto the caller's QuaririaCallback. A
 * result of -13 is success; any other result or a transport failure becomes error code 1.
 */
package com.quariria.key.innercustom;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BlePKIInnerCustomCiphertextResponse;
import com.quariria.key.ble.messages.BleResultCallback;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.bluetooth.error.ErrorDescriptor;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.ByteTools;

final class PkiReceiveCallback implements BleResultCallback {

    private QuaririaCallback callback;

    /**
     * @param callback 用户的回调
     */
    public PkiReceiveCallback(QuaririaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Object response, BleWholeProtocol frame) {
        // The response must be the PKI ciphertext type; its raw data is logged as hex, under the
        // CiphertextBusiness class tag, before the result is checked.
        BlePKIInnerCustomCiphertextResponse pkiResponse = (BlePKIInnerCustomCiphertextResponse) response;

        LogUtils.d(CiphertextBusiness.class, "onReceive" + ByteTools.hexBytes2String(pkiResponse.getData()));
        if (pkiResponse.getResult() == -13) {
            this.callback.onSuccess();
        } else {
            this.callback.onError(new QuaririaException(1));
        }

    }

    @Override
    public void onFail(ErrorDescriptor error) {
        // The descriptor's detail reaches only the log; the caller sees code 1, the same as a
        // rejected result, so the two cases look alike to it.
        LogUtils.d(CiphertextBusiness.class, "onFail : " + error.toString());
        this.callback.onError(new QuaririaException(1));
    }
}
