/*
 * Routes key queries and key operations by vehicle. KeyVersionUtils.isCertificateKey chooses
 * between the certificate path (VehicleCertChecker, VehicleKeyChecker, VehicleCertLoader) and the
 * stored-key path (TaHelper key types and AESKeyManager). Network operations report through
 * DownloadCallback from listener callbacks: temporary key activation, reload and cancellation.
 * fetchKeyStatus instead blocks its caller. It starts a worker thread and waits on a private lock
 * until KeyStatusListener fills a shared KeyStatusResponse and notifies. The instance fields are
 * used only by getSignData.
 */
package com.quariria.key.business.keymanager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.quariria.ares.AnalyticsValue;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.business.KeyBusiness;
import com.quariria.key.business.VehicleInfoBusiness;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.support.KeyVersionUtils;
import com.quariria.key.cache.BleCalibrateCache;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.cert.vehicle.VehicleCertChecker;
import com.quariria.key.cert.vehicle.VehicleCertLoader;
import com.quariria.key.components.dependence.analytics.EventReporter;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.http.request.ActRequest;
import com.quariria.key.components.implementation.http.request.KeyCancelRequest;
import com.quariria.key.components.implementation.http.request.KeyReLoadRequest;
import com.quariria.key.components.implementation.http.request.KeyStateRequest;
import com.quariria.key.components.implementation.http.response.KeyCancelResponse;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.http.response.bean.DigitalKeyBean;
import com.quariria.key.components.implementation.http.response.bean.KeyStatusBean;
import com.quariria.key.components.implementation.http.response.bean.KeyStatusResponse;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.crypto.StringCipher;
import com.quariria.key.crypto.TaHelper;
import com.quariria.key.model.ApiResult;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.DkNfcClient;
import com.quariria.key.nfc.interanl.dk.response.DkNfcResponse;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.SignDataBean;
import com.quariria.key.ta.message.TaEnvelope;
import com.quariria.key.tools.StringUtils;
import com.quariria.key.util.encoders.Hex;

import java.util.HashMap;
import java.util.Map;

/**
 * <b>功能描述：</b>判断钥匙是否有效，更新钥匙等等<br>
 */
public final class DigitalKeyManager {

    /**
     * Passed together with params to the sign-data request.
     */
    private String dataKey;
    private Map<String, String> params;

    public DigitalKeyManager() {
    }

    /**
     * A null map becomes an empty HashMap. The no-argument constructor leaves both fields null.
     */
    public DigitalKeyManager(Map<String, String> parameters, String privateKey) {
        if (parameters == null) {
            this.params = new HashMap<>();
        } else {
            this.params = parameters;
        }
        this.dataKey = privateKey;
    }

    /**
     * 取签名数据
     */
    public final Response<SignDataBean> getSignData() {
        return parseSignResponse(DkNfcClient.getInstance().requestSignData(params, dataKey));
    }

    /**
     * Every failure maps to code 20000: an unsuccessful response, empty decrypted JSON, a parse
     * exception, a null bean, or an empty signData. On success the response's own code is kept,
     * with the message "success".
     */
    private static Response<SignDataBean> parseSignResponse(DkNfcResponse response) {

        if (!response.isSuccess()) {
            return new Response<>(20000);
        }

        @SuppressWarnings("ConstantConditions")
        String clearJson = response.getServerResult().getClearJson();

        if (TextUtils.isEmpty(clearJson)) {
            return new Response<>(20000);
        }

        SignDataBean signDataBean;

        try {
            signDataBean = new Gson().fromJson(clearJson, SignDataBean.class);
        } catch (Exception e) {
            return new Response<>(20000);
        }

        if (signDataBean == null || TextUtils.isEmpty(signDataBean.getSignData())) {
            return new Response<>(20000);
        }

        return new Response<>(response.getCode(), "success", signDataBean);
    }

    /**
     * 判断钥匙是否有效
     */
    public static boolean isKeyAvailable(@NonNull QuaririaVehicleProperty property) {

        // A certificate key counts as available only if a certificate exists and is valid. The
        // stored-key branch below requires a stored key of type 3.
        if (KeyVersionUtils.isCertificateKey(property)) {

            //证书钥匙
            return VehicleCertChecker.hasCertificate(property.getVin())
                    && VehicleCertChecker.isCertificateValid(property.getVin());

        } else {

            //非证书钥匙
            String vin = property.getVin();
            if (!(TaHelper.getInstance().containsKey(vin))) {
                return false;
            }
            return isTypeThreeKey(vin);
        }
    }

    public static boolean isKeyUsable(QuaririaVehicleProperty property) {
        VehicleKeyChecker vehicleKeyChecker = new VehicleKeyChecker();
        return vehicleKeyChecker.isKeyUsable(property.getVin());
    }

    /**
     * 是否是类型3钥匙
     */
    private static boolean isTypeThreeKey(String vin) {
        return TaHelper.getInstance().getKeyType(vin) == 3;
    }

    /**
     * 是否不是好友钥匙，不是好友钥匙为true
     */
    public static boolean isNotFriendKey(QuaririaVehicleProperty property) {
        // On the certificate path, an empty VIN or a missing envelope returns false. Otherwise a
        // session id containing "CN=DIGK.FRND" marks a friend key. On the stored-key path, only a
        // type 1 key counts as not a friend key.
        if (KeyVersionUtils.isCertificateKey(property)) {
            if (StringUtils.isEmpty(property.getVin())) {
                return false;
            }

            TaEnvelope value = TaHelper.getInstance().getEnvelope(property.getVin());
            if (null == value) {
                return false;
            }
            return !value.sessionId.contains("CN=DIGK.FRND");
        } else {
            String vin = property.getVin();
            return TaHelper.getInstance().getKeyType(vin) == 1;
        }
    }

    /**
     * 是否是同一证书
     */
    public static boolean isSameCertificate(String vin, String certprofile) {
        // The comparison ignores case. certprofile is the receiver of the call, so a null
        // certprofile throws NullPointerException.
        return certprofile.equalsIgnoreCase(TaHelper.getInstance().getCertProfile(vin));
    }

    /**
     * 钥匙状态
     *
     * @return 0 为有效
     */
    public static int getKeyStatus(QuaririaVehicleProperty property) {
        // Certificate keys get their status from VehicleKeyChecker. Other keys get AESKeyManager's
        // code, which is 0, 1 or 2012.
        if (KeyVersionUtils.isCertificateKey(property)) {
            new VehicleKeyChecker();
            return VehicleKeyChecker.getKeyStatus(property);
        } else {
            return AESKeyManager.getKeyValidityCode(property);
        }
    }

    /**
     * 下载临时钥匙
     */
    public static void downloadTempKey(String vin, String uuids, final DownloadCallback callback) {

        // The TaHelper app id, uuid and session token go with vin and uuids in the activation
        // request.
        String appId = TaHelper.getInstance().getAppId();
        String uuid = TaHelper.getInstance().getUuid();
        String sessionToken = TaHelper.getInstance().getSessionToken();
        ActRequest actRequest = new ActRequest(vin, uuids, appId, uuid, sessionToken);
        RequestCenter.requestActivate(actRequest, new DisposeDataListener() {
            @Override
            public void onFailure(OkHttpException exception) {
                String errorMessage = exception.getErrorMessage();
                int errorCode = exception.getErrorCode();
                LogUtils.d("DigitalKeyManager", "下载临时钥匙失败,错误码:" + errorCode + ",错误消息:" + errorMessage);
                callback.onActivateResult(false, new QuaririaException(errorCode, errorMessage));
            }

            @Override
            public void onSuccess(Object responseObj) {
                SimpleResponse simpleResponse = (SimpleResponse) responseObj;
                String json = simpleResponse.getClearJson();
                LogUtils.v("DigitalKeyManager", "key data received");
                // An empty decrypted payload is reported as 3003 before any parsing is tried.
                if (TextUtils.isEmpty(json)) {
                    LogUtils.d("DigitalKeyManager", "下载临时钥匙失败：data is null");
                    callback.onActivateResult(false, new QuaririaException(3003));
                    return;
                }
                ApiResult result = null;
                // Parsing, hex decoding and saving share one try block, so an exception from any
                // of them is reported as 3003.
                try {
                    DigitalKeyBean bean = new Gson().fromJson(json, DigitalKeyBean.class);
                    TaHelper taHelper = TaHelper.getInstance();
                    byte[] vckInfo = Hex.decode(bean.getVckInfo());
                    byte[] encKey = Hex.decode(bean.getEncKey());
                    byte[] df = Hex.decode(bean.getDf());
                    bean.getKeyId();
                    result = taHelper.saveKey(vin, vckInfo, encKey, df);
                } catch (Exception e) {
                    LogUtils.e("DigitalKeyManager", "下载临时钥匙失败 " + e.toString());
                    callback.onActivateResult(false, new QuaririaException(3003));
                    return;
                }
                // A null or unsuccessful save result is reported as 9999, with the result's text
                // appended to the message when there is one.
                if (result == null || !result.isSuccess()) {
                    String error = "";
                    if (result != null) {
                        error = result.toString();
                    }
                    LogUtils.d("DigitalKeyManager", "保存临时钥匙失败 " + error);
                    callback.onActivateResult(false, new QuaririaException(9999, "下载钥匙失败 " + error));
                } else {
                    LogUtils.d("DigitalKeyManager", "保存临时钥匙成功");
                    // Success here passes QuaririaException(0), not null as
                    // AESKeyManager.ReDownloadListener does. Callback code should handle both
                    // forms.
                    callback.onActivateResult(true, new QuaririaException(0));
                }
            }
        });
    }

    /**
     * 校验钥匙是否有效
     */
    public static boolean checkKeyValid(QuaririaVehicleProperty property) {
        new VehicleKeyChecker();
        return VehicleKeyChecker.isKeyValid(property);
    }

    /**
     * 是否存在钥匙
     */
    public static boolean hasKey(@NonNull String vin) {
        // The result is true if the stored key is type 1 or TaHelper reports a certificate for the
        // vin. A stored key of any other type, with no certificate, gives false.
        boolean has = false;
        if (TaHelper.getInstance().containsKey(vin)) {
            has = isTypeOneKey(vin);
        }

        boolean hasCertificate = TaHelper.getInstance().hasCertificate(vin);

        return has || hasCertificate;
    }

    /**
     * 是否是车主钥匙
     */
    private static boolean isTypeOneKey(String vin) {
        return TaHelper.getInstance().getKeyType(vin) == 1;
    }

    /**
     * 是否是类型2或类型4钥匙
     */
    public static boolean isTypeTwoOrFourKey(String vin) {
        return TaHelper.getInstance().getKeyType(vin) == 2 || TaHelper.getInstance().getKeyType(vin) == 4;
    }

    /**
     * 重新下载钥匙
     */
    public static void reDownloadKey(QuaririaVehicleProperty property, KeyStatusBean bean,
            final DownloadCallback callback) {
        LogUtils.d("DigitalKeyManager", "重新下载钥匙-------");
        // Certificate keys are reloaded through VehicleCertLoader. Other keys send a
        // KeyReLoadRequest whose response is handled by AESKeyManager.ReDownloadListener, which
        // calls onReloadResult.
        if (KeyVersionUtils.isCertificateKey(property)) {
            VehicleKeyChecker vehicleKeyChecker = new VehicleKeyChecker();
            String vin = property.getVin();
            new VehicleCertLoader().reload(vin, bean, new VehicleKeyChecker$3(vehicleKeyChecker, vin, callback));
        } else {
            AESKeyManager aesKeyManager = new AESKeyManager();
            LogUtils.d("AESKeyManager", "重新下载钥匙-------");
            String vin = property.getVin();
            String appId = TaHelper.getInstance().getAppId();
            String uuid = TaHelper.getInstance().getUuid();
            String sessionToken = TaHelper.getInstance().getSessionToken();
            RequestCenter.requestKeyReLoad(new KeyReLoadRequest(vin, appId, uuid, sessionToken),
                    new AESKeyManager.ReDownloadListener(aesKeyManager, callback, vin));
        }

        //更新设备的mac物理地址
        LogUtils.d("DigitalKeyManager", "通过Vin获取车辆信息-------");
        // The vehicle info request is sent in both branches, alongside the reload. Its outcome is
        // only logged and never reaches the callback.
        VehicleInfoBusiness.requestVehicleInfo(property.getVin(), new QuaririaCallback() {
            @Override
            public void onSuccess() {
                LogUtils.i(this, "mac address request success");
            }

            @Override
            public void onError(QuaririaException e) {
                LogUtils.i(this, "mac address request failure");
            }
        });
    }

    /**
     * 获取钥匙状态
     */
    public static KeyStatusResponse fetchKeyStatus(final String vin) {
        // The caller holds the lock while it starts the worker and only releases it inside wait().
        // The listener notifies inside a synchronized block on the same lock, so its notifyAll
        // cannot run before the caller is waiting. There is no timeout, so this returns only after
        // a listener callback or an interrupt.
        final Object lock = new Object();
        final KeyStatusResponse keyStatusResponse = new KeyStatusResponse();

        Thread thread = new Thread(new KeyStatusRunnable(vin, keyStatusResponse, lock));

        synchronized (lock) {
            thread.start();
            try {
                lock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
                keyStatusResponse.setErrorCode(1);
            }
        }
        return keyStatusResponse;
    }

    /**
     * 注销钥匙
     */
    public static void cancelKey(final String vin, final DownloadCallback callback) {

        KeyCancelRequest request = new KeyCancelRequest(vin);

        // Each path calls onCancelResult once and passes a QuaririaException even on success,
        // using code 0.
        RequestCenter.requestKeyCancel(request, new DisposeDataListener() {
            @Override
            public void onFailure(OkHttpException exception) {
                int errorCode = exception.getErrorCode();
                String errorMessage = exception.getErrorMessage();
                LogUtils.d("DigitalKeyManager", "注销钥匙失败,错误码:" + errorCode + ",错误消息:" + errorMessage);

                // Failure posts analytics event 001002001 with state 0 and the error code.
                EventReporter.getInstance()
                        .postEvent("001002001", new AnalyticsValue().put("vehicle_id", vin)
                                .put("state", "0").put("error_code", String.valueOf(errorCode)));
                callback.onCancelResult(false, new QuaririaException(exception.getErrorCode(), exception.getErrorMessage()));
            }

            @Override
            public void onSuccess(Object responseObj) {
                KeyCancelResponse response = (KeyCancelResponse) responseObj;
                KeyCancelResponse.DataBean dataBean = response.getData();
                // State 1 is posted as soon as a response arrives, before the payload is checked.
                // A cancel that later reports 3003 is still recorded as state 1.
                EventReporter.getInstance().postEvent("001002001",
                        new AnalyticsValue().put("vehicle_id", vin).put("state", "1"));
                if (dataBean == null) {
                    callback.onCancelResult(false, new QuaririaException(3003));
                    return;
                }
                String resData = dataBean.getResData();
                // The resData field is encrypted, so it is decrypted with StringCipher before
                // being parsed into ResDataBean.
                String cancelJson = StringCipher.create().decrypt(resData);
                KeyCancelResponse.DataBean.ResDataBean resDataBean = new Gson()
                        .fromJson(cancelJson, KeyCancelResponse.DataBean.ResDataBean.class);
                // Only status 1 counts as cancelled. Then the device and vehicle certificates are
                // deleted, each failure only logged, and the calibration value is removed. Any
                // other status, or an unparsable body, reports 3003.
                if (resDataBean == null) {
                    callback.onCancelResult(false, new QuaririaException(3003));
                } else if (resDataBean.getStatus() == 1) {
                    //删除设备证书和车辆证书
                    if (TaHelper.getInstance() != null) {
                        ApiResult result = TaHelper.getInstance().deleteDeviceCertificate(vin);
                        if (result != null && result.isSuccess()) {
                            LogUtils.d(KeyBusiness.class, "delete device certificate success");
                        } else {
                            LogUtils.e(KeyBusiness.class, "delete device certificate failed");
                        }

                        ApiResult vehicleResult = TaHelper.getInstance().deleteVehicleCertificate(vin);
                        if (vehicleResult != null && vehicleResult.isSuccess()) {
                            LogUtils.d(KeyBusiness.class, "delete vehicle certificate success");
                        } else {
                            LogUtils.e(KeyBusiness.class, "delete vehicle certificate failed");
                        }
                    }

                    //删除校准值
                    BleCalibrateCache.getInstance()
                            .onDelete(InitBusiness.getCalibrateKey());
                    // Success is reported even if either certificate deletion failed.
                    callback.onCancelResult(true, new QuaririaException(0));
                } else {
                    callback.onCancelResult(false, new QuaririaException(3003));
                }
            }
        });
    }

    /**
     * Fills the shared KeyStatusResponse and then wakes the thread blocked in fetchKeyStatus. The
     * response is written before the notify, so the woken caller sees the result.
     */
    private static class KeyStatusListener implements DisposeDataListener {

        private KeyStatusRunnable runnable;

        /**
         * for callback to calling class
         */
        public KeyStatusListener(KeyStatusRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onFailure(OkHttpException e) {
            LogUtils.d("DigitalKeyManager", "get server key status failure, the error code is " + e.getErrorCode());
            runnable.response.setErrorCode(e.getErrorCode());
            synchronized (runnable.lock) {
                runnable.lock.notifyAll();
            }
        }

        @Override
        public void onSuccess(Object o) {
            SimpleResponse response = (SimpleResponse) o;
            String clearJson = response.getClearJson();
            LogUtils.d("DigitalKeyManager", "get server key status result:" + clearJson);
            KeyStatusBean keyStatusBean = null;
            try {
                // A parse failure leaves the bean null, but the error code below is still 0.
                // Callers must check the bean for null, not only the code.
                keyStatusBean = new Gson().fromJson(clearJson, KeyStatusBean.class);
            } catch (Exception e) {
                LogUtils.e("DigitalKeyManager", "转换KeyStatusBean出错" + e.toString());
            }
            runnable.response.setKeyStatusBean(keyStatusBean);
            runnable.response.setErrorCode(0);
            synchronized (runnable.lock) {
                runnable.lock.notifyAll();
            }
        }
    }

    /**
     * Runs on the worker thread started by fetchKeyStatus and only sends the request. The lock and
     * response objects are shared with the waiting caller, and KeyStatusListener uses them to hand
     * back the result.
     */
    private static class KeyStatusRunnable implements Runnable {

        public final KeyStatusResponse response;

        private String vin;

        public final Object lock;

        public KeyStatusRunnable(String vin, KeyStatusResponse response, Object lock) {
            this.vin = vin;
            this.response = response;
            this.lock = lock;
        }

        @Override
        public void run() {
            KeyStateRequest request = new KeyStateRequest(vin);
            RequestCenter.requestKeyStatus(request, new KeyStatusListener(this));
        }
    }
}
