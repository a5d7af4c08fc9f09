/*
 * Converts strings of '0'/'1' characters into bytes and maps, and reads or edits single positions
 * in them. Within each 8-character group, character i sets bit i of the byte, so the first
 * character is the least significant bit. Any character other than '1' counts as 0.
 */
package com.quariria.key.tools;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class BitTools {

    /**
     * Only the first 8 characters are read, and a shorter string leaves the high bits 0; "101"
     * gives 1 + 4 = 5, and a '1' at position 7 casts 128 to byte -128, which sets the sign bit.
     */
    public static byte bitStringToByte(@NonNull String bitStr) {
        byte b = 0;
        for (int i = 0; i < 8; i++) {
            if (i >= bitStr.length()) {
                break;
            }
            if (bitStr.charAt(i) == '1') {
                b |= (byte) Math.pow(2, i);
            }
        }
        return b;
    }

    public static byte[] bitStringToBytes(String bitStr) {
        if (bitStr == null || bitStr.length() == 0) {
            return new byte[0];
        }

        // Rounds up to whole bytes: 10 characters give 1 + 1 = 2 bytes, and the second byte is
        // built only from characters 8 and 9.
        int size = bitStr.length() / 8 + (bitStr.length() % 8 == 0 ? 0 : 1);
        byte[] ret = new byte[size];
        for (int i = 0; i < ret.length; i++) {
            int end = (1 + i) << 3;
            ret[i] = bitStringToByte(bitStr.substring(i << 3, end >= bitStr.length() ? bitStr.length() : end));
        }

        return ret;
    }

    public static Map<Integer, Boolean> bitStringToMap(String bitStr) {
        Map<Integer, Boolean> map = new HashMap<>();
        if (bitStr == null || bitStr.length() == 0) {
            return map;
        }
        // Keys run from 0 to length-1, one per character.
        for (int i = 0; i < bitStr.length(); i++) {
            map.put(i, bitStr.charAt(i) == '1');
        }
        return map;
    }

    public static boolean isTrue(@NonNull String bitStr, int index) {
        // An index that is negative or past the end returns false rather than throwing.
        return index >= 0 && index < bitStr.length() && bitStr.charAt(index) == '1';
    }

    public static String replaceAt(@NonNull String bitStr, int index, @NonNull String replace) {
        // The whole replace string takes the place of one character, so the length changes unless
        // replace is one character long; an index out of range returns the input unchanged.
        if (index >= 0 && index < bitStr.length()) {
            String str = bitStr.substring(0, index);
            str += replace;
            str += bitStr.substring(index + 1);
            return str;
        }
        return bitStr;
    }

    public static String replaceAtAndFill(@NonNull String bitStr, int index, @NonNull String replace) {
        if (index < 0) return bitStr;

        String str = bitStr;
        // Pads with '0' until index is the last position; for "10" and index 4, three zeros give
        // "10000", and the result is "1000" + replace.
        if (index >= bitStr.length()) {
            StringBuilder sb = new StringBuilder(bitStr);
            for (int i = 0; i < index - bitStr.length() + 1; i++) {
                sb.append("0");
            }
            str = sb.toString();
        }
        String retStr = str.substring(0, index);
        retStr += replace;
        retStr += str.substring(index + 1);
        return retStr;
    }

}
