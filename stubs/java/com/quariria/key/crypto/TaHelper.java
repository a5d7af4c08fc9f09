/*
 * Stand-in for the digital-key SDK vendor internal TaHelper, which no registry serves: called members only.
 */
package com.quariria.key.crypto;

import android.content.Context;
import com.quariria.key.callback.ResultCallback;
import com.quariria.key.model.ApiResult;
import com.quariria.key.ta.TaResult;
import com.quariria.key.ta.message.TaEnvelope;

public class TaHelper {
    private static final TaHelper INSTANCE = new TaHelper();
    public TaHelper() {
    }
    public boolean checkKeyUser(String p0, Object p1) {
        return false;
    }
    public boolean containsKey(String p0) {
        return false;
    }
    public ApiResult deleteDeviceCertificate(String vin) {
        return null;
    }
    public ApiResult deleteVehicleCertificate(String vin) {
        return null;
    }
    public static void ensureLoaded() {
    }
    public String getAppId() {
        return null;
    }
    public byte[] getBytes() {
        return null;
    }
    public String getCertProfile(String vin) {
        return null;
    }
    public static TaHelper getDeviceId() {
        return INSTANCE;
    }
    public String getDsPublicKey() {
        return null;
    }
    public TaEnvelope getEnvelope(String vin) {
        return null;
    }
    public static TaHelper getInstance() {
        return INSTANCE;
    }
    public long getKeyEndTime(String p0) {
        return 0L;
    }
    public long getKeyStartTime(String p0) {
        return 0L;
    }
    public int getKeyType(String p0) {
        return 0;
    }
    public String getSessionToken() {
        return null;
    }
    public static String getTaId() {
        return null;
    }
    public static String getTaKey() {
        return null;
    }
    public static String getTaSecret() {
        return null;
    }
    public String getTaSessionId() {
        return null;
    }
    public String getUuid() {
        return null;
    }
    public boolean hasCertificate(String vin) {
        return false;
    }
    public static boolean installTa(Context context) {
        return false;
    }
    public ApiResult saveKey(String vin, byte[] vckInfo, byte[] encKey, byte[] df) {
        return null;
    }
    public static void startTa(Context context, String userId, ResultCallback callback) {
    }
    public TaResult storeKey(Object vin, byte[] vckInfo, byte[] encKey, byte[] df) {
        return null;
    }
}
