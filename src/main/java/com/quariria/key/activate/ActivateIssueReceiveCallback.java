/*
 * Handles the device's answer to the activation issue request. On success it takes the returned
 * cipher bytes, builds a TaEnvelope whose cipherText is a text label made from the device id, the
 * VIN and a fixed suffix, and hands both to CertUploader; the upload result goes to
 * ActivateCertCallback and from there to the final certificate step. A failed response or a
 * transport failure ends the chain with code 1026.
 */
package com.quariria.key.activate;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BlePKIActivateIssueResponse;
import com.quariria.key.ble.messages.ResponseCallback;
import com.quariria.key.cert.vehicle.CertUploader;
import com.quariria.key.components.dependence.ble.core.data.BleDevice;
import com.quariria.key.components.dependence.ble.error.ErrorDescriptor;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.crypto.TaHelper;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.ta.message.TaEnvelope;
import com.quariria.key.tools.ByteTools;

public final class ActivateIssueReceiveCallback implements ResponseCallback {

    private ActivateAuthActuator activator;
    private String vin;
    /**
     * The BLE device for the later certificate send, passed on unchanged to ActivateCertCallback.
     */
    private BleDevice callback;

    public ActivateIssueReceiveCallback(ActivateAuthActuator activator,
    String vin,
    BleDevice callback) {
        this.activator = activator;
        this.vin = vin;
        this.callback = callback;
    }

    @Override
    public void onReceive(Object protocolResponse, BleWholeProtocol wholeProtocol) {
        BlePKIActivateIssueResponse response = (BlePKIActivateIssueResponse) protocolResponse;
        if (response.isSuccess()) {
            // 激活签发成功，上传证书
            byte[] activeCipher = response.getData();

            TaEnvelope envelope = new TaEnvelope();

            TaHelper.getInstance();
            String deviceId = ByteTools.hexBytes2String(TaHelper.getDeviceId().getBytes());

            StringBuilder sb = new StringBuilder();
            // The label is "DIGK.OWNR.", then the first eight characters of the encoded device id,
            // the VIN and "FFFFFFFFFFFF", joined by dots. For an encoded id "0123456789" and VIN
            // "V1" it reads "DIGK.OWNR.01234567.V1.FFFFFFFFFFFF". append with a range throws if
            // the encoded id is shorter than eight characters.
            sb.append("DIGK.OWNR.")
                    .append(deviceId, 0, 8)
                    .append(".").append(vin)
                    .append(".").append("FFFFFFFFFFFF");
            envelope.cipherText = sb.toString();

            CertUploader uploader = new CertUploader();
            uploader.upload(vin, activeCipher, envelope,
                    new ActivateCertCallback(activator, callback));

        }else {
            // A failed issue response is always reported as 1026, whatever the response holds.
            activator.getCallback().onError(new QuaririaException(1026));
        }
    }

    @Override
    public void onFail(ErrorDescriptor error) {
        LogUtils.e("ActivateAuthActuator", "writeAuth onFail:" + error);
        activator.getCallback().onError(new QuaririaException(1026));
    }
}
