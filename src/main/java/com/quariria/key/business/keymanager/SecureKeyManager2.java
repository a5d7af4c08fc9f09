/*
 * Holds a lazily created singleton and a static lookup that turns a VIN into a QuaririaSecureKey
 * through SecureKeyParser.
 */
package com.quariria.key.business.keymanager;

import androidx.annotation.NonNull;

import com.quariria.key.business.bean.QuaririaSecureKey;
import com.quariria.key.util.TextUtils;

/**
 * 秘钥管理器，用于管理秘钥信息
 */
public class SecureKeyManager2 {

    private static SecureKeyManager2 instance;

    private SecureKeyManager2() {
    }

    public static SecureKeyManager2 getInstance() {
        // The instance is created at most once: the second null check inside the class lock stops
        // two threads from both creating one.
        if (instance == null) {
            synchronized (SecureKeyManager2.class) {
                if (instance == null) {
                    instance = new SecureKeyManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 获取钥匙信息
     */
    public static QuaririaSecureKey getSecureKey(@NonNull String vin) {

        // Returns null for an empty or null VIN, without calling the parser.
        if (!TextUtils.isNotEmpty(vin)) {
            return null;
        }

        return new SecureKeyParser().parse(vin);
    }
}
