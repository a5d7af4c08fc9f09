/*
 * Derives a per-app secret string from the uppercase SHA-256 hex of the app's first signing
 * certificate. getSecretKey uses the first ten characters to pick a stored hex value from
 * secretKeyList, or falls back to manifest meta-data, then passes the first sixteen characters and
 * that value to decrypt, which runs them through reflective calls around an AES SecretKeySpec.
 * Class and method names are rebuilt at run time by decodeBytes from stringTable and by decodeInts
 * from xorKeys, so the static initializer must fill both tables before any lookup. The result is
 * cached in sdkSecretKey, and the shared counters rotationIndex and rotationSeed pick branches by
 * their parity.
 */
package com.quariria.key.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;

import com.obfuscation.strings.StringCipher;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.util.encoders.Hex;

import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.spec.SecretKeySpec;

/**
 * The Android secret key obtained helper class
 */
@Deprecated
public class SecretKeyHelper {
    /**
     * Key array used by decodeInts, which passes a fresh clone to StringCipher.decipher on each
     * call; set by initXorKeys during class loading.
     */
    private static int[] xorKeys;
    /**
     * Difference table walked by decodeBytes; callers pass single entries, sometimes plus or minus
     * one or negated, as its seed arguments.
     */
    private static byte[] stringTable;
    /**
     * Public and mutable; initStringTable sets it to 43 while the class loads, so later readers
     * see 43 unless other code changes it.
     */
    public static int DEFAULT_FLAG = 0;
    /**
     * Together with rotationSeed, kept in 0..127 by the % 128; most methods write one counter from
     * the other, and decodeInts, decodeBytes and getAppSecretKeyInfo branch on the parity of such
     * sums, so results depend on the order of earlier calls.
     */
    private static int rotationIndex;
    /**
     * Cache for getSecretKey: once non-empty it is returned directly; an empty result is stored
     * too but recomputed on the next call.
     */
    private static String sdkSecretKey;
    /**
     * Sixteen IV bytes, wrapped into a parameter object by reflection in decrypt.
     */
    private static final byte[] iv;
    /**
     * Maps the first ten characters of the signature digest to the hex string passed to decrypt as
     * its second argument.
     */
    private static final HashMap<String, String> secretKeyList;
    private static int rotationSeed;

    static {
        rotationSeed = 1;
        // Order matters: xorKeys must exist before any decodeInts call, and initStringTable must
        // run after rotationSeed is set above.
        initXorKeys();
        initStringTable();
        iv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        secretKeyList = new HashMap<>();
        // Keys are ten uppercase hex characters, matching how getSecretKey cuts the digest string.
        secretKeyList.put("A4829AC912", "31d0eef952e43f0134ef9eded65581fa16f17f920745f9ecc75fff29464b69a5");
        secretKeyList.put("D704DC8E16", "6adef2fbe2453d33e035a096c1c44d93b132ec81093a7a697b553b6b73cca6cc");
        secretKeyList.put("105716FB43", "c2a9dca3b61806c00636959079eed593e66579739debdc98450ca9df14271c27");
        int next = rotationIndex + 3;
        rotationSeed = next % 128;
        if ((next % 2 == 0 ? 93 : 19) != 19) {
            try {
                ((SecretKeyHelper) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Decodes a string packed as pairs of chars per int, deciphered in blocks of four chars.
     */
    private static String decodeInts(int[] ints, int length) {
        // The parity of rotationIndex + 49 picks the layout; with an odd sum the four-char path
        // runs, where each int yields two chars, high 16 bits first, so output holds twice
        // ints.length chars.
        int next = rotationIndex + 49;
        rotationSeed = next % 128;
        char[] block;
        char[] output;
        int[] encoded;
        int j;
        if ((next % 2 == 0 ? 50 : 86) != 50) {
            block = new char[4];
            output = new char[ints.length << 1];
            encoded = xorKeys.clone();
            j = 0;
        } else {
            block = new char[2];
            output = new char[ints.length >> 0];
            encoded = xorKeys.clone();
            j = 1;
        }

        // Steps two ints at a time and always reads ints[j + 1], so the four-char path needs an
        // even ints.length.
        for (; (j < ints.length ? 0 : 1) != 1; j += 2) {
            block[0] = (char) (ints[j] >> 16);
            block[1] = (char) ints[j];
            int following = j + 1;
            block[2] = (char) (ints[following] >> 16);
            block[3] = (char) ints[following];
            StringCipher.decipher(block, encoded, false);
            // Two ints produce four chars, so the write position is 2 * j; for example j = 4 fills
            // output[8] to output[11].
            int pos = j << 1;
            output[pos] = block[0];
            output[pos + 1] = block[1];
            output[pos + 2] = block[2];
            output[pos + 3] = block[3];
        }

        // length trims the output. The first call passes 10 ints, giving 20 chars, with length 20
        // - ((priority + 20) >> 6); for any thread priority from -20 to 19 the shift yields 0, so
        // length is 20.
        String res = new String(output, 0, length);
        rotationSeed = (rotationIndex + 45) % 128;
        return res;
    }

    /**
     * Returns "" when secretKey is empty. Otherwise builds an AES SecretKeySpec from the UTF-8
     * bytes of cipherText, sets up a reflectively created object with the int 2, that key and an
     * IV object, passes Hex.decode(secretKey) to a final reflective call, and returns its output
     * read as UTF-8. Any Exception on the way is printed and secretKey itself is returned
     * unchanged; other Throwables reach the outer catch and are rethrown unchecked.
     */
    private static String decrypt(String cipherText, String secretKey) {
        try {
            Class<?> byteArrayClass = byte[].class;
            if ((TextUtils.isEmpty(secretKey) ? 51 : 81) != 51) {
                byte[] data;
                String transformation;
                try {
                    // getSecretKey passes 16 hex characters here, so the key bytes are 16 long.
                    data = cipherText.getBytes("utf-8");
                    transformation = decodeInts(new int[]{852305829, 581670645, 1293926336, 1440541363, -516833195,
                            1579163959, -1931963399, -1952628111, 563814177, 7216599},
                            20 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
                } catch (Exception e) {
                    e.printStackTrace();
                    return secretKey;
                }
                rotationSeed = (rotationIndex + 73) % 128;
                Object aes;
                try {
                    // The class and factory method names come from decodeBytes; invoke(null, ...)
                    // requires the factory to be static, and it receives the transformation string
                    // decoded above.
                    Class<?> cipherClass = Class.forName(decodeBytes((byte) (stringTable[31] - 1),
                            (byte) -stringTable[12], stringTable[43]));
                    aes = cipherClass.getMethod(decodeBytes((byte) (stringTable[57] - 1), (byte) (stringTable[70] + 1),
                            stringTable[53]), String.class).invoke(null, new Object[]{transformation});
                } catch (Throwable t) {
                    // Reflection wraps failures from the target method, so the cause is rethrown
                    // when present; the catch around it turns any Exception into a fallback return
                    // of secretKey.
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return secretKey;
                    }
                }
                byte[] encrypted;
                try {
                    SecretKeySpec secretKeySpec = new SecretKeySpec(data, "AES");
                    byte[] iv1 = iv;
                    Object ivSpec;
                    try {
                        // The constructor is looked up by one byte[] parameter; the IV is wrapped
                        // in Object[] so newInstance receives it as a single argument rather than
                        // spreading it.
                        ivSpec = Class.forName(decodeBytes((byte) (stringTable[33] + 1), stringTable[44],
                                stringTable[43])).getDeclaredConstructor(byteArrayClass).newInstance(new Object[]{iv1});
                    } catch (Throwable t) {
                        // Unlike the blocks at 124 and 176, these rethrows land in the catch at
                        // 163, which also covers the key spec and Hex.decode steps.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    try {
                        Class<?> cipherClass = Class.forName(decodeBytes((byte) (stringTable[31] - 1),
                                (byte) -stringTable[12], stringTable[43]));
                        cipherClass.getMethod(decodeBytes((short) 76, stringTable[57], stringTable[5]), int.class,
                                Key.class, AlgorithmParameterSpec.class).invoke(aes, 2, secretKeySpec, ivSpec);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // secretKey is expected in hex here; its decoded bytes are the input of the
                    // call at 173.
                    encrypted = Hex.decode(secretKey);
                } catch (Exception e) {
                    e.printStackTrace();
                    return secretKey;
                }
                rotationIndex = (rotationSeed + 115) % 128;
                byte[] plain;
                try {
                    Class<?> cipherClass = Class.forName(decodeBytes((byte) (stringTable[31] - 1),
                            (byte) -stringTable[12], stringTable[43]));
                    byte seed = stringTable[44];
                    // The method name's second seed is stringTable[44] ORed with 0x1A; the call
                    // returns the byte[] that becomes the result.
                    plain = (byte[]) cipherClass.getMethod(decodeBytes(seed, (byte) (seed | 0x1A), stringTable[9]),
                            byteArrayClass).invoke(aes, new Object[]{encrypted});
                } catch (Throwable t) {
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return secretKey;
                    }
                }
                try {
                    return new String(plain, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    return secretKey;
                }
            }
            // Reached only when secretKey is empty.
            rotationIndex = (rotationSeed + 55) % 128;
            return "";
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the string meta-data entry DK_SecretKey of the calling package, with "" as the default
     * when the entry is absent. Any failure is logged through LogUtils and "" is returned.
     */
    private static String getAppSecretKeyInfo(Context context) {
        try {
            int next = rotationSeed + 53;
            rotationIndex = next % 128;
            boolean z = next % 2 == 0;
            String secretKey = "";
            Throwable error;
            // break readFailed skips the normal return and goes straight to the logging at 243
            // with error set.
            readFailed:
            {
                PackageManager packageManager;
                try {
                    packageManager = context.getPackageManager();
                    if (!z) {
                        // Deliberately fails on this branch
                        int trap = 71 / 0;
                    }
                } catch (Exception e) {
                    error = e;
                    break readFailed;
                }
                try {
                    String packageName;
                    try {
                        // The package name is read from context reflectively, using the same
                        // decodeBytes arguments as getSignatureSHA256Str.
                        packageName = (String) Class.forName(decodeBytes((short) 98, (byte) -stringTable[66],
                                stringTable[44])).getMethod(decodeBytes(stringTable[76], stringTable[31],
                                stringTable[53])).invoke(context);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // metaData is null when the app declares none; the resulting
                    // NullPointerException is an Exception, so it is caught below.
                    secretKey = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                            .metaData.getString("DK_SecretKey", "");
                } catch (Exception e) {
                    error = e;
                    break readFailed;
                }
                rotationIndex = (rotationSeed + 37) % 128;
                return secretKey;
            }
            // Only the cause of the caught exception is attached, and it may be null; secretKey is
            // still "" on every path that reaches here.
            LogUtils.e(SecretKeyHelper.class, new Throwable("从manifest中读取安全通信秘钥失败", error.getCause()));
            return secretKey;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the cached key when it is non-empty; otherwise it needs a digest of at least 16
     * characters, and with a shorter one returns "" without caching.
     */
    public static String getSecretKey(Context context) {
        rotationIndex = (rotationSeed + 117) % 128;
        if (!TextUtils.isEmpty(sdkSecretKey)) {
            return sdkSecretKey;
        }

        String signatureSHA256Str = getSignatureSHA256Str(context);
        if (!TextUtils.isEmpty(signatureSHA256Str) && (signatureSHA256Str.length() >= 16 ? 35 : 64) != 64) {
            // Example: a digest starting with A4829AC912 selects the first map entry; an unknown
            // prefix falls back to the manifest value.
            String tempKey = signatureSHA256Str.substring(0, 10);
            String secretKey = secretKeyList.get(tempKey);
            if ((TextUtils.isEmpty(secretKey) ? 44 : 89) == 44) {
                secretKey = getAppSecretKeyInfo(context);
                rotationSeed = (rotationIndex + 45) % 128;
            }

            // Whatever decrypt returns is cached, including secretKey echoed back after a failure.
            String cipherText = signatureSHA256Str.substring(0, 16);
            sdkSecretKey = decrypt(cipherText, secretKey);
            return sdkSecretKey;
        } else {
            return "";
        }
    }

    @SuppressLint("PackageManagerGetSignatures")
    private static String getSignatureSHA256Str(Context context) {
        try {
            String sha256Signature = "";
            rotationIndex = (rotationSeed + 39) % 128;
            PackageManager pm = context.getPackageManager();
            rotationIndex = (rotationSeed + 85) % 128;
            Object pkgName;
            try {
                pkgName = Class.forName(decodeBytes((short) 98, (byte) -stringTable[66], stringTable[44]))
                        .getMethod(decodeBytes(stringTable[76], stringTable[31], stringTable[53])).invoke(context);
            } catch (Throwable t) {
                try {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    return sha256Signature;
                }
            }
            rotationIndex = (rotationSeed + 93) % 128;
            Object packageInfo;
            try {
                // The class and method names come from decodeInts, and the method is invoked on pm
                // with the package name and GET_SIGNATURES. Each length argument folds a platform
                // call into a constant; for example, Drawable.resolveOpacity(0, 0) returns 0
                // because both opacities are equal, so length is 33.
                packageInfo = Class.forName(decodeInts(new int[]{-828965676, 528614867, -477978688, -832424460,
                        823835313, 1952944478, 862207407, -290322111, -779502324, 848334857, -230013795, 1053234691,
                        -1380390295, 1659514696, 1674020436, 381578091, -319775029, -1222737741},
                        33 - Drawable.resolveOpacity(0, 0)).intern())
                        .getMethod(decodeInts(new int[]{1624082562, -1999534336, -230013795, 1053234691, 1718855880,
                        -1798124151, -2049254393, 1351001972}, 143 - PhoneNumberUtils.toaFromString("")).intern(),
                        String.class, int.class).invoke(pm, pkgName, PackageManager.GET_SIGNATURES);
            } catch (Throwable t) {
                try {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    return sha256Signature;
                }
            }
            try {
                // An empty signature array would throw ArrayIndexOutOfBoundsException, which is
                // not among the handled types and is rethrown.
                Object signature = ((Object[]) Class.forName(decodeInts(new int[]{-828965676, 528614867, -477978688,
                        -832424460, 823835313, 1952944478, 862207407, -290322111, -779502324, 848334857, -230013795,
                        1053234691, 1718855880, -1798124151, -2049254393, 1351001972},
                        30 - TextUtils.indexOf("", "", 0, 0)).intern())
                        .getField(decodeInts(new int[]{-217824076, 392047574, 294326220, -755696106, 181997172,
                        -1376293841}, 10 - View.MeasureSpec.getMode(0)).intern()).get(packageInfo))[0];
                byte[] signBytes;
                try {
                    int[] packed = {-828965676, 528614867, -477978688, -832424460, 823835313, 1952944478, 862207407,
                            -290322111, 744203300, 635232166, -1388370824, 921781600, 876512684, 665152558};
                    // getMaxVolume returns 1.0, so the sign expression gives 1 and the name length
                    // is 28.
                    float maxVolume = AudioTrack.getMaxVolume();
                    signBytes = (byte[]) Class.forName(decodeInts(packed,
                            29 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())
                            .getMethod("toByteArray").invoke(signature);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // If no provider offers this algorithm name, NoSuchAlgorithmException is caught at
                // 355 and "" is returned.
                MessageDigest md = MessageDigest.getInstance("SHA256");
                byte[] hash = md.digest(signBytes);
                StringBuilder hexString = new StringBuilder();
                int length = hash.length;

                for (int k = 0; k < length; k++) {
                    // Masking with 255 makes negative bytes positive: -1 becomes 255, giving "FF",
                    // and 10 gives "a", which is uppercased to "A".
                    String anInt = Integer.toHexString(255 & hash[k]).toUpperCase(Locale.US);
                    // One-digit values get a leading zero so every byte takes exactly two
                    // characters; for example "A" becomes "0A".
                    if ((anInt.length() == 1 ? 74 : 71) == 74) {
                        hexString.append("0");
                    }

                    hexString.append(anInt);
                }

                sha256Signature = hexString.toString();
            } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
                e.printStackTrace();
                return sha256Signature;
            }
            rotationSeed = (rotationIndex + 111) % 128;
            return sha256Signature;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true only when getSecretKey yields a non-empty string starting with "1"; as a side
     * effect it fills the sdkSecretKey cache.
     */
    public static boolean initSecretKey(Context context) {
        rotationSeed = (rotationIndex + 77) % 128;
        String secretKey = getSecretKey(context);
        if ((!TextUtils.isEmpty(secretKey) ? 50 : 88) == 50) {
            rotationSeed = (rotationIndex + 91) % 128;
            if ((secretKey.startsWith("1") ? 0 : 1) == 0) {
                rotationSeed = (rotationIndex + 1) % 128;
                return true;
            }
        }

        return false;
    }

    /**
     * Decodes a string from the byte table, each char derived from the previous one and the next table entry.
     */
    private static String decodeBytes(short str, short length, byte index) {
        // The parity of rotationIndex + 111 picks the parameters. With an odd sum, the second
        // branch starts the offset at 101 - str, the output size at 33 - length and the first byte
        // at index + 97.
        int next = rotationIndex + 111;
        rotationSeed = next % 128;
        int offset;
        int value;
        int last;
        int pos;
        byte[] bytes;
        byte[] table;
        if ((next % 2 == 0 ? 94 : 18) != 18) {
            offset = 126 << str;
            int size = 109 - length;
            value = index + 51;
            table = stringTable;
            bytes = new byte[size];
            last = size + 69;
            pos = -1;
            if (table == null) {
                value = offset - value - 2;
            }
        } else {
            offset = 101 - str;
            int size = 33 - length;
            value = index + 97;
            table = stringTable;
            bytes = new byte[size];
            last = size - 1;
            pos = -1;
            if ((table == null ? 21 : 82) == 21) {
                value = offset - value - 2;
            }
        }

        // Each pass stores the current value, then advances offset and derives the next byte as
        // value minus table[offset] minus 2; for example, a value of 100 and an entry of 3 give
        // 95.
        while (true) {
            offset++;
            pos++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // This String constructor sets each char's high byte to 0, so each byte becomes
                // one char; negative bytes become chars 128 to 255.
                String intern = new String(bytes, 0);
                int after = rotationSeed + 111;
                rotationIndex = after % 128;
                if (after % 2 != 0) {
                    try {
                        int trap = ((Object[]) null).length;
                        return intern;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return intern;
            }

            // The table needs entries up to the starting offset plus size - 1; a shorter table
            // throws ArrayIndexOutOfBoundsException.
            byte entry = table[offset];
            rotationSeed = (rotationIndex + 87) % 128;
            value = value - entry - 2;
        }
    }

    /**
     * Public, so any call replaces xorKeys with these same constants.
     */
    public static void initXorKeys() {
        xorKeys = new int[]{517169479, 1919466924, 1647874699, 1689075275, 1993719592, 431414093, -1589356799, 2086592817, -496573525, 1102384841, -1571344517, -859683202, 27507412, 2055074889, 786247817, -1497510406, -503492125, -1166107770};
    }

    /**
     * Reads rotationSeed as its seed, so the static block must set that value first; it also sets
     * DEFAULT_FLAG.
     */
    private static void initStringTable() {
        int seed = rotationSeed;
        rotationIndex = (seed + 99) % 128;
        stringTable = new byte[]{88, -29, 1, -110, -15, 8, -16, 1, 4, 3, 52, -55, -14, -1, -8, 13, -11, -8, 68, -23, -46, -1, -8, 13, -21, 2, -7, 3, -13, 7, -23, 19, -25, 72, -55, -17, -9, 7, -6, 3, 63, -71, 1, 9, 0, 51, -29, -47, 36, -19, -19, 15, -14, 6, -17, 13, -15, 29, -31, 9, 0, 0, -17, 34, -19, -4, -10, 8, -8, 0, 21, -21, -14, 6, 0, -17, 41, -39, -7, -3, 17, -15, 9, -4, 7, -23, 19, -25, 72, -55, -17, -9, 7, -6, 3, 63, -23, -40, -9, 6, 1, -15, -13, 39, -37, -7, 11, -13};
        DEFAULT_FLAG = 43;
        int next = seed + 25;
        rotationIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type lets any Throwable, checked or not, leave a
        // method that has no throws clause; callers write throw rethrow(t) so the method visibly
        // ends there.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash; the static initializer is its only caller.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
