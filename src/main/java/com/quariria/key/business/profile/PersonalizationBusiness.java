/*
 * Sends a vehicle's personalization profile string to its Bluetooth device, reports the outcome
 * through a ProfileCallback and posts an analytics event for it. Each send method builds a request
 * for the vin and looks up the registered BleDevice and the BleDataSender for that vin. It then
 * passes two listeners: a write listener that logs chunk progress and reports a failed write, and
 * a result listener that maps the device's result code to success or failure. notifySuccess and
 * notifyFailure are the shared exit points: each posts the event first and then calls the
 * callback. sendPkiPersonalizedProfile repeats the same flow with the PKI request and response
 * types.
 */
package com.quariria.key.business.profile;

import android.text.TextUtils;

import com.quariria.ares.AnalyticsValue;
import com.quariria.key.ble.BleDeviceEntry;
import com.quariria.key.ble.DeviceRegistry;
import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BleBaseResponse;
import com.quariria.key.ble.bean.recv.BlePKIPersonalizedResponse;
import com.quariria.key.ble.bean.recv.BlePersonalizedResponse;
import com.quariria.key.ble.bean.send.BlePKIPersonalizedRequest;
import com.quariria.key.ble.bean.send.BlePersonalizedRequest;
import com.quariria.key.ble.messages.BleDataSender;
import com.quariria.key.ble.messages.BleResultCallback;
import com.quariria.key.compat.stone.business.error.LegacyQuaririaException;
import com.quariria.key.components.dependence.analytics.tracker.AnalyticsTracker;
import com.quariria.key.components.dependence.bluetooth.client.callback.BleWriteCallback;
import com.quariria.key.components.dependence.bluetooth.client.device.BleDevice;
import com.quariria.key.components.dependence.bluetooth.client.error.WriteFailure;
import com.quariria.key.components.dependence.bluetooth.error.ErrorDescriptor;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.factory.AltKeyObjectFactory;
import com.quariria.key.objects.ObjectFactoryBase;

public class PersonalizationBusiness {

    /**
     * Callers subclass this and override onResult; the base implementation does nothing, so a
     * plain instance drops the result.
     */
    public static class ProfileCallback {

        /**
         * On success the error argument is still non-null (notifySuccess passes a code-0
         * exception), so implementations must branch on isSuccess rather than on error being null.
         */
        public void onResult(boolean isSuccess, LegacyQuaririaException error) {

        }
    }

    /**
     * Returns as soon as the request is handed to the sender; the outcome reaches callback later,
     * from the write-failure listener or the result listener, and callback must be non-null
     * because every outcome path calls it.
     */
    public static void sendPersonalized2Ble(String vin, String profiles,
                                            final ProfileCallback callback) {
        LogUtils.d(PersonalizationBusiness.class, "personalProfiles原数据 " + profiles);
        final BlePersonalizedRequest request = new BlePersonalizedRequest();
        request.setVin(vin);
        request.setProfile(profiles);

        final String finalVin = vin;
        ObjectFactoryBase devices = DeviceRegistry.getDevices();
        // An empty or null vin leaves bleDevice null while the sender lookup below still uses that
        // vin; a non-empty vin must map to a BleDeviceEntry in the registry, since the lookup
        // result is cast and dereferenced.
        final BleDevice bleDevice = TextUtils.isEmpty(vin) ? null : ((BleDeviceEntry) devices.get(vin)).getBleDevice();

        ((BleDataSender) AltKeyObjectFactory.getInstance().get(vin)).sendToDevice(bleDevice, request, new BleWriteCallback() {
            // Called with the current and total chunk counts; it only logs, because success is
            // decided by the device's reply in onReceive.
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                LogUtils.d(PersonalizationBusiness.class, "sendPersonalized2Ble() send() onWriteSuccess() ");

            }

            @Override
            public void onWriteFailure(WriteFailure failure) {
                LogUtils.e(PersonalizationBusiness.class, "setPersonalProfile BlePersonalizedRequest : onWriteFailure");
                // A null failure is reported as code -1, so both the event and the exception still
                // carry a code.
                int errorCode = failure == null ? -1 : failure.getErrorCode();
                // Posts the same state-0 event that notifyFailure would, but inline, then reports
                // the raw write code without any result-code mapping.
                AnalyticsTracker.getInstance().postEvent("001998002", new AnalyticsValue().put("vehicle_id", finalVin).put("state", "0").put("error_code", String.valueOf(errorCode)));
                callback.onResult(false, new LegacyQuaririaException(errorCode));
            }
        }, new BleResultCallback() {
            @Override
            public void onReceive(Object response, BleWholeProtocol frame) {

                BleBaseResponse baseResponse1 = (BlePersonalizedResponse) response;
                // Only result codes -13 and 0 count as success, and 63 or 3 as a write failure
                // reported as 9999. Any other code is reported as a failure carrying that code.
                if (baseResponse1.getResult() == -13 || baseResponse1.getResult() == 0) {
                    //成功
                    notifySuccess(finalVin, callback);
                } else if (baseResponse1.getResult() == 63 || baseResponse1.getResult() == 3) {
                    //write fail
                    notifyFailure(finalVin, callback, new LegacyQuaririaException(9999, "写个性化设置失败"));
                } else {
                    // For example, a result of 12 lands here and is reported as a failure with
                    // code 12, which also appears as error_code in the event.
                    notifyFailure(finalVin, callback, new LegacyQuaririaException(baseResponse1.getResult()));
                }
            }

            @Override
            public void onFail(ErrorDescriptor error) {
                // A transport-level failure with no device result; the whole ErrorDescriptor is
                // wrapped, and notifyFailure records whatever code that exception reports.
                notifyFailure(finalVin, callback, new LegacyQuaririaException(error));
            }
        });

    }

    /**
     * Posts the event with state 1 and no error_code, then reports success along with a code-0
     * exception rather than null.
     */
    public static void notifySuccess(String finalVin, ProfileCallback callback) {
        AnalyticsTracker.getInstance().postEvent("001998002", new AnalyticsValue().put("vehicle_id", finalVin).put("state", "1"));

        callback.onResult(true, new LegacyQuaririaException(0));
    }

    /**
     * Posts state 0 with the exception's code as a string and then passes that same exception to
     * the callback, so the event and the caller see one code.
     */
    public static void notifyFailure(String finalVin, ProfileCallback callback, LegacyQuaririaException exception) {
        AnalyticsTracker.getInstance().postEvent(
                "001998002",
                new AnalyticsValue()
                        .put("vehicle_id", finalVin)
                        .put("state", "0")
                        .put("error_code", String.valueOf(exception.getErrorCode()))
        );
        callback.onResult(false, exception);
    }

    /**
     * Same flow as sendPersonalized2Ble but with the PKI request and response types; vin is
     * already final here, so finalVin is only an alias, and the raw profile is not logged.
     */
    public static void sendPkiPersonalizedProfile(final String vin, String profiles, final ProfileCallback callback) {
        final BlePKIPersonalizedRequest request = new BlePKIPersonalizedRequest();
        request.setVin(vin);
        request.setProfile(profiles);

        final String finalVin = vin;
        ObjectFactoryBase devices = DeviceRegistry.getDevices();
        final BleDevice bleDevice = TextUtils.isEmpty(vin) ? null : ((BleDeviceEntry) devices.get(vin)).getBleDevice();
        ((BleDataSender) AltKeyObjectFactory.getInstance().get(vin)).sendToDevice(bleDevice, request, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                LogUtils.d(PersonalizationBusiness.class, "sendPersonalized2Ble() send() onWriteSuccess() ");

            }

            @Override
            public void onWriteFailure(WriteFailure failure) {
                LogUtils.e(PersonalizationBusiness.class, "setPersonalProfile BlePersonalizedRequest : onWriteFailure");
                int errorCode = failure == null ? -1 : failure.getErrorCode();
                AnalyticsTracker.getInstance().postEvent("001998002", new AnalyticsValue().put("vehicle_id", finalVin).put("state", "0").put("error_code", String.valueOf(errorCode)));
                callback.onResult(false, new LegacyQuaririaException(errorCode));
            }
        }, new BleResultCallback() {
            @Override
            public void onReceive(Object response, BleWholeProtocol frame) {

                // The reply must be the PKI personalized response type, or this cast throws
                // ClassCastException.
                BleBaseResponse baseResponse1 = (BlePKIPersonalizedResponse) response;
                // The result mapping here matches sendPersonalized2Ble exactly, so a change to one
                // branch list has to be made in both methods to keep them consistent.
                if (baseResponse1.getResult() == -13 || baseResponse1.getResult() == 0) {
                    //成功
                    notifySuccess(finalVin, callback);
                } else if (baseResponse1.getResult() == 63 || baseResponse1.getResult() == 3) {
                    //write fail
                    notifyFailure(finalVin, callback, new LegacyQuaririaException(9999, "写个性化设置失败"));
                } else {
                    // For example, 63 goes to the 9999 branch above, while 62 falls through to
                    // here and is reported as 62.
                    notifyFailure(finalVin, callback, new LegacyQuaririaException(baseResponse1.getResult()));
                }
            }

            @Override
            public void onFail(ErrorDescriptor error) {
                // Handled the same way as the non-PKI transport failure.
                notifyFailure(finalVin, callback, new LegacyQuaririaException(error));
            }
        });
    }
}
