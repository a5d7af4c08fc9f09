/*
 * Turns the device's reply to the debug-log plaintext request into a call on the caller's
 * QuaririaCallback. Only a result of -13 counts as success; every other result and any transport
 * failure become error code 1.
 */
package com.quariria.key.innercustom;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BleInnerCustomPlaintextResponse;
import com.quariria.key.ble.messages.BleResultCallback;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.bluetooth.error.ErrorDescriptor;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.ByteTools;

final class DebugResponseCallback implements BleResultCallback {
    private QuaririaCallback callback;

    /**
     * @param callback 用户的回调
     */
    DebugResponseCallback(QuaririaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Object response, BleWholeProtocol frame) {
        BleInnerCustomPlaintextResponse customResponse = (BleInnerCustomPlaintextResponse) response;
        LogUtils.d("SDKInnerDebugBusiness", "onReceive" + ByteTools.hexBytes2String(customResponse.getData()));

        if (customResponse.getResult() == -13) {
            this.callback.onSuccess();
        } else {
            this.callback.onError(new QuaririaException(1, "设置日志开关失败"));
        }
    }


    @Override
    public void onFail(ErrorDescriptor error) {
        // error must be non-null because toString is called on it; its detail reaches only the
        // log, not the caller.
        LogUtils.d("SDKInnerDebugBusiness", "onFailed" + error.toString());
        this.callback.onError(new QuaririaException(1));
    }
}
