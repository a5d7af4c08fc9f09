/*
 * Encrypts with an X.509-encoded RSA public key and decrypts with a PKCS#8-encoded private key.
 * Each method splits its input into fixed-size chunks, runs every chunk through its own
 * Cipher.doFinal call and joins the outputs. The chunk sizes assume a 1024-bit key. That gives 117
 * plaintext bytes per block (128 minus the 11 bytes that PKCS#1 v1.5 padding needs) and 128
 * ciphertext bytes per block. So output from publicEncrypt can go back into privateDecrypt with
 * the matching key.
 */
package com.ds.baselib.util;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加密/解密
 */

public class RSAUtils {
    public static final String RSA_ALGORITHM = "RSA";
    /**
     * With ECB, each block is padded and processed on its own, and the chunk limits below depend
     * on this PKCS#1 padding.
     */
    public static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";


    /**
     * RSA私钥解密
     *
     * @param encryptedData 已加密数据
     * @param privateKey    私钥
     */
    public static byte[] privateDecrypt(byte[] encryptedData, byte[] privateKey) throws Exception {
        // Key parsing sits outside the try, so a malformed key or a missing RSA provider throws to
        // the caller. Cipher failures below are only printed, and the method then returns null.
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(privateKey);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
        PrivateKey key = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        try {
            Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            int inputLen = encryptedData.length;
            // 128 bytes is one ciphertext block of a 1024-bit modulus; for example, 384 bytes of
            // input decrypt as three blocks.
            int MAX_ENCRYPT_BLOCK = 128;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int offSet = 0;
            byte[] cache;
            int i = 0;
            // 对数据分段解密
            while (inputLen - offSet > 0) {
                if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                    cache = cipher.doFinal(encryptedData, offSet, MAX_ENCRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(encryptedData, offSet, inputLen - offSet);
                }
                out.write(cache, 0, cache.length);
                i++;
                // The offset is recomputed from the block count. After the last, shorter chunk the
                // next offset reaches or passes inputLen, which ends the loop.
                offSet = i * MAX_ENCRYPT_BLOCK;
            }
            byte[] decryptedData = out.toByteArray();
            out.close();
            return decryptedData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * RSA公钥加密
     *
     * @param data 未加密数据
     * @param key  公钥
     */
    public static byte[] publicEncrypt(byte[] data, byte[] key) throws Exception {
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(key);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
        PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        try {
            Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            int inputLen = data.length;
            // Each 117-byte chunk becomes one 128-byte block under a 1024-bit key; for example,
            // 300 bytes split into 117, 117 and 66 and encrypt to 384 bytes.
            int MAX_ENCRYPT_BLOCK = 117;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int offSet = 0;
            byte[] cache;
            int i = 0;
            // 对数据分段加密
            while (inputLen - offSet > 0) {
                if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                    cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(data, offSet, inputLen - offSet);
                }
                out.write(cache, 0, cache.length);
                i++;
                offSet = i * MAX_ENCRYPT_BLOCK;
            }
            byte[] encryptedData = out.toByteArray();
            out.close();
            return encryptedData;
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike privateDecrypt, cipher errors are rethrown after printing, so this method
            // never returns null.
            throw e;
        }
    }
}
