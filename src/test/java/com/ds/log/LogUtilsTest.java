/*
 * Checks the process-wide log instance end to end. With the level raised to WARN an info line is
 * dropped, and an error written after an AES encryptor is set lands as the file's last line, in
 * Base64, and decrypts to the tag, message and exception. Level and encryption are restored in a
 * finally block, so later tests in the same JVM log plainly at DEBUG.
 */
package com.ds.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ds.baselib.AppTestCase;
import com.ds.log.encryption.imp.AesEncrypt;

import org.apache.log4j.Level;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * LogUtils as the Application sets it up (BaseContext.initLog): lines at or above the level reach files/log/app.log,
 * each encrypted once encryption is set.
 */
public class LogUtilsTest extends AppTestCase {

    @Test
    public void linesAtTheLevelReachTheFileEncryptedWhenAsked() throws Exception {
        LogUtils log = LogUtils.getInstance(RuntimeEnvironment.getApplication());
        // WARN is above INFO, so the info call just below must not reach the file.
        log.setLevel(Level.WARN);
        try {
            LogUtils.info("LogUtilsTest", "quiet line");
            // Set between the two calls, so only the error line is encrypted.
            log.setEncryption(new AesEncrypt());
            LogUtils.error("LogUtilsTest", "secret line", new IllegalStateException("boom"));
        } finally {
            // Runs even if a log call throws, since the instance is shared across tests.
            log.setLevel(Level.DEBUG);
            log.setEncryption(null);
        }
        List<String> lines = Files.readAllLines(Paths.get(log.getCurrentLogPath()), StandardCharsets.UTF_8);
        // The error was the last write, so the whole entry, exception included, must sit on this
        // one line for both texts to be found after decryption.
        String last = lines.get(lines.size() - 1);
        assertFalse(lines.toString().contains("quiet line"));
        assertFalse(last.contains("secret"));

        // Base64 text of AES in ECB mode with PKCS5 padding, under a 16-byte key given as UTF-8
        // text.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec("com.ds.log.aes16".getBytes(StandardCharsets.UTF_8), "AES"));
        String plain = new String(cipher.doFinal(Base64.getDecoder().decode(last)), StandardCharsets.UTF_8);
        assertTrue(plain.contains("LogUtilsTest secret line"));
        assertTrue(plain.contains("IllegalStateException: boom"));
    }
}
