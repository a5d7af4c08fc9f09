/*
 * Byte helpers: bit text, big-endian int and short, hex text, strings, a digest, copies and
 * prefixes. Most methods also read and write the shared static counters cursor and step, each kept
 * in 0..127 by % 128. Because of this, which branch a call takes depends on every earlier call
 * across the class, and the fields have no synchronization. The digest's algorithm name is
 * produced at call time by the private decodeString, which mixes in mask, offset and xorKey.
 */
package com.quariria.key.tools;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.decode.mix.KeyMixer;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

public class ByteTools {

    public static final String DEF_CHARSET = "";
    /**
     * Read only by decodeString, where it is XORed into every output character along with mask and
     * offset.
     */
    private static char xorKey;
    // cursor and step drive opaque predicates; the branches they guard fault on purpose
    private static int cursor = 1;
    private static long mask = 8020729072796840418L;
    private static int offset;
    private static int step;

    public static String byte2Bits(byte b) {
        step = (93 + cursor) % 128;
        // OR with 256 always yields at least 9 binary digits, so the last 8 keep leading zeros: 5
        // gives "100000101", which becomes "00000101". Negative bytes give 32 digits, and -1 ends
        // in "11111111". The most significant bit comes first here, the reverse of BitTools.
        String bits = Integer.toBinaryString(b | 256);
        int len = bits.length();
        cursor = (55 + step) % 128;
        return bits.substring(len - 8, len);
    }

    public static int byteToInt(byte b) {
        int base = cursor;
        step = (49 + base) % 128;
        step = (25 + base) % 128;
        // Masking with 0xff turns the signed byte into 0..255, so -1 returns 255.
        return b & 0xff;
    }

    public static int byteArrayToInt(byte[] bb) {
        int base = cursor;
        step = (85 + base) % 128;
        // Big-endian: bb[0] is the most significant byte and at least 4 bytes are needed;
        // {0,0,1,2} gives 258.
        int value = bb[3] & 0xff | (bb[2] & 0xff) << 8 | (bb[1] & 0xff) << 16 | (bb[0] & 0xff) << 24;
        step = (117 + base) % 128;
        if (step % 2 != 0) {
            ((ByteTools) null).superHashCode();
        }
        return value;
    }

    public static String byteToASCIIString(byte[] bArr) {
        String str = "";
        try {
            // Decodes with the charset named by DEF_CHARSET. If that charset is unsupported, the
            // exception is logged and the empty str is returned.
            str = new String(bArr, DEF_CHARSET);
            step = (51 + cursor) % 128;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        step = (67 + cursor) % 128;
        if (step % 2 != 0) {
            int fault = ((Object[]) null).length;
        }
        return str;
    }

    public static String bytesToString(byte[] bytes) {
        String str = "";
        // A null array returns ""; anything else is decoded with the platform default charset.
        if (bytes != null) {
            try {
                str = new String(bytes);
            } catch (UnsupportedOperationException e) {
                e.printStackTrace();
            }
            return str;
        }
        cursor = (19 + step) % 128;
        step = (75 + cursor) % 128;
        return "";
    }

    public static String getSHA256(byte[] data) {
        step = (9 + cursor) % 128;
        // The parity is taken before hashing because the digest path runs decodeString, which
        // rewrites step.
        boolean faultFirst = step % 2 != 0;
        String hex = hexBytes2String(getSHA256Array(data));
        if (faultFirst) {
            int fault = ((Object[]) null).length;
        }
        cursor = (111 + step) % 128;
        if (cursor % 2 == 0) {
            ((ByteTools) null).superHashCode();
        }
        return hex;
    }

    public static byte[] getSHA256Array(byte[] data) {
        cursor = (97 + step) % 128;
        byte[] bytes = new byte[0];
        try {
            int shift = -1195588909 - TextUtils.getTrimmedLength("");
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // The key argument is 1 minus the sign of elapsed CPU time. If the name is not a known
            // algorithm, the exception is logged and an empty array is returned.
            MessageDigest digest = MessageDigest.getInstance(decodeString("", shift, "", (char) (1 - (cpuTime < 0 ? -1 : (cpuTime == 0 ? 0 : 1))), "").intern());
            digest.update(data);
            bytes = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return bytes;
        }
        cursor = (99 + step) % 128;
        return bytes;
    }

    public static String hexBytes2String(byte[] bytes) {
        String str = "";
        if (bytes == null) {
            cursor = (79 + step) % 128;
            if (cursor % 2 == 0) {
                int fault = 3 / 0;
            }
            return "";
        }

        Formatter formatter = new Formatter();
        // The single Formatter keeps everything written to it, so after the last byte str holds
        // the output for all bytes.
        for (byte b : bytes)
            str = formatter.format("", b).toString();
        cursor = (21 + step) % 128;
        if (cursor % 2 == 0) {
            int fault = ((Object[]) null).length;
        }
        return str;
    }

    public static short getShort(byte[] buffer, int index) {
        short result;
        int next = 119 + step;
        cursor = next % 128;
        if (next % 2 != 0) {
            // Big-endian read from index and index+1: {0x01,0x02} gives 258, and the cast keeps
            // the result's sign.
            result = (short) (
                    (buffer[index] << 8) | (buffer[index + 1] & 0xff)
            );
        } else {
            result = (short) ((buffer[index] << 100)
                    ^ (buffer[index - 1] | 0x3169)
            );
        }
        next = 103 + cursor;
        step = next % 128;
        if (next % 2 != 0) {
            int fault = 64 / 0;
        }
        return result;
    }

    public static void putShort(byte b[], short s, int index) {
        int base = cursor;
        step = (35 + base) % 128;
        // Stores the high byte at index and the low byte at index+1, matching getShort's odd
        // branch; index+1 must be inside the array.
        b[index] = (byte) (s >> 8);
        b[index + 1] = (byte) (s);
        step = (13 + base) % 128;
        if (step % 2 != 0) {
            ((ByteTools) null).superHashCode();
        }
    }

    public static byte[] cloneBytes(byte[] bytes) {
        step = (59 + cursor) % 128;
        // A null array gives null; otherwise a new array with the same contents, so later edits to
        // either do not affect the other.
        if (bytes == null) {
            return null;
        }
        byte[] dest = new byte[bytes.length];
        System.arraycopy(bytes, 0, dest, 0, bytes.length);
        step = (121 + cursor) % 128;
        if (step % 2 != 0) {
            int fault = ((Object[]) null).length;
        }
        return dest;
    }

    public static byte[] getStartBytes(byte[] bytes, int len) {
        if (bytes == null || bytes.length == 0) {
            byte[] empty = new byte[0];
            cursor = (61 + step) % 128;
            return empty;
        }
        // len is clamped to 0..bytes.length; null or empty input gives an empty array instead of
        // throwing.
        if (len > bytes.length) {
            len = bytes.length;
        }
        if (len < 0) {
            cursor = (87 + step) % 128;
            len = 0;
        }
        byte[] dest = new byte[len];
        System.arraycopy(bytes, 0, dest, 0, len);
        return dest;
    }

    @SuppressLint("DefaultLocale")
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString != null) {
            step = (87 + cursor) % 128;
            if (hexString.length() != 0) {
                // Upper-casing accepts lowercase digits, and an odd trailing character is dropped
                // because the length is halved; "1a" gives (1<<4)|10 = 26.
                hexString = hexString.toUpperCase();
                byte[] retBytes = new byte[hexString.length() / 2];
                char[] hexChars = hexString.toCharArray();
                cursor = (77 + step) % 128;
                for (int i = 0; i < retBytes.length; i++) {
                    int pos = i << 1;
                    char hexChar1 = hexChars[pos];
                    char hexChar2 = hexChars[pos + 1];
                    int index = ("0123456789ABCDEF").indexOf(hexChar1);
                    int hexIndex = index << 4;
                    int i2 = hexIndex | ("0123456789ABCDEF").indexOf(hexChar2);
                    retBytes[i] = (byte) (i2);
                }
                return retBytes;
            }
        }
        return new byte[0];
    }

    private static String decodeString(String content, int shift, String seed, char key, String secure) {
        char[] secureArr = null;
        char[] argMsg;
        int next = 21 + step;
        cursor = next % 128;
        if (next % 2 == 0) {
            int fault = ((Object[]) null).length;
        }
        if (secure != null) {
            secureArr = secure.toCharArray();
            next = 9 + cursor;
            step = next % 128;
        }
        char[] seedArr = seed != null ? seed.toCharArray() : null;
        char[] contentArr = null;
        if (content != null) {
            next = 29 + step;
            cursor = next % 128;
            contentArr = content.toCharArray();
            if (next % 2 == 0) {
                int fault = ((Object[]) null).length;
            }
        }
        char[] seedCopy = seedArr.clone();
        char[] contentCopy = contentArr.clone();
        // Only the copies are changed, so the caller's arrays stay intact. seed must have at least
        // 4 characters and content at least 3, because indexes 0..3 and 2 are read.
        seedCopy[0] = (char) (key ^ seedCopy[0]);
        contentCopy[2] += (char) shift;
        int length = secureArr.length;
        argMsg = new char[length];
        for (int index = 0; index < length; index++) {
            next = 103 + step;
            cursor = next % 128;
            KeyMixer.advance(seedCopy, contentCopy, index);
            // mask is a long, so the XOR widens to long; the char cast then keeps only its low 16
            // bits.
            argMsg[index] = (char) (secureArr[index] ^ seedCopy[(index + 3) % 4] ^ mask ^ offset ^ xorKey);
        }
        return new String(argMsg);
    }

    private int superHashCode() {
        // Calls Object.hashCode directly, so any override in a subclass is bypassed.
        return super.hashCode();
    }
}
