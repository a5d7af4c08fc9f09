/*
 * Returns the MD5 of a string as 32 lowercase hex characters, or "" if hashing throws.
 */
package com.ds.baselib.util;

import java.security.MessageDigest;

public class HashUtils {

    public static String md5(String digest) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] digestBytes = md.digest(digest.getBytes());

            StringBuilder sb = new StringBuilder();
            for (byte b : digestBytes) {
                String hex = Integer.toHexString(b & 0xFF);
                // b & 0xFF maps a signed byte to 0..255; byte 0x0A gives "a", which is padded to
                // "0a".
                if (hex.length() < 2) {
                    sb.append(0);
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
