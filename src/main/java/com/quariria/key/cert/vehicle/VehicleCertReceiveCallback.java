/*
 * Handles the device's answer to the vehicle certificate send. A successful response with a
 * non-empty payload is Base64-encoded on one line and uploaded through RequestCenter, and
 * VehicleInfoUploadCallback reports the upload result to the caller. A successful response with
 * null or empty data completes at once. An unsuccessful response becomes code 1026, and a
 * transport failure is wrapped from its ErrorDescriptor.
 */
package com.quariria.key.cert.vehicle;

import android.util.Base64;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BlePKISendCertResponse;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.ble.error.ErrorDescriptor;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.ble.messages.ResponseCallback;

/**
 * 接收车端证书回调
 *
 */

public final class VehicleCertReceiveCallback implements ResponseCallback {

    private QuaririaCallback callback;

    public VehicleCertReceiveCallback(QuaririaCallback callback){
        this.callback = callback;
    }

    @Override
    public void onReceive(Object protocolResponse, BleWholeProtocol wholeProtocol) {
        BlePKISendCertResponse response = (BlePKISendCertResponse) protocolResponse;

        // Null is tested before length, so a missing payload is never dereferenced; the branches
        // cover success with data, success without data, and failure.
        if (response.isSuccess()
                && null != response.getData() && response.getData().length > 0) {

            // NO_WRAP keeps the Base64 text free of line breaks, matching the string that is
            // uploaded next.
            LogUtils.d(VehicleCertSender.getTag(), "upload vehicle info: ==="+Base64.encodeToString(response.getData(),Base64.NO_WRAP));

            new VehicleInfoUploader();
            RequestCenter.uploadVehicleInfo(Base64.encodeToString(response.getData(),Base64.NO_WRAP),
                    new VehicleInfoUploadCallback(callback));

        } else if(response.isSuccess() && (null == response.getData() || response.getData().length == 0)) {
            LogUtils.d(VehicleCertSender.getTag(), "no need upload vehicle info...");

            callback.onSuccess();
        } else {
            callback.onError(new QuaririaException(1026));
        }
    }

    @Override
    public void onFail(ErrorDescriptor error) {
        LogUtils.e(VehicleCertSender.getTag(), "send vehicle cert onFail:" + error);
        callback.onError(new QuaririaException(error));
    }
}
