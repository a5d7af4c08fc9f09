/*
 * Stores string values in a private SharedPreferences file, encrypting each one with StringCipher
 * on write and decrypting it on read. Per-vehicle entries use keys built by adding a VIN or MAC to
 * a prefix. Each getIns call makes a new instance and looks up the preferences again.
 */
package com.quariria.key.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quariria.key.crypto.StringCipher;

public class SPHelper {

    private static final String KEY_VIN_NO = "";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_PRE_MAC = "vehicle_mac_";

    private SharedPreferences sp;

    public SPHelper(Context context) {
        sp = context.getSharedPreferences("", Context.MODE_PRIVATE);
    }

    public static SPHelper getIns(Context context) {
        return new SPHelper(context);
    }

    public String getUserId() {
        return getValue(KEY_USER_ID);
    }

    public void setUserId(String id) {
        setValue(KEY_USER_ID, id);
    }

    public String getValue(String key) {
        String res = sp.getString(key, "");
        // An empty stored value skips decryption and returns "", which matches how setValue stores
        // null or empty values.
        if (StringUtils.isEmpty(res)) {
            res = "";
        } else {
            res = StringCipher.create().decrypt(res);
        }
        return res;
    }

    public String getValue(String key, String defaultV) {
        String res = sp.getString(key, "");
        // The default is returned both when the key is absent and when "" was stored for it.
        if (StringUtils.isEmpty(res)) {
            res = defaultV;
        } else {
            res = StringCipher.create().decrypt(res);
        }
        return res;
    }

    public void setValue(String key, Object v) {
        // An empty key is ignored entirely.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Null or empty values are stored as plain "" rather than as ciphertext, so the getters
        // can detect them without decrypting.
        if (v == null || TextUtils.isEmpty(v.toString())) {
            sp.edit().putString(key, "").apply();
            return;
        }
        String s = StringCipher.create().encrypt(v.toString());
        // apply writes to disk asynchronously; the new value is readable from sp at once.
        sp.edit().putString(key, s).apply();
    }

    public String getVinNO() {
        return getValue(KEY_VIN_NO);
    }

    public void setVinNO(String no) {
        setValue(KEY_VIN_NO, no);
    }

    public String getKeySlotNo(String Mac) {
        return getValue("" + Mac, "");
    }

    public void setKeySlotNo(String mac, String No) {
        setValue("" + mac, No);
    }

    public String getMac(String vin) {
        // The key is "vehicle_mac_" followed by the VIN, so a VIN of "X1" reads the key
        // "vehicle_mac_X1".
        return getValue(KEY_PRE_MAC + vin, "");
    }

    public void setMac(String vin, String mac) {
        setValue(KEY_PRE_MAC + vin, mac);
    }
}
