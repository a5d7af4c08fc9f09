/*
 * Drives the vehicle's Bluetooth secure-key features for a view, covering both connection set-up
 * and the separate key-management calls (list, share, revoke, download, delete, calibrate,
 * profiles). Each operation hands a callback to the model and reports back through named view
 * methods, usually converting a QuaririaException into a message with VehicleControlMsgUtils
 * first. Connection set-up is a chain of steps: Bluetooth check, permissions, user ID, SDK init,
 * enabled-state query, optional activation, then connect. After a successful step the chain asks
 * the view through onConnectSecureKeySuccess and continues only when the view returns Boolean
 * false. State is shared through the IovSdk and SecureKeyManager singletons and through
 * QuaririaSecureKeyManager's static status queries.
 */
package com.ds.iov.presenter;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.ToastUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.bean.enums.ConnectSecureKeyStatusEnum;
import com.ds.iov.bean.enums.ConnectSecureKeyStepEnum;
import com.ds.iov.bean.res.BlueProfileBean;
import com.ds.iov.bluetooth.BluetoothUtils;
import com.ds.iov.bluetooth.IBluetoothActive;
import com.ds.iov.bluetooth.IVehicleConnectListener;
import com.ds.iov.bluetooth.QuaririaInitConfigurationHelper;
import com.ds.iov.bluetooth.OnGrantListener;
import com.ds.iov.bluetooth.SecureKeyManager;
import com.ds.iov.model.BlueToothModel;
import com.ds.iov.presenter.contract.BlueToothContract;
import com.ds.iov.util.VehicleControlMsgUtils;
import com.ds.log.LogUtils;
import com.quariria.key.QuaririaSecureKeyManager;
import com.quariria.key.business.bean.QuaririaSecureKey;
import com.quariria.key.business.init.QuaririaInitConfiguration;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.callback.QuaririaGetProfilesCallback;
import com.quariria.key.callback.QuaririaKeyEnabledStateCallback;
import com.quariria.key.callback.QuaririaKeysCallback;
import com.quariria.key.exception.QuaririaException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 蓝牙操作的P层
 */
public class BlueToothPresenter<V extends BlueToothContract.View,M extends BlueToothModel> extends BasePresenter<BlueToothContract.View, BlueToothModel> {

    /**
     * 绑定视图，视图实现车辆连接监听时注册监听
     */
    @Override
    public void attachView(IBaseView view) {
        // Registration happens only after super.attachView, and only for views that also implement
        // IVehicleConnectListener, so vehicle connection events reach the view directly through
        // SecureKeyManager.
        super.attachView(view);
        if (view != null && view instanceof IVehicleConnectListener) {
            SecureKeyManager.getInstance().addListener((IVehicleConnectListener) view);
        }
    }

    /**
     * 解绑视图前移除车辆连接监听
     */
    @Override
    public void detach() {
        // The view is read from viewRef and unregistered before super.detach() runs, which mirrors
        // the registration done in attachView.
        IBaseView view = viewRef.get();
        if (view != null && view instanceof IVehicleConnectListener) {
            SecureKeyManager.getInstance().removeListener((IVehicleConnectListener) view);
        }
        super.detach();
    }

    /**
     * 获取蓝牙操作的权限列表
     */
    public void getOwnedSecureKeys(String vin,String data,int matchType) {
        LogUtils.info(IovSdk.TAG, "getOwnedSecureKeys");
        // On success the matched key ID goes to onGetOwnedSecureKeySuccess even when no key
        // matched, so the view receives an empty string rather than a failure in that case.
        getModel().getOwnedSecureKeys(vin, new QuaririaKeysCallback() {
            @Override
            public void onError(QuaririaException e) {
                // The raw exception is logged with the readable message, and only the message
                // string reaches the view.
                String errorMessage = VehicleControlMsgUtils.getQuaririaErrorMessage(e);
                LogUtils.exception(IovSdk.TAG, "获取拥有蓝牙钥匙失败：" + errorMessage, e);
                getView().onGetOwnedSecureKeyFailed(errorMessage);
            }

            @Override
            public void onSuccess(List<QuaririaSecureKey> quaririaSecureKeys, boolean isNotify) {
                LogUtils.info(IovSdk.TAG, "获取拥有蓝牙钥匙成功");
                String keyId=matchSecureKeyId(quaririaSecureKeys,data,matchType);
                if(TextUtils.isEmpty(keyId)){
                    LogUtils.warn(IovSdk.TAG,"获取蓝牙钥匙为空");
                }
                getView().onGetOwnedSecureKeySuccess(keyId);
            }
        });
    }

    /**
     * 获取拥有蓝牙钥匙keyId（默认手机号匹配）
     */
    public String findSecureKeyId(List<QuaririaSecureKey> quaririaSecureKeyList, String phone) {
        // A convenience form that always matches on receiver mobile, because it passes match type
        // 0.
        return matchSecureKeyId(quaririaSecureKeyList,phone,0);
    }


    /**
     * 获取蓝牙钥匙keyId
     *
     * @param matchType 0-根据手机号查询，其他-根据钥匙Id查询
     */
    public String matchSecureKeyId(List<QuaririaSecureKey> quaririaSecureKeyList,String data, int matchType) {
        // A null or empty list returns "" straight away, which callers treat as "no key" through
        // TextUtils.isEmpty.
        if (null == quaririaSecureKeyList || quaririaSecureKeyList.isEmpty()) {
            LogUtils.error(tag, "this is QuaririaSecureKey list is empty ");
            return "";
        }
        // Empty match data is only logged and the loop still runs; in mode 0 a key whose receiver
        // mobile equals data can still be chosen, and in the other mode a key whose ID equals
        // data.
        if(TextUtils.isEmpty(data)){
            LogUtils.error(tag, "getSecureKeyId 匹配数据为空 qData="+data);
        }
        String keyId="";
        // The first matching key wins because of the break, so any later keys with the same mobile
        // are ignored. For example, keys [(receiver "A", id "k1"), (receiver "B", id "k2")] with
        // data "B" and matchType 0 give "k2".
        for (QuaririaSecureKey quaririaSecureKey : quaririaSecureKeyList) {
            LogUtils.info(tag, "this is getReceiverMobile=" + quaririaSecureKey.getReceiverMobile()
             + " getOwnerMobile=" + quaririaSecureKey.getOwnerMobile() + " getKeyId="+quaririaSecureKey.getKeyId());
            // Only 0 selects phone matching; every other matchType value, negatives included,
            // falls through to matching by key ID.
            if (matchType == 0) {
                //手机号查询
                if (quaririaSecureKey.getReceiverMobile() != null && quaririaSecureKey.getReceiverMobile().equals(data)) {
                    keyId = quaririaSecureKey.getKeyId();
                    break;
                }
            } else{
                //蓝牙钥匙id
                if (quaririaSecureKey.getKeyId() != null && quaririaSecureKey.getKeyId().equals(data)) {
                    // In key-ID mode the result equals the input data, so the call really confirms
                    // whether that ID exists in the list ("" when it does not).
                    keyId = quaririaSecureKey.getKeyId();
                    break;
                }
            }
        }
        // Returns "" when nothing matched; the method never returns null.
        return keyId;
    }


    /**
     * Looks up the shared key granted to phone for this VIN and reports it through the
     * resend-authorize view callbacks, sending a result to the view for both SDK errors and empty
     * matches.
     */
    public void getSharedSecureKeys(String vin, String phone) {
        LogUtils.info(IovSdk.TAG, "getSharedSecureKeys");
        getModel().getSharedSecureKeys(vin, new QuaririaKeysCallback() {
            @Override
            public void onError(QuaririaException e) {
                String errorMessage = VehicleControlMsgUtils.getQuaririaErrorMessage(e);
                LogUtils.exception(IovSdk.TAG, "获取授权蓝牙钥匙ID失败：" + errorMessage, e);
                getView().onResendAuthorizeFailed(errorMessage);
            }

            @Override
            public void onSuccess(List<QuaririaSecureKey> quaririaSecureKeys, boolean isNotify) {
                String keyId = findSecureKeyId(quaririaSecureKeys, phone);
                LogUtils.debug(IovSdk.TAG, "getSharedSecureKeysSuccess keyId="+keyId);
                // Unlike getOwnedSecureKeys, a missing match here is turned into
                // onResendAuthorizeFailed, so the view never receives an empty key ID on the
                // success path.
                if (TextUtils.isEmpty(keyId)) {
                    LogUtils.error(IovSdk.TAG, "getSharedSecureKeysSuccess but keyId is empty");
                    getView().onResendAuthorizeFailed("获取授权蓝牙钥匙ID失败");
                } else {
                    LogUtils.info(IovSdk.TAG, "获取授权蓝牙钥匙ID成功");
                    getView().onResendAuthorizeSuccess(keyId);
                }
            }
        });
    }

    /**
     * 是否已车连接
     */
    public boolean isVehicleConnected(String vin) {
        // A status of 0 from the SDK means connected; every other value counts as not connected.
        int status = QuaririaSecureKeyManager.getVehicleConnectionStatus(vin);
        boolean isConnected = status == 0;
        // A non-empty per-VIN value from IovSdk is also required, so a connection belonging to a
        // different user does not count.
        boolean isCurrUser = !TextUtils.isEmpty(IovSdk.getInstance().getKeyValueById(vin));
        LogUtils.error(IovSdk.TAG, "getVehicleConnectionStatus isConnected="+isConnected + " isCurrUser="+isCurrUser);
        // Both conditions must hold; for example status 0 with an empty stored value returns false
        // and sends the caller into the full init chain.
        return isConnected && isCurrUser;
    }

    /**
     * 请求权限前，先判断是否连接
     */
    public void initAndConnectSecureKey(FragmentActivity fragmentActivity,String vin) {
        LogUtils.info(IovSdk.TAG, "initAndConnectSecureKey");
        // An empty VIN stops the chain before any Bluetooth work: the user sees a toast and the
        // view gets SECURE_INIT_FAILED.
        if (TextUtils.isEmpty(vin)) {
            LogUtils.error(IovSdk.TAG, "initAndConnectSecureKey vin is empty");
            ToastUtils.showToastText("vin码为空");
            getView().onSecureKeyStatusChanged(vin,ConnectSecureKeyStatusEnum.SECURE_INIT_FAILED);
            return;
        }
        // SECURE_INIT_DOING is reported before the Bluetooth check, so the view sees a failure
        // status replace it on any of the early exits below.
        getView().onSecureKeyStatusChanged(vin,ConnectSecureKeyStatusEnum.SECURE_INIT_DOING);
        // With the adapter off there is no point requesting permissions, so the flow ends with
        // REQ_BLUETOOTH_STATE as the failed step.
        if (!BluetoothUtils.isBluetoothEnabled()) {
            LogUtils.error(IovSdk.TAG, "蓝牙未开启");
            getView().onSecureKeyStatusChanged(vin,ConnectSecureKeyStatusEnum.REQUEST_BLUETOOTH_DISABLE);
            getView().onConnectSecureKeyFail(ConnectSecureKeyStepEnum.REQ_BLUETOOTH_STATE,vin,"手机蓝牙未开启，请开启后重试");
            return;
        }
        // When already connected for the current user, the view gets the same success sequence
        // that the full chain would produce (init, enabled-state true, then onConnected), and
        // permissions and SDK set-up are skipped.
        if (isVehicleConnected(vin)){
            LogUtils.info(IovSdk.TAG, "蓝牙已连接");
            getView().onConnectSecureKeySuccess(ConnectSecureKeyStepEnum.REQ_SECURE_KEY_INIT,vin,"");
            getView().onConnectSecureKeySuccess(ConnectSecureKeyStepEnum.REQ_SECURE_KEY_ENABLED_STATE,vin,true);
            getView().onConnected(vin);
        }else {
            initSecureKeyWithPermission(fragmentActivity, vin);
        }
    }
    /**
     * 初始化蓝牙钥匙,请求权限
     */
    public void initSecureKeyWithPermission(FragmentActivity fragmentActivity, String vin) {
        LogUtils.info(IovSdk.TAG, "initSecureKeyWithPermission");
        // Permission result is asynchronous; the rest of the chain only starts from inside
        // onGrantResult.
        BluetoothUtils.requestPermissions(fragmentActivity, new OnGrantListener() {
            @Override
            public void onGrantResult(boolean isGranted) {
                if (isGranted) {
                    // The view's Boolean reply decides whether the chain goes on: only a non-null
                    // false continues, so a null or true lets the view stop the flow at this step.
                    Boolean isSubBack = getView().onConnectSecureKeySuccess(ConnectSecureKeyStepEnum.REQ_PERMISSIONS, vin, true);
                    if(isSubBack != null && !isSubBack){
                        //初始化用户ID
                        initSecureKeyUserId(vin);
                    }
                } else {
                    // Denial reports both a status change and a step failure, matching the pattern
                    // of the other failure paths.
                    LogUtils.error(IovSdk.TAG, "未授权手机状态权限");
                    getView().onSecureKeyStatusChanged(vin,ConnectSecureKeyStatusEnum.REQUEST_BLUETOOTH_PERMISSIONS_FAILED);
                    getView().onConnectSecureKeyFail(ConnectSecureKeyStepEnum.REQ_PERMISSIONS,vin,"未授权电话状态权限");
                }
            }
        });
    }

    /**
     * 初始化用户ID
     */
    public void initSecureKeyUserId(String vin) {
        LogUtils.info(IovSdk.TAG, "initSecureKeyUserId");
        // An empty VIN returns without any view callback, so the view is left in whatever status
        // it last received.
        if (TextUtils.isEmpty(vin)) {
            LogUtils.error(IovSdk.TAG, "initSecureKeyUserId vin is empty");
            return;
        }
        //判断是否初始化过用户ID
        boolean isInitUserId = !TextUtils.isEmpty(IovSdk.getInstance().getKeyValueById(vin));
        // An existing per-VIN value means a user ID was already set up, so the network token
        // request is skipped and the chain goes to the enabled-state query, again gated by the
        // view's reply.
        if (isInitUserId) {
            Boolean isSubBack = getView().onConnectSecureKeySuccess(ConnectSecureKeyStepEnum.REQ_SECURE_KEY_INIT, vin, true);
            if(isSubBack != null && !isSubBack){
                initSecureKeyEnabledState(vin);
            }
            return;
        }
        // The response is unwrapped by RxResponseTransformer, and ProgressSubscriber built with
        // context is the subscriber used while the request runs; the string it delivers is used as
        // the user ID.
        getModel().getBluetoothToken()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<String>(context) {

                    @Override
                    public void showError(BaseException ex) {
                        LogUtils.exception(IovSdk.TAG, "获取用户ID失败", ex);
                        // The outer presenter is named explicitly because ProgressSubscriber is an
                        // anonymous class and a plain getView() would be looked up on it first.
                        BlueToothPresenter.this.getView().onSecureKeyStatusChanged(vin,ConnectSecureKeyStatusEnum.SECURE_INIT_FAILED);
                        BlueToothPresenter.this.getView().onConnectSecureKeyFail(ConnectSecureKeyStepEnum.REQ_USER_ID,vin,"获取用户ID失败");
                    }

                    @Override
                    public void onSuccess(String userId) {
                        LogUtils.info(IovSdk.TAG, "获取用户ID成功 userID=" + userId);
                        // The fetched ID is passed along rather than stored, because it is stored
                        // only after the SDK init succeeds.
                        initSecureKeyWithConfig(vin, userId);
                    }
                });
    }

    /**
     * 初始化密钥
     */
    private void initSecureKeyWithConfig(String vin, String userId) {
        LogUtils.info(IovSdk.TAG, "initSecureKey");
        // Same silent return as the other chain steps when the VIN is empty.
        if (TextUtils.isEmpty(vin)) {
            LogUtils.error(IovSdk.TAG, "initSecureKey vin is empty");
            return;
        }
        //判断是否执行过蓝牙的初始化
        if (isSecureKeyInitialized(vin)) {
            // The SDK is already initialized and a per-VIN value is present, so building a
            // configuration is skipped and the flow goes straight to the enabled-state query.
            LogUtils.info(IovSdk.TAG, "InitializationStatus OK");
            Boolean isSubBack = getView().onConnectSecureKeySuccess(ConnectSecureKeyStepEnum.REQ_SECURE_KEY_INIT, vin, true);
            if(isSubBack != null && !isSubBack){
                initSecureKeyEnabledState(vin);
            }
            return;
        }
        String clientId = IovSdk.getInstance().getClientId();
        String token = IovSdk.getInstance().getToken();
        // The value from getUserId() fills the appKey slot of the configuration, while the fetched
        // userId is passed as its own argument.
        String appKey = IovSdk.getInstance().getUserId();
        QuaririaInitConfigurationHelper configurationHelper = new QuaririaInitConfigurationHelper();
        QuaririaInitConfiguration configuration = configurationHelper.buildConfiguration(clientId, token, appKey, userId);
        // The presenter's context is handed to the SDK init together with the configuration built
        // above.
        getModel().initSecureKeySdk(context, configuration, new QuaririaCallback() {
            @Override
            public void onError(QuaririaException e) {
                LogUtils.exception(IovSdk.TAG, "蓝牙钥匙初始化失败", e);
                String quaririaErrorMessage = VehicleControlMsgUtils.getQuaririaErrorMessage(e);
                getView().onSecureKeyStatusChanged(vin,ConnectSecureKeyStatusEnum.SECURE_INIT_FAILED);
                getView().onConnectSecureKeyFail(ConnectSecureKeyStepEnum.REQ_SECURE_KEY_INIT,vin,quaririaErrorMessage);
            }

            @Override
            public void onSuccess() {
                // The VIN to userId pair is saved only on success; the non-empty checks in
                // isVehicleConnected, isSecureKeyInitialized and initSecureKeyUserId test a
                // per-VIN value from getKeyValueById.
                IovSdk.getInstance().setKeyPair(vin, userId);
                LogUtils.info(IovSdk.TAG, "initSecureKey success");
                // Unlike the cached paths, which pass true, this path passes an empty string as
                // the step payload.
                Boolean isSubBack = getView().onConnectSecureKeySuccess(ConnectSecureKeyStepEnum.REQ_SECURE_KEY_INIT, vin, "");
                if(isSubBack != null && !isSubBack){
                    initSecureKeyEnabledState(vin);
                }
            }
        });
    }

    /**
     * 是否已经初始化蓝牙
     */
    public boolean isSecureKeyInitialized(String vin) {
        // Initialization status is global to the SDK (it takes no VIN), so the per-VIN value check
        // below is what ties it to this vehicle.
        int status = QuaririaSecureKeyManager.getInitializationStatus();
        boolean isInit = status == 0;
        boolean isCurrUser = !TextUtils.isEmpty(IovSdk.getInstance().getKeyValueById(vin));
        LogUtils.info(IovSdk.TAG, "getInitializationStatus isInit="+isInit + " isCurrUser="+isCurrUser);
        return isInit && isCurrUser;
    }


    /**
     * Queries whether the key for this VIN is enabled, then either connects directly or activates
     * the key first, each gated by the view's reply.
     */
    public void initSecureKeyEnabledState(String vin) {
        LogUtils.info(IovSdk.TAG, "initSecureKeyEnabledState");
        if (TextUtils.isEmpty(vin)) {
            LogUtils.error(IovSdk.TAG, "initSecureKeyEnabledState vin is empty");
            return;
        }
        // CHECK_ACTIVE_STATUS is reported before the async query so the view can show progress
        // while it waits.
        getView().onSecureKeyStatusChanged(vin,ConnectSecureKeyStatusEnum.CHECK_ACTIVE_STATUS);
        getModel().queryKeyEnabledState(vin, new QuaririaKeyEnabledStateCallback() {
            @Override
            public void onError(QuaririaException e) {
                LogUtils.exception(IovSdk.TAG, "获取蓝牙钥匙激活状态失败", e);
                String quaririaErrorMessage = VehicleControlMsgUtils.getQuaririaErrorMessage(e);
                getView().onSecureKeyStatusChanged(vin,ConnectSecureKeyStatusEnum.CHECK_ACTIVE_STATUS_FAILED);
                getView().onConnectSecureKeyFail(ConnectSecureKeyStepEnum.REQ_SECURE_KEY_ENABLED_STATE,vin,quaririaErrorMessage);
            }

            @Override
            public void onSuccess(int status) {
                LogUtils.info(IovSdk.TAG, "获取蓝牙钥匙激活状态成功 status：" + status);
                // The view receives a boolean, true only for status 0, not the raw status code.
                Boolean isSubBack = getView().onConnectSecureKeySuccess(ConnectSecureKeyStepEnum.REQ_SECURE_KEY_ENABLED_STATE,vin,status == 0);
                if(isSubBack != null && !isSubBack){
                    // Status 0 means already enabled and goes straight to connecting; any other
                    // value goes through activation, which itself ends in connectVehicle on
                    // success.
                    if (status == 0) {
                        LogUtils.info(IovSdk.TAG, "getSecureKeyEnabledState success OK");
                        connectVehicle(vin);
                    } else {
                        LogUtils.info(IovSdk.TAG, "getSecureKeyEnabledState success not OK");
                        activateSecureKey(vin);
                    }
                }
            }
        });
    }

    /**
     * 激活蓝牙钥匙，成功后发起连接
     */
    public void activateSecureKey(String vin) {
        LogUtils.info(IovSdk.TAG, "initSecureKeyActive");
        if (TextUtils.isEmpty(vin)) {
            LogUtils.error(IovSdk.TAG, "initSecureKeyActive vin is empty");
            return;
        }

        // Activation goes through the model's connectBluetooth with an IBluetoothActive callback,
        // and the string it returns is passed to the view unchanged.
        getModel().connectBluetooth(vin, new IBluetoothActive() {
            @Override
            public void onError(QuaririaException e) {
                LogUtils.exception(IovSdk.TAG, "激活蓝牙钥匙失败", e);
                String quaririaErrorMessage = VehicleControlMsgUtils.getQuaririaErrorMessage(e);
                // A failed activation sets SECURE_KEY_NOT_ACTIVE and ends the chain at the
                // REQ_ENABLE_SECURE_KEY step.
                getView().onSecureKeyStatusChanged(vin,ConnectSecureKeyStatusEnum.SECURE_KEY_NOT_ACTIVE);
                getView().onConnectSecureKeyFail(ConnectSecureKeyStepEnum.REQ_ENABLE_SECURE_KEY,vin,quaririaErrorMessage);
            }

            @Override
            public void onSuccess(String data) {
                LogUtils.info(IovSdk.TAG, "激活蓝牙钥匙成功：" + data);
                Boolean isSubBack = getView().onConnectSecureKeySuccess(ConnectSecureKeyStepEnum.REQ_ENABLE_SECURE_KEY,vin,data);
                if(isSubBack != null && !isSubBack){
                    connectVehicle(vin);
                }
            }
        });
    }

    /**
     * 发起蓝牙连接
     */
    public void connectVehicle(String vin) {
        LogUtils.info(IovSdk.TAG, "connectVehicle");
        // SECURE_KEY_CONNECTING is the last status this presenter sets in the chain; no callback
        // is given to the model here, so this method does not report the connection result itself.
        getView().onSecureKeyStatusChanged(vin,ConnectSecureKeyStatusEnum.SECURE_KEY_CONNECTING);
        getModel().connectVehicle(vin);
    }

    /**
     * 注销蓝牙
     */
    public void logoutBluetooth(String vin) {
        LogUtils.info(IovSdk.TAG, "开始执行注销蓝牙");
        // Deletes the VIN's secure key; the result goes only to the logout view callbacks, and the
        // per-VIN value held by IovSdk is not cleared here.
        getModel().deleteSecureKey(vin, new QuaririaCallback() {
            @Override
            public void onError(QuaririaException e) {
                String errorMessage = VehicleControlMsgUtils.getQuaririaErrorMessage(e);
                LogUtils.exception(IovSdk.TAG, "执行注销蓝牙失败" + errorMessage, e);
                BlueToothPresenter.this.getView().onLogoutBluetoothFail(errorMessage);
            }
            @Override
            public void onSuccess() {
                LogUtils.info(IovSdk.TAG, "执行注销蓝牙成功");
                BlueToothPresenter.this.getView().onLogoutBluetoothSuccess();
            }
        });
    }


    /**
     * 断开蓝牙
     */
    public void disconnectBluetooth(String vin){
        LogUtils.info(IovSdk.TAG, "开始执行断开蓝牙");
        // A one-way call: no callback and no view notification follow from this method.
        getModel().disconnectVehicle(vin);
    }


    /**
     * 下载蓝牙钥匙
     */
    public void downloadSharedSecureKey( String keyId) {
        LogUtils.info(IovSdk.TAG, "下载蓝牙钥匙：keyId：" + keyId);
        // Only keyId is needed, with no VIN, to download a key shared to this user.
        getModel().downloadSharedSecureKey(keyId, new QuaririaCallback() {
            @Override
            public void onError(QuaririaException e) {
                String errorMessage = VehicleControlMsgUtils.getQuaririaErrorMessage(e);
                LogUtils.exception(IovSdk.TAG, "下载蓝牙钥匙失败：" + errorMessage, e);
                getView().onDownloadSharedSecureKeyFail(errorMessage);
            }

            @Override
            public void onSuccess() {
                LogUtils.info(IovSdk.TAG, "下载蓝牙钥匙成功");
                getView().onDownloadSharedSecureKeySuccess();
            }
        });
    }

    /**
     * 蓝牙校准
     */
    public void calibrateBluetooth(String vin) {
        LogUtils.info(IovSdk.TAG, "开始执行蓝牙校准");
        // Loading is shown before the call and dismissed on both paths, so each outcome clears it
        // exactly once.
        getView().showLoading();
        getModel().calibrateWithMultipleBle(vin, new QuaririaCallback() {
            @Override
            public void onError(QuaririaException e) {
                // On failure the loading is dismissed first and the error is reported afterwards.
                getView().dismissLoading();
                String errorMessage = VehicleControlMsgUtils.getQuaririaErrorMessage(e);
                LogUtils.exception(IovSdk.TAG, "执行蓝牙校准失败" + errorMessage, e);
                getView().onCalibrateWithMultipleBleFail(errorMessage);
            }

            @Override
            public void onSuccess() {
                LogUtils.info(IovSdk.TAG, "执行蓝牙校准成功");
                // On success the result is reported first and the loading is dismissed afterwards,
                // the reverse of the error path.
                getView().onCalibrateWithMultipleBleSuccess();
                getView().dismissLoading();
            }
        });
    }

    /**
     * 授权蓝牙钥匙
     */
    public void shareSecureKey(String vin, String targetPhone, long startTime, long endTime) {
        LogUtils.info(IovSdk.TAG, "shareSecureKey");
        // startTime and endTime are passed to the model unchanged; this method does no validation
        // or unit conversion.
        getModel().shareSecureKey(vin, targetPhone, startTime, endTime, new QuaririaCallback() {
            @Override
            public void onError(QuaririaException e) {
                String errorMessage = VehicleControlMsgUtils.getQuaririaErrorMessage(e);
                LogUtils.exception(IovSdk.TAG, "授权蓝牙钥匙失败：" + errorMessage, e);
                getView().onShareSecureKeyFail(errorMessage);
            }

            @Override
            public void onSuccess() {
                LogUtils.info(IovSdk.TAG, "授权蓝牙钥匙成功");
                getView().onShareSecureKeySuccess();
            }

        });
    }

    /**
     * 撤回蓝牙授权
     */
    public void revokeSharedSecureKey(String vin,String keyId) {
        LogUtils.info(IovSdk.TAG, "revokeSharedSecureKey");
        // Revokes one shared key by VIN and keyId, such as an ID found with findSecureKeyId.
        getModel().revokeSharedSecureKey(vin, keyId, new QuaririaCallback() {
            @Override
            public void onError(QuaririaException e) {
                String errorMessage = VehicleControlMsgUtils.getQuaririaErrorMessage(e);
                LogUtils.exception(IovSdk.TAG, "蓝牙取消授权失败：" + errorMessage, e);
                getView().onRevokeSharedSecureKeyFailed(errorMessage);
            }

            @Override
            public void onSuccess() {
                LogUtils.info(IovSdk.TAG, "蓝牙取消授权成功");
                getView().onRevokeSharedSecureKeySuccess();
            }
        });
    }

    /**
     * 执行蓝牙个性化查询
     */
    public void queryBluetoothProfiles(String vin) {
        LogUtils.info(IovSdk.TAG, "开始执行蓝牙查询个性化");
        // This method does not show loading, but both callbacks dismiss it first.
        getModel().getProfiles(vin,new QuaririaGetProfilesCallback() {
            @Override
            public void onError(QuaririaException e) {
                getView().dismissLoading();
                String quaririaErrorMessage = VehicleControlMsgUtils.getQuaririaErrorMessage(e);
                LogUtils.exception(IovSdk.TAG, "执行蓝牙个性化设置失败" + quaririaErrorMessage, e);
                getView().onQueryProfilesFail(quaririaErrorMessage);
            }

            @Override
            public void onSuccess(Map<Integer, Boolean> profilesMap) {
                getView().dismissLoading();
                LogUtils.info(IovSdk.TAG, "执行蓝牙个性化设置成功");
                // Every raw entry is logged at debug level before mapping, including keys that are
                // not turned into view items.
                if(profilesMap !=null){
                    for(Map.Entry<Integer, Boolean> entry: profilesMap.entrySet()) {
                        Integer key =  entry.getKey();
                        Boolean value = entry.getValue();
                        LogUtils.debug(IovSdk.TAG,key + " : " + value);
                    }
                }
                // A null map still produces an empty list and a success callback, never a failure.
                List<BlueProfileBean> list = new ArrayList<>();
                if(profilesMap != null){
                    //3 和 4 合并为一个设置，两者都开启才算开启
                    Boolean available3 = profilesMap.get(3);
                    // Both raw keys 3 and 4 must be present; if either is missing, setting type 1
                    // is left out entirely rather than shown as off.
                    Boolean available4 = profilesMap.get(4);
                    if(available3 != null && available4 != null){
                        BlueProfileBean blueProfileBean = new BlueProfileBean();
                        blueProfileBean.setType(1);
                        // The combined state is on only when both are on; for example {3:true,
                        // 4:false, 5:true} gives [type 1 off, type 5 on].
                        blueProfileBean.setState(available3 && available4);
                        list.add(blueProfileBean);
                    }
                    // Raw key 5 passes through as type 5 with its own state; keys other than 3, 4
                    // and 5 never reach the view.
                    Boolean available5 = profilesMap.get(5);
                    if(available5 != null){
                        BlueProfileBean blueProfileBean = new BlueProfileBean();
                        blueProfileBean.setType(5);
                        blueProfileBean.setState(available5);
                        list.add(blueProfileBean);
                    }
                }
                getView().onQueryProfilesSuccess(list);
            }
        });
    }

    /**
     * 执行蓝牙个性化设置
     */
    public void setBluetoothProfiles(String vin, Map<Integer, Boolean> profiles) {
        LogUtils.info(IovSdk.TAG, "开始执行设置蓝牙个性化");
        // profiles must not be null, because keySet() is called on it for logging before the model
        // call.
        for (Integer key : profiles.keySet()) {
            LogUtils.info(IovSdk.TAG, "Key = " + key + ", Value = " + profiles.get(key));
        }
        // The map is passed to the model as given, keyed by raw profile numbers, not by the merged
        // types that queryBluetoothProfiles returns.
        getModel().setProfiles(vin, profiles, new QuaririaCallback() {
            @Override
            public void onError(QuaririaException e) {
                String quaririaErrorMessage = VehicleControlMsgUtils.getQuaririaErrorMessage(e);
                LogUtils.exception(IovSdk.TAG, "执行设置蓝牙个性化失败" + quaririaErrorMessage, e);
                getView().onSetProfilesFail(quaririaErrorMessage);
            }

            @Override
            public void onSuccess() {
                LogUtils.info(IovSdk.TAG, "执行牙设置蓝牙个性化成功");
                getView().onSetProfilesSuccess();
            }
        });
    }




}
