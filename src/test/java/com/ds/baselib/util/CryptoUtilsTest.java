/*
 * Checks HashUtils, AESUtils and RSAUtils with fixed expected outputs, round trips, and the null
 * results for a key of the wrong length.
 */
package com.ds.baselib.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ds.baselib.AppTestCase;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

/**
 * The encryption and hash utilities: known answers, round trips, and the rules on keys and block sizes.
 */
public class CryptoUtilsTest extends AppTestCase {

    @Test
    public void md5IsLowercaseHexWithEveryBytePadded() {
        // the digest of "abc" holds the byte 0x01, written "01"
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtils.md5("abc"));
    }

    /**
     * The 9-byte plaintext is padded to one 16-byte block, and Base64 turns those 16 bytes into
     * the 24-character string below.
     */
    @Test
    public void aesUsesEcbPkcs5WithASixteenCharKeyOnly() throws Exception {
        byte[] key = "1234567890abcdef".getBytes(StandardCharsets.UTF_8);
        byte[] plain = "hello, ds".getBytes(StandardCharsets.UTF_8);
        byte[] cipher = AESUtils.encrypt(plain, key);
        assertEquals("CnGY15jU3ua6I2nweSifEA==", Base64.getEncoder().encodeToString(cipher));
        assertArrayEquals(plain, AESUtils.decrypt(cipher, key));

        byte[] shortKey = "short".getBytes(StandardCharsets.UTF_8);
        // A 5-byte key makes both directions return null rather than throw.
        assertNull(AESUtils.encrypt(plain, shortKey));
        assertNull(AESUtils.decrypt(cipher, shortKey));
    }

    @Test
    public void rsaEncryptsLongDataInBlocksAndDecryptsItBack() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key gives 128-byte RSA blocks.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        byte[] data = new byte[300];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        byte[] encrypted = RSAUtils.publicEncrypt(data, pair.getPublic().getEncoded());
        // The 300 bytes are split into three input blocks, each encrypting to 128 bytes, which
        // gives 384 bytes in all.
        assertEquals(3 * 128, encrypted.length);
        assertArrayEquals(data, RSAUtils.privateDecrypt(encrypted, pair.getPrivate().getEncoded()));
    }
}
