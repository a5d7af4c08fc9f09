/*
 * Sends a clear-certificate request for a VIN to a BLE device, with the certificate data loaded
 * for that VIN as the payload. It uses the per-VIN BleDataSender from the shared factory. Write
 * errors reach the caller's callback through ClearCertWriteCallback, and the device's answer
 * through ClearCertReceiveCallback.
 */
package com.quariria.key.cert.vehicle;

import com.quariria.key.ble.bean.send.BlePKISendClearCertRequest;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.ble.core.data.BleDevice;
import com.quariria.key.factory.AltKeyObjectFactory;
import com.quariria.key.ble.messages.BleDataSender;

/**
 * 发送清除车端证书
 *
 */

public class ClearCertSender {
    /**
     * Log tag that the two clear-certificate callbacks read through getTag.
     */
    private static final String TAG = "O0000Oo0";
    
    public final void sendClearCert(final String vin,
                         BleDevice bleDevice,
                         QuaririaCallback callback) {
        BlePKISendClearCertRequest bleRequest = new BlePKISendClearCertRequest();
        bleRequest.setVin(vin);
        bleRequest.setData(CertDataLoader.loadCertData(vin));
        BleDataSender sender = (BleDataSender) AltKeyObjectFactory.getInstance().get(vin);
        sender.sendToDevice(bleDevice, bleRequest,
                new ClearCertWriteCallback(callback),
                new ClearCertReceiveCallback(callback));
    }

    public static String getTag() {
        return TAG;
    }
}
