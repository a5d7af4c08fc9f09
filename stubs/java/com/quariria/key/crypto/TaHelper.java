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
    public ApiResult deleteDeviceCertificate(String p0) {
        return null;
    }
    public ApiResult deleteVehicleCertificate(String p0) {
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
    public String getCertProfile(String p0) {
        return null;
    }
    public static TaHelper getDeviceId() {
        return INSTANCE;
    }
    public String getDsPublicKey() {
        return null;
    }
    public TaEnvelope getEnvelope(String p0) {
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
    public boolean hasCertificate(String p0) {
        return false;
    }
    public static boolean installTa(Context p0) {
        return false;
    }
    public ApiResult saveKey(String p0, byte[] p1, byte[] p2, byte[] p3) {
        return null;
    }
    public static void startTa(Context p0, String p1, ResultCallback p2) {
    }
    public TaResult storeKey(Object p0, byte[] p1, byte[] p2, byte[] p3) {
        return null;
    }
}
