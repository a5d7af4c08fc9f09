/*
 * Declares the callbacks and operations for a Bluetooth digital-key flow: fetching a Bluetooth
 * token, initialising the secure-key SDK, downloading, sharing, revoking and deleting keys,
 * reading and setting key profiles, and connecting to a vehicle or sending it commands. Only
 * getBluetoothToken returns an RxJava Observable. sendVehicleCommand returns a boolean directly,
 * and every other model operation is void, reporting through the SDK callback object it is given
 * where it takes one. Every view callback declared here has a default body, so an implementer
 * overrides only what its screen needs.
 */
package com.ds.iov.presenter.contract;

import android.content.Context;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.IovSdk;
import com.ds.iov.bean.enums.ConnectSecureKeyStepEnum;
import com.ds.iov.bean.res.BlueProfileBean;
import com.ds.iov.bluetooth.IBluetoothActive;
import com.ds.iov.bluetooth.IVehicleConnectListener;
import com.ds.log.LogUtils;
import com.quariria.key.business.init.QuaririaInitConfiguration;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.callback.QuaririaGetProfilesCallback;
import com.quariria.key.callback.QuaririaKeyEnabledStateCallback;
import com.quariria.key.callback.QuaririaKeysCallback;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface BlueToothContract {

    /**
     * The view also extends IVehicleConnectListener, so an implementer receives that listener's
     * vehicle-connection events alongside these key-management results.
     */
    interface View extends IBaseView, IVehicleConnectListener {
        /**
         * 连接蓝牙回调
         */
        default void onConnectSecureKeyFail(ConnectSecureKeyStepEnum secureKeyStep, String errorCode, String errorMessage) {
        }

        /**
         * This is the only callback here that returns a value. Unless overridden it answers false,
         * and secureKeyStep names the connection step being reported.
         */
        default Boolean onConnectSecureKeySuccess(ConnectSecureKeyStepEnum secureKeyStep, String message, Object data) {
            return false;
        }

        /**
         * 还车
         */
        default void onRevokeSharedSecureKeyFailed(String state) {
            // Unlike the other defaults, both revoke callbacks write to the log under IovSdk.TAG
            // instead of doing nothing. Revoke outcomes therefore appear in the log even when a
            // view does not override them.
            LogUtils.log(IovSdk.TAG, "onRevokeSharedSecureKeyFailed e:" + state);
        }

        /**
         * 还车
         */
        default void onRevokeSharedSecureKeySuccess() {
            LogUtils.log(IovSdk.TAG, "onRevokeSharedSecureKeySuccess");

        }

        /**
         * 查询
         *
         * @param iovProfiles
         */
        default void  onQueryProfilesFail(String iovProfiles) {
        }

        /**
         * 查询
         *
         * @param data
         */
        default void  onQueryProfilesSuccess(List<BlueProfileBean>  data) {
        }

        /**
         * 车辆连接成功
         */
        default void onConnectVehicleSuccess() {
        }

        /**
         * 下载身份密钥 下载成功，表示身份密钥已经存储到安全芯片中，可以开始连接车辆了
         */
        default void onDownloadSharedSecureKeySuccess() {
        }

        /**
         * Calibration outcomes pair with calibrateWithMultipleBle in the model. A failure carries
         * only an error string.
         */
        default void onCalibrateWithMultipleBleFail(String error) {

        }

        default void onCalibrateWithMultipleBleSuccess() {

        }

        /**
         * 下载身份密钥  异常
         *
         * @param e 异常
         */
        default void onDownloadSharedSecureKeyFail(String e) {

        }

        /**
         * 激活安全秘钥  异常
         *
         * @param e
         */
        default void onActivateSecureKeyFail(String e) {
        }

        /**
         * 获取秘钥数据
         */
        default void onGetOwnedSecureKeySuccess(String data) {
        }

        /**
         * Failures for reading owned keys, deletion, sharing and profile setting each pass a
         * single string rather than a code and message pair.
         */
        default void onGetOwnedSecureKeyFailed(String e) {
        }

        /**
         * 删除
         */
        default void onDeleteSecureKeySuccess() {
        }

        /**
         * Deletion success carries no data, matching deleteSecureKey, whose callback is the
         * generic SDK callback type.
         */
        default void onDeleteSecureKeyFail(String e) {
        }
        /**
         * 二次授权
         */
        default void onResendAuthorizeSuccess(String e) {
        }

        /**
         * 二次授权
         */
        default void onResendAuthorizeFailed(String e) {
        }

        /**
         * 分享秘钥
         */
        default void onShareSecureKeySuccess() {
        }

        /**
         * 分享秘钥
         */
        default void onShareSecureKeyFail(String e) {
        }

        /**
         * 设置秘钥信息回调
         */
        default void onSetProfilesSuccess() {
        }

        /**
         * 设置秘钥信息异常回调
         */
        default void onSetProfilesFail(String e) {
        }

        default void onLogoutBluetoothSuccess() {
        }

        default void onLogoutBluetoothFail(String e) {
        }
    }


    interface Model extends IBaseModel {

        /**
         * The token arrives as a String inside ResponseBean. shareSecureKey takes a bluetoothToken
         * string as one of its arguments.
         */
        Observable<ResponseBean<String>> getBluetoothToken();

        /**
         * Takes the application Context plus an SDK configuration, and reports completion through
         * the given callback rather than a return value.
         */
        void initSecureKeySdk(Context appContext, QuaririaInitConfiguration iConfig, QuaririaCallback iGetBluetoothTokenCallback);

        /**
         * Connects to the vehicle identified by its VIN and hands connection activity to the
         * supplied IBluetoothActive.
         */
        void  connectBluetooth(String vin, IBluetoothActive iBluetoothActive);

        /**
         * Each Integer key in the map is paired with a Boolean flag for the vehicle given by vin.
         * The callback reports the result.
         */
        void  setProfiles(String vin,Map<Integer, Boolean> profileMap , QuaririaCallback callback);


        /**
         * Besides the BLE MAC and the token, sharing takes a salt and a timestamp as longs, and
         * reports through the callback passed last.
         */
        void shareSecureKey(String bleMac, String bluetoothToken, long salt, long ts, QuaririaCallback iCalibrateWithMultipleBleCallback);

        /**
         * IovCar sdk 车辆连接
         *
         * @param vin
         */
        void disconnectVehicle(String vin);

        /**
         * Revocation needs both the key id and the authorised BLE MAC.
         */
        void revokeSharedSecureKey(String secureKeyId, String authBleMac, QuaririaCallback iDownloadSharedSecureKeyCallback);

        /**
         * The enabled state comes back through its own callback type rather than the generic one.
         */
        void queryKeyEnabledState(String secureKeyId, QuaririaKeyEnabledStateCallback iQueryKeyEnabledStateCallback);


        /**
         * Shared keys are looked up by secureKeyId, while getOwnedSecureKeys looks keys up by
         * iovUserId.
         */
        void getSharedSecureKeys(String secureKeyId, QuaririaKeysCallback iGetSharedSecureKeysCallback);

        void downloadSharedSecureKey(String secureKeyId,  QuaririaCallback iDownloadSharedSecureKeyCallback);

        /**
         * Connects by VIN with no callback. connectVehicle takes a secureKeyId instead, and
         * neither method returns a result.
         */
        void connectVehicleAutomatic(String vin);

        void  getOwnedSecureKeys(String iovUserId, QuaririaKeysCallback iGetOwnedSecureKeysCallback);

        /**
         * 删除
         *
         * @param iDeleteSecureKeyCallback
         * @param secureKeyId
         */
        void deleteSecureKey(String secureKeyId, QuaririaCallback iDeleteSecureKeyCallback);

        void  calibrateWithMultipleBle(String secureKeyId, QuaririaCallback iResendAuthorizeCallback);

        void  connectVehicle( String secureKeyId);

        /**
         * Profiles for a key come back through the dedicated get-profiles callback type.
         */
        void getProfiles(String secureKeyId, QuaririaGetProfilesCallback iGetProfilesCallback);

        /**
         * This is the only synchronous operation. It returns a boolean at once and takes the key
         * id plus two int values, named Profiles and CHECK_SLOT_IVI_KEY.
         */
        boolean  sendVehicleCommand(String secureKeyId, int Profiles, int CHECK_SLOT_IVI_KEY);
    }

}
