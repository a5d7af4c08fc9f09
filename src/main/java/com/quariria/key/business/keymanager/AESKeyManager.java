/*
 * Decides whether a non-certificate key stored through TaHelper can be used, and handles the
 * server response when such a key is downloaded again. getKeyValidityCode checks the key in a
 * fixed order and returns 0 for valid, 2012 when a non-owner key has not started yet, and 1 for
 * every other failure. ReDownloadListener decodes the downloaded key, saves it with TaHelper, and
 * resets the offline allowance for non-type-1 keys. That allowance is what the type 2/4 branch of
 * getKeyValidityCode reads later.
 */
package com.quariria.key.business.keymanager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.cache.AuthStore;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.http.response.bean.DigitalKeyBean;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.crypto.TaHelper;
import com.quariria.key.model.ApiResult;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.DKDate;
import com.quariria.key.util.encoders.Hex;

/**
 * <b>功能描述：</b>AES对称加密密钥管理<br>
 */
public final class AESKeyManager extends BaseKeyManager {

    public AESKeyManager() {
    }

    /**
     * 是否是类型3钥匙
     */
    private static boolean isTypeThreeKey(String vin) {
        return TaHelper.getInstance().getKeyType(vin) == 3;
    }

    private static boolean isTypeOneKeyPrivate(String vin) {
        return TaHelper.getInstance().getKeyType(vin) == 1;
    }

    public static boolean isTypeOneKeyPublic(String vin) {
        return isTypeOneKeyPrivate(vin);
    }

    private static boolean isTypeTwoOrFourKey(String vin) {
        // Type 2 and type 4 keys share the offline-time rule in getKeyValidityCode.
        return TaHelper.getInstance().getKeyType(vin) == 2 || TaHelper.getInstance().getKeyType(vin) == 4;
    }

    /**
     * The checks run in order and the first failure returns 1: no stored key, a key held by a
     * different user than AuthStore's user id, a type 3 key, or a type 2/4 key with no offline
     * time left. Only keys that pass all of these reach the time window checks.
     */
    public static int getKeyValidityCode(QuaririaVehicleProperty property) {
        int code = -1;
        String vin = property.getVin();
        if (!(TaHelper.getInstance().containsKey(vin))) {
            code = 1;
            return code;
        }
        if (!TaHelper.getInstance().checkKeyUser(vin, AuthStore.getInstance().getUserId())) {
            code = 1;
            return code;
        }

        if (isTypeThreeKey(vin)) {
            code = 1;
            return code;
        }

        if (isTypeTwoOrFourKey(vin)) {
            // A remaining time of zero or below ends a type 2/4 key here, even if its validity
            // window has not ended yet.
            if (com.quariria.key.business.support.OfflineUsage.forVin(vin).getRemainingTime() <= 0) {
                code = 1;
                return code;
            }
        }
        long startTime = TaHelper.getInstance().getKeyStartTime(vin);
        long endTime = TaHelper.getInstance().getKeyEndTime(vin);
        boolean isOwner = isTypeOneKeyPrivate(vin);
        LogUtils.d("AESKeyManager", "检查钥匙有效期：" + (isOwner ? "车主" : "非车主") +
                "_开始时间：" + DKDate.formatTime("yyyy-MM-dd HH:mm:ss", startTime) +
                "_结束时间：" + DKDate.formatTime("yyyy-MM-dd HH:mm:ss", endTime));
        long curTime = System.currentTimeMillis();
        // Owner (type 1) keys ignore the start time, and the end is inclusive. For example, with
        // endTime 2000 and curTime 2000 the result is 0, and with curTime 2001 it is 1.
        if (isOwner) {
            if (curTime <= endTime) {
                // 有效
                code = 0;
            }else {
                // 过期
                code = 1;
            }
        } else {
            // Expiry is tested before the start. With start 1000 and end 2000, curTime 500 gives
            // 2012, 2500 gives 1, and both 1000 and 2000 give 0.
            if (curTime > endTime) {
                // 过期
                code = 1;
            }
            else if (curTime < startTime) {
                //未生效
                code = 2012;
            } else {
                // 有效
                code = 0;
            }
        }

        return code;
    }

    /**
     * Each path through onFailure or onSuccess calls onReloadResult once. Failures carry a
     * QuaririaException, and success passes null.
     */
    public static final class ReDownloadListener implements DisposeDataListener {

        private DownloadCallback callback;
        private String vin;
        private AESKeyManager manager;

        public ReDownloadListener(AESKeyManager manager, DownloadCallback callback, String vin) {
            this.manager = manager;
            this.callback = callback;
            this.vin = vin;
        }

        @Override
        public void onFailure(OkHttpException exception) {
            int errorCode = exception.getErrorCode();
            String errorMessage = exception.getErrorMessage();
            LogUtils.d("AESKeyManager", "reDownloadKey onFailure()" + exception.toString());
            // The server's own error code and message are passed through unchanged.
            callback.onReloadResult(false, new QuaririaException(errorCode, errorMessage));
        }

        @Override
        public void onSuccess(Object responseObj) {
            SimpleResponse simpleResponse = (SimpleResponse) responseObj;
            String json = simpleResponse.getClearJson();
            // An empty decrypted payload is reported as code 3003, the same code used for a
            // payload that cannot be parsed.
            if (TextUtils.isEmpty(json)) {
                LogUtils.d("AESKeyManager", "failed to re-download the key ："
                        + "data is null");
                callback.onReloadResult(false, new QuaririaException(3003));
                return;
            }
            DigitalKeyBean bean = null;
            try {
                bean = new Gson().fromJson(json, DigitalKeyBean.class);
            } catch (Exception e) {
                LogUtils.e("AESKeyManager", "parse DigitalKeyBean catch exception "
                        + e.getMessage());
                callback.onReloadResult(false, new QuaririaException(3003));
                return;
            }
            TaHelper taHelper = TaHelper.getInstance();
            // The three key fields arrive as hex strings and are decoded to raw bytes before
            // TaHelper stores them under this listener's vin.
            byte[] vckInfo = Hex.decode(bean.getVckInfo());
            byte[] encKey = Hex.decode(bean.getEncKey());
            byte[] df = Hex.decode(bean.getDf());
            bean.getKeyId();
            ApiResult result = taHelper.saveKey(vin, vckInfo, encKey, df);
            if (result.isSuccess()) {
                // Non-owner keys get a fresh offline usage time from SDKConfigManager, which is
                // saved for this vin. Without this step the remaining-time check in
                // getKeyValidityCode could keep rejecting a key that was just reloaded.
                if (!isTypeOneKeyPublic(vin)) {
                    com.quariria.key.business.support.OfflineUsage.forVin(vin)
                            .setUsageTime(SDKConfigManager.getOfflineUsageTime())
                            .save();
                }
                callback.onReloadResult(true, null);
            } else {
                LogUtils.d("AESKeyManager", "fail to save key");
                // A failed save is reported with the generic code 9999.
                callback.onReloadResult(false, new QuaririaException(9999));
            }
        }

    }
}
