/*
 * Sends an inner custom ciphertext command for one vehicle over Bluetooth, picking the PKI or the
 * plain request from the session's protocol version. The three-byte payload differs only in its
 * first byte, 0x03 or 0x04, chosen by isResumeTransfer. Both paths run the same checks in the same
 * order: callback presence, SDK init state, then vehicle session state. Each path then hands the
 * outcome to its own pair of write and receive listener classes, which translate it for the
 * caller's callback.
 */
package com.quariria.key.innercustom;

import android.text.TextUtils;

import com.quariria.key.ble.BleDeviceEntry;
import com.quariria.key.ble.DeviceRegistry;
import com.quariria.key.ble.bean.send.BleInnerCustomCiphertextRequest;
import com.quariria.key.ble.bean.send.BlePKIInnerCustomCiphertextRequest;
import com.quariria.key.ble.messages.BleDataSender;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.business.VehicleSession;
import com.quariria.key.business.session.ProtocolSupport;
import com.quariria.key.business.session.Sessions;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.bluetooth.client.device.BleDevice;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.factory.AltKeyObjectFactory;
import com.quariria.key.objects.ObjectFactoryBase;

public class CiphertextBusiness {
    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static CiphertextBusiness INSTANCE = new CiphertextBusiness();
    private CiphertextBusiness(){}
    public static CiphertextBusiness getInstance() {
        return INSTANCE;
    }

    /**
     * 发送内部自定义密文指令
     *
     * @param vin
     * @param isResumeTransfer true:功能码0x03; false:功能码0x04
     * @param callback
     */
    public void sendInnerCustomCiphertext(String vin, boolean isResumeTransfer, QuaririaCallback callback) {
        // The first byte is the function code named in the javadoc; the trailing 0x01, 0x00 are
        // identical in both modes.
        byte[] funcData;
        if (isResumeTransfer) {
            funcData = new byte[]{0x03, 0x01, 0x00};
        } else {
            funcData = new byte[]{0x04, 0x01, 0x00};
        }
        // The session for vin is dereferenced here before any other check, so a session must
        // already exist for vin even when callback turns out to be null.
        if (ProtocolSupport.isPkiRequired(((VehicleSession) Sessions.getSessions().get(vin)).getProtocolVersion())) {
            BlePKIInnerCustomCiphertextRequest pkiRequest = new BlePKIInnerCustomCiphertextRequest(vin, funcData);
            if (callback == null) {
                throw new IllegalArgumentException("You must set callback");
            }
            // prepare runs before getState so the state read reflects it; any non-zero state
            // reports 1010 and nothing is written.
            InitBusiness.prepare();

            if (InitBusiness.getState() != 0) {
                callback.onError(new QuaririaException(1010));
                return;
            }

            // A non-zero session state reports 4006 and returns without sending.
            if (((VehicleSession) Sessions.getSessions().get(vin)).checkState(vin) != 0) {
                callback.onError(new QuaririaException(4006));
                return;
            }

            BleDataSender pkiSender = (BleDataSender) AltKeyObjectFactory.getInstance().get(vin);
            ObjectFactoryBase pkiDevices = DeviceRegistry.getDevices();
            BleDevice pkiDevice = TextUtils.isEmpty(vin) ? null : ((BleDeviceEntry) pkiDevices.get(vin)).getBleDevice();
            // The PKI listener pair reports write failures with a fixed 3002 and drops the
            // failure's description.
            pkiSender.sendToDevice(pkiDevice, pkiRequest, new PkiWriteCallback(callback), new PkiReceiveCallback(callback));
            return;
        }
        // Non-PKI path: the checks are identical, but its write listener keeps the failure's
        // description.
        BleInnerCustomCiphertextRequest request = new BleInnerCustomCiphertextRequest(vin, funcData);
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        InitBusiness.prepare();

        if (InitBusiness.getState() != 0) {

            callback.onError(new QuaririaException(1010));
            return;
        }

        if (((VehicleSession) Sessions.getSessions().get(vin)).checkState(vin) != 0) {
            callback.onError(new QuaririaException(4006));
            return;
        }

        BleDataSender sender = (BleDataSender) AltKeyObjectFactory.getInstance().get(vin);
        ObjectFactoryBase devices = DeviceRegistry.getDevices();
        BleDevice bleDevice = TextUtils.isEmpty(vin) ? null : ((BleDeviceEntry) devices.get(vin)).getBleDevice();
        sender.sendToDevice(bleDevice, request, new WriteCallback(callback), new ReceiveCallback(callback));
    }
}
