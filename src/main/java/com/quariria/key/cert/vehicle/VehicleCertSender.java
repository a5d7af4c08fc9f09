/*
 * Sends the vehicle certificate for a VIN to a BLE device, with the certificate data loaded for
 * that VIN as the payload. It uses the per-VIN BleDataSender from the shared factory.
 * VehicleCertWriteCallback reports write failures, and VehicleCertReceiveCallback handles the
 * device's answer and any follow-up upload.
 */
package com.quariria.key.cert.vehicle;

import com.quariria.key.ble.bean.send.BlePKISendCertRequest;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.ble.core.data.BleDevice;
import com.quariria.key.factory.AltKeyObjectFactory;
import com.quariria.key.ble.messages.BleDataSender;

/**
 * 发送车端证书
 *
 */

public class VehicleCertSender {
    private static final String TAG = "O0000Oo";

    public final void sendVehicleCert(final String vin,
                         BleDevice bleDevice,
                         QuaririaCallback callback) {

        BlePKISendCertRequest bleRequest = new BlePKISendCertRequest();
        bleRequest.setVin(vin);
        bleRequest.setData(CertDataLoader.loadCertData(vin));

        // The cast requires the factory to store a BleDataSender under this VIN.
        BleDataSender sender = (BleDataSender) AltKeyObjectFactory.getInstance().get(vin);
        sender.sendToDevice(bleDevice, bleRequest,
                new VehicleCertWriteCallback(callback),
                new VehicleCertReceiveCallback(callback));
    }

    public static String getTag() {
        return TAG;
    }
}
