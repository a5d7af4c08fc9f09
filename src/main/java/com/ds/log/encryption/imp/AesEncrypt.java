/*
 * Encrypts each log entry with AES and returns it as unwrapped Base64, so the result contains no
 * line breaks.
 */
package com.ds.log.encryption.imp;

import android.util.Base64;

import com.ds.log.encryption.IEncrypt;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding 加密日志行，输出 Base64（一行一条）
 */
public class AesEncrypt implements IEncrypt {
    private static final String DEFAULT_KEY = "com.ds.log.aes16";
    private final SecretKeySpec keySpec;

    public AesEncrypt() {
        this(DEFAULT_KEY);
    }

    public AesEncrypt(String key) {
        // The key's UTF-8 bytes are used as-is, so their count must be 16, 24 or 32. Any other
        // size makes init throw, which encrypt turns into an empty result.
        keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }

    @Override
    public String encrypt(String content) {
        try {
            // A new Cipher is created per call, so concurrent calls share no cipher state.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] out = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
