/*
 * Runs vehicle activation over BLE as a chain of asynchronous steps keyed by the VIN. An auth
 * request goes first; on success an issue request follows, then a certificate upload through
 * ActivateIssueReceiveCallback and ActivateCertCallback, and finally the vehicle certificate send
 * reported through VehicleCertCallback. configure must be called before activate, because activate
 * reads the VIN from the stored property, and setCallback must be set because every outcome goes
 * through that listener. The helper callback classes call back into this object through
 * getCallback, getVehicleProperty and sendVehicleCert, so all steps share one listener and one
 * property.
 */
package com.quariria.key.activate;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BlePKIActivateAuthResponse;
import com.quariria.key.ble.bean.send.BlePKIActivateAuthRequest;
import com.quariria.key.ble.bean.send.BlePKIActivateIssueRequest;
import com.quariria.key.ble.bean.send.BlePKISendCertRequest;
import com.quariria.key.ble.messages.ResponseCallback;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.cert.vehicle.VehicleCertSender;
import com.quariria.key.components.dependence.ble.core.data.BleDevice;
import com.quariria.key.components.dependence.ble.core.exception.BleWriteError;
import com.quariria.key.components.dependence.ble.core.callback.BleWriteCallback;
import com.quariria.key.components.dependence.ble.error.ErrorDescriptor;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.factory.AltKeyObjectFactory;
import com.quariria.key.ble.messages.BleDataSender;
import com.quariria.key.cert.vehicle.CertDataLoader;
import com.quariria.key.tools.ByteTools;

/**
 * 激活-身份认证
 *
 */

public final class ActivateAuthActuator {
    /**
     * Chooses how a recognised auth failure is reported: when false the caller gets the VIN
     * through onData, when true it gets onError; only configure sets it.
     */
    private boolean ready = false;
    private QuaririaVehicleProperty vehicleProperty;
    private ActivateCallback callback;
    /**
     * Listener for the whole chain: onSuccess after the vehicle certificate step, onData on an
     * auth failure while ready is false, and onError for every other failure.
     */
    public interface ActivateCallback {

        void onSuccess();

        void onData(String vin);

        void onError(QuaririaException exception);
    }

    public ActivateAuthActuator setCallback(ActivateCallback callback) {
        this.callback = callback;
        return this;
    }
    public ActivateAuthActuator configure(QuaririaVehicleProperty property,boolean ready) {
        this.ready = ready;
        this.vehicleProperty = property;
        return this;
    }

    public ActivateCallback getCallback() {
        return callback;
    }

    public QuaririaVehicleProperty getVehicleProperty() {
        return vehicleProperty;
    }

    /**
     * Requires configure to have set a non-null property, and the factory must hold an object for
     * this VIN that can be cast to BleDataSender; otherwise the lookup, the cast or the send fails
     * before anything is written.
     */
    public final void activate(final BleDevice bleDevice) {
        LogUtils.i("ActivateAuthActuator","---------开始激活-身份认证-------");

        final String vin = vehicleProperty.getVin();

        BlePKIActivateAuthRequest bleRequest = new BlePKIActivateAuthRequest();
        bleRequest.setVin(vin);
        BleDataSender sender = (BleDataSender) AltKeyObjectFactory.getInstance().get(vin);
        sender.sendToDevice(bleDevice, bleRequest, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] byteValue) {
                LogUtils.d("ActivateAuthActuator", "writerAuth " +
                        "onWriteSuccess() " +
                        "current:" + current + ",total:" + total
                        + ",justWrite:" + ByteTools.hexBytes2String(byteValue));
            }

            @Override
            public void onWriteFailure(BleWriteError exception) {
                LogUtils.d("ActivateAuthActuator", "writerAuth " +
                        "onWriteFailure() " +
                        "exception:"+ exception);
                callback.onError(new QuaririaException(3002));
            }

        }, new ResponseCallback() {
            @Override
            public void onReceive(Object protocolResponse, BleWholeProtocol wholeProtocol) {
                BlePKIActivateAuthResponse response = (BlePKIActivateAuthResponse) protocolResponse;
                // Only a successful auth response moves on to the issue step; otherwise the
                // device's own auth result code becomes the error code.
                if (response.isSuccess()) {
                    LogUtils.d("ActivateAuthActuator", "激活认证成功");
                    sendActivateIssue(bleDevice);
                } else {
                    callback.onError(new QuaririaException(response.getAuthResultCode()));
                }
            }

            @Override
            public void onFail(ErrorDescriptor error) {
                LogUtils.e("ActivateAuthActuator", "writeAuth onFail:" + error);
                new ActivateErrorHandler();
                // Auth failures are split by ready: while ready is false the caller gets the VIN
                // through onData, and while it is true ActivateErrorHandler converts the error;
                // any other failure becomes code 1026.
                if (ActivateErrorHandler.isAuthFailure(error)) {
                    if (!ready) {
                        callback.onData(vin);
                    }else {
                        new ActivateErrorHandler();
                        callback.onError(ActivateErrorHandler.toException(error));
                    }
                } else {
                    callback.onError(new QuaririaException(1026));
                }
            }
        });
    }


    /**
     * Second step, run only after auth succeeds; it reuses the same device and per-VIN sender, and
     * its results go to callback classes that carry this actuator, the VIN and the device.
     */
    private void sendActivateIssue(final BleDevice bleDevice) {
        BlePKIActivateIssueRequest bleRequest = new BlePKIActivateIssueRequest();
        final String vin = vehicleProperty.getVin();
        bleRequest.setVin(vin);
        BleDataSender sender = (BleDataSender) AltKeyObjectFactory.getInstance().get(vin);
        sender.sendToDevice(bleDevice, bleRequest,
                new ActivateAuthWriteCallback(this),
                new ActivateIssueReceiveCallback(this,vin,bleDevice));
    }

    /**
     * Final step, called by ActivateCertCallback after the certificate upload succeeds;
     * VehicleCertSender does the send, and its result reaches the listener through
     * VehicleCertCallback.
     */
    void sendVehicleCert(BleDevice bleDevice) {

        BlePKISendCertRequest bleRequest = new BlePKISendCertRequest();
        final String vin = vehicleProperty.getVin();
        bleRequest.setVin(vin);
        bleRequest.setData(CertDataLoader.loadCertData(vin));

        VehicleCertSender sender = new VehicleCertSender();
        sender.sendVehicleCert(vin, bleDevice, new VehicleCertCallback(this));
    }

}
