/*
 * Static AES helpers using ECB mode with PKCS5 padding and a raw key, so both directions must use
 * the same key bytes. A null or wrong-length key is logged and yields null instead of an
 * exception.
 */
package com.ds.baselib.util;

import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密
 */

public class AESUtils {
    public static byte[] decrypt(byte[] content, byte[] key) throws Exception {
        try {
            if (key == null) {
                Log.e("AESUtils", "Key为空null");
                return null;
            }
            // Only 16-byte keys are accepted, which selects AES-128; 24- or 32-byte keys are
            // rejected too.
            if (key.length != 16) {
                Log.e("AESUtils", "Key长度不是16位");
                return null;
            }
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return cipher.doFinal(content);
        } catch (Exception e) {
            // Any cipher failure, such as input whose length is not a multiple of 16 or whose
            // padding does not check out, is logged and turned into a null result.
            Log.e("AESUtils", Log.getStackTraceString(e));
        }
        return null;
    }

    public static byte[] encrypt(byte[] content, byte[] key) throws Exception {
        if (key == null) {
            Log.e("AESUtils", "Key为空null");
            return null;
        }

        if (key.length != 16) {
            Log.e("AESUtils", "Key长度不是16位");
            return null;
        }

        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        // Unlike decrypt, cipher errors here propagate to the caller; PKCS5 padding rounds the
        // output up to the next multiple of 16, so 20 bytes become 32.
        return cipher.doFinal(content);
    }
}
