/*
 * Reads the device's answer to a clear-certificate request and reports it to a QuaririaCallback. A
 * successful response calls onSuccess, and an unsuccessful one becomes code 1026. A transport
 * failure is wrapped from the ErrorDescriptor itself, so it is not reduced to a fixed code.
 */
package com.quariria.key.cert.vehicle;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BlePKISendClearCertResponse;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.ble.error.ErrorDescriptor;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.ble.messages.ResponseCallback;

/**
 * 接收清除车端证书回调
 *
 */

public final class ClearCertReceiveCallback implements ResponseCallback {

    private QuaririaCallback callback;

    public ClearCertReceiveCallback(QuaririaCallback callback){
        this.callback = callback;
    }

    @Override
    public void onReceive(Object protocolResponse, BleWholeProtocol wholeProtocol) {
        BlePKISendClearCertResponse response = (BlePKISendClearCertResponse) protocolResponse;
        if (response.isSuccess()) {
            // 发送清除证书成功后处理
            callback.onSuccess();
        }else {
            callback.onError(new QuaririaException(1026));
        }
    }

    @Override
    public void onFail(ErrorDescriptor error) {
        // Logs under ClearCertSender's tag, so the write callback and the response callback for
        // this request share one tag.
        LogUtils.e(ClearCertSender.getTag(), "writeAuth onFail:" + error);
        callback.onError(new QuaririaException(error));
    }
}
