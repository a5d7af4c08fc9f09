/*
 * Encrypts and decrypts strings with a symmetric AES key held in a static field, and returns the
 * input unchanged when anything fails. The class and method names used at run time are rebuilt
 * from a byte table by decodeLookup and then called through reflection. The key and other strings
 * are rebuilt by decodeString, which substitutes pairs of characters using a character table. All
 * instances share static state: the tables and separator set by the static initializer, the key
 * that each constructor call rewrites, and two counters that most methods step modulo 128, with
 * their parity choosing branches. Callers get an instance from create and call encrypt, which
 * passes its bytes through toHex; decrypt reverses this with Hex.decode.
 */
package com.quariria.key.crypto;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.table.CharTable;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.util.encoders.Hex;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.SecretKeySpec;

/**
 * 用于简单的对称字符串加密解密
 *
 */
public final class StringCipher {
    /**
     * Public and mutable, so any class can overwrite it. The static block replaces this initial 0
     * through initByteTable, because this initializer comes first in the text and runs first.
     */
    public static int DEFAULT_MODE = 0;
    /**
     * Characters that decodeString looks up by the cell indexes CharTable computes; set only by
     * initCharTable.
     */
    private static char[] charTable;
    /**
     * Source bytes for decodeLookup. Each rebuilt name reads its first value from a key and then
     * reads successive entries here as steps.
     */
    private static byte[] byteTable;
    /**
     * Passed to every CharTable call in decodeString together with the row or column it works on.
     */
    private static char separator;
    /**
     * Starts at 1 and is stepped modulo 128, so it stays in 0..127. Branches elsewhere test the
     * parity of values derived from this counter.
     */
    private static int guardIndexA = 1;

    /**
     * 密钥
     */
    private static byte[] keyBytes;

    /**
     * Has no initializer, so it is still 0 when initByteTable runs in the static block.
     */
    private static int guardIndexB;

    /**
     * 向量值
     */
    private final byte[] iv;

    static {
        // Traced with the starting values: initByteTable sees guardIndexB at 0, so (0+115)%2 is 1,
        // giving mode 234 and guardIndexA 115. The next step then sets guardIndexB to
        // (115+57)%128, which is 44.
        initCharTable();
        initByteTable();
        keyBytes = new byte[0];

        guardIndexB = (guardIndexA + 57) % 128;
        int parity = (guardIndexA + 57) % 2;

    }

    /**
     * Private, so instances come only from create. Each call rewrites the static key that every
     * instance uses.
     */
    private StringCipher() {
        float maxVolume = AudioTrack.getMaxVolume();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Each nested conditional is a sign function that yields -1, 0 or 1. For example, a
        // positive maximum volume gives a bias of 1+35, or 36.
        decodeString("",
                (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 35),
                21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern();
        // Each instance gets its own 16-byte array, which encrypt and decrypt pass as the single
        // constructor argument of the parameter object they build.
        iv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        try {
            // The result is given a String and a char, so this uses
            // TextUtils.indexOf(CharSequence, char).
            byte bias = (byte) (104 + TextUtils.indexOf("", '0'));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The decoded text is encoded as UTF-8 to form the key. If the encoding is rejected,
            // keyBytes keeps its previous value, which is the empty array from the static block on
            // the first construction.
            keyBytes = decodeString("", bias, 15 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 二进制转十六进制
     *
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    private static String toHex(byte[] bytes) {
        // Reserves two characters for each input byte.
        StringBuilder stringBuilder = new StringBuilder(bytes.length << 1);
        int length = bytes.length;
        // The conditional is true exactly when index < length, so the loop visits each byte once.
        for (int index = 0; (index < length ? 31 : 5) != 5; index++) {
            guardIndexA = (guardIndexB + 121) % 128;
            int parity = (guardIndexB + 121) % 2;
            // The & 0xff masks the byte to 0..255 before formatting, so byte -1 is formatted as
            // 255 instead of -1.
            stringBuilder.append(String.format("", Integer.valueOf(bytes[index] & 0xff)));
        }
        String ret = stringBuilder.toString();
        guardIndexB = (guardIndexA + 93) % 128;
        if (((guardIndexA + 93) % 2 == 0 ? 0 : 1) != 0) {
            // 故意在空引用上调用，抛出空指针异常
            ((StringCipher) null).hashCode();
            return ret;
        }
        return ret;
    }

    /**
     * Create string Cipher.
     *
     * @return the string Cipher
     */
    public static StringCipher create() {
        // Stepping the counters after construction shifts the branch parity seen by later calls.
        StringCipher stringCipher = new StringCipher();
        guardIndexB = (guardIndexA + 115) % 128;
        int parity = (guardIndexA + 115) % 2;
        return stringCipher;
    }

    /**
     * 加密字符串，出错时返回原字符串
     *
     * @param str origin
     * @return enc
     */
    public final String encrypt(String str) {
        // Any Exception raised here, including a failure unwrapped from reflection, lands in the
        // catch below, which returns str unchanged. A thrown Error is not an Exception and
        // propagates to the caller.
        try {
            Class<?> byteArrayClass = byte[].class;
            // The resulting name is the only argument of the static String-taking method that is
            // invoked with a null receiver; the object it returns becomes target.
            String instanceName = decodeString("", (byte) (35 - TextUtils.lastIndexOf("", '0', 0, 0)),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 20).intern();
            Object target;
            try {
                Object[] args = {instanceName};
                byte seed = byteTable[30];
                // Both the class name and the method name come from decodeLookup. The same class
                // is resolved again before each of the later reflective calls.
                Class<?> targetClass = Class.forName(decodeLookup(seed, (byte) (seed + 4), byteTable[16]));
                target = targetClass.getMethod(decodeLookup((byte) (byteTable[8] - 1), (byte) (byteTable[24] - 1), byteTable[44]),
                        String.class).invoke(null, args);
            } catch (Throwable thrown) {
                // Reflection wraps a failure of the invoked method. Throwing the cause lets the
                // method's own exception reach the outer handler, and sneakyThrow lets a checked
                // cause pass without a throws clause.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(thrown);
            }
            // Wraps the shared static key, so it uses whatever the most recent constructor call
            // stored.
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");

            guardIndexB = (guardIndexA + 107) % 128;
            int parity = (guardIndexA + 107) % 2;
            guardIndexA = (guardIndexB + 35) % 128;
            parity = (guardIndexB + 35) % 2;

            Object parameterSpec;
            try {
                Object[] args = {iv};
                byte seed = byteTable[22];
                // The class is loaded by name and built through its byte[] constructor, with the
                // IV as the argument.
                parameterSpec = Class.forName(decodeLookup(seed, (byte) (seed | 0x3c), byteTable[16]))
                        .getDeclaredConstructor(byteArrayClass).newInstance(args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(thrown);
            }

            int guardBase = guardIndexB;
            guardIndexA = (guardBase + 29) % 128;
            parity = (guardBase + 29) % 2;
            guardIndexA = (guardBase + 121) % 128;
            parity = (guardBase + 121) % 2;

            try {
                Object[] args = new Object[3];
                args[2] = parameterSpec;
                args[1] = keySpec;
                // The three arguments are an int mode, the key and the parameter object. The mode
                // is 1 here and 2 in decrypt, and this is the only difference between the two
                // setup calls.
                args[0] = 1;
                byte seed = byteTable[30];
                Class<?> targetClass = Class.forName(decodeLookup(seed, (byte) (seed + 4), byteTable[16]));
                byte nameSeed = byteTable[24];
                byte nameOffset = (byte) -byteTable[18];
                targetClass.getMethod(decodeLookup(nameSeed, nameOffset, (byte) (nameOffset & 5)), int.class, Key.class, AlgorithmParameterSpec.class)
                        .invoke(target, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(thrown);
            }
            // The setup calls above must come before this point: the next reflective call runs on
            // the same target object and returns the transformed bytes.
            byte[] bytes = str.getBytes("utf-8");

            guardIndexB = (guardIndexA + 83) % 128;
            parity = (guardIndexA + 83) % 2;

            byte[] encrypted;
            try {
                Object[] args = {bytes};
                byte seed = byteTable[30];
                Class<?> targetClass = Class.forName(decodeLookup(seed, (byte) (seed + 4), byteTable[16]));
                byte nameSeed = (byte) (byteTable[10] + 1);
                byte nameOffset = byteTable[22];
                // nameOffset is passed twice, once as the index key and once as the value key.
                encrypted = (byte[]) targetClass.getMethod(decodeLookup(nameSeed, nameOffset, nameOffset), byteArrayClass).invoke(target, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(thrown);
            }
            return toHex(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure returns the original input, so a caller cannot tell a failed call from
            // success by the return value alone.
            return str;
        }
    }

    /**
     * 解密字符串，出错时返回原字符串
     *
     * @param str enc
     * @return origin
     */
    public final String decrypt(String str) {
        // Follows the same reflective sequence as encrypt, but with mode 2. Its input is the hex
        // text that encrypt produces.
        Class<?> byteArrayClass = byte[].class;
        guardIndexB = (guardIndexA + 79) % 128;
        int parity = (guardIndexA + 79) % 2;
        try {
            byte bias = (byte) (36 - TextUtils.indexOf("", "", 0));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            String instanceName = decodeString("",
                    bias, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 20).intern();
            Object target;
            try {
                Object[] args = {instanceName};
                byte seed = byteTable[30];
                Class<?> targetClass = Class.forName(decodeLookup(seed, (byte) (seed + 4), byteTable[16]));
                target = targetClass.getMethod(decodeLookup((byte) (byteTable[8] - 1), (byte) (byteTable[24] - 1), byteTable[44]), String.class)
                        .invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(thrown);
            }
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");

            guardIndexA = (guardIndexB + 5) % 128;
            parity = (guardIndexB + 5) % 2;

            Object parameterSpec;
            try {
                Object[] args = {iv};
                byte seed = byteTable[22];
                parameterSpec = Class.forName(decodeLookup(seed, (byte) (seed | 0x3c), byteTable[16]))
                        .getDeclaredConstructor(byteArrayClass).newInstance(args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(thrown);
            }
            try {
                Object[] args = new Object[3];
                args[2] = parameterSpec;
                args[1] = keySpec;
                // Uses 2 where encrypt uses 1. The class and method chosen are the same as in
                // encrypt.
                args[0] = 2;
                byte seed = byteTable[30];
                Class<?> targetClass = Class.forName(decodeLookup(seed, (byte) (seed + 4), byteTable[16]));
                byte nameSeed = byteTable[24];
                byte nameOffset = (byte) -byteTable[18];
                targetClass.getMethod(decodeLookup(nameSeed, nameOffset, (byte) (nameOffset & 5)), int.class, Key.class, AlgorithmParameterSpec.class)
                        .invoke(target, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(thrown);
            }
            // Input that Hex.decode rejects raises an exception, which ends in the catch that logs
            // the input and returns it unchanged.
            byte[] decode = Hex.decode(str);
            byte[] decrypted;
            try {
                Object[] args = {decode};
                byte seed = byteTable[30];
                Class<?> targetClass = Class.forName(decodeLookup(seed, (byte) (seed + 4), byteTable[16]));
                byte nameSeed = (byte) (byteTable[10] + 1);
                byte nameOffset = byteTable[22];
                decrypted = (byte[]) targetClass.getMethod(decodeLookup(nameSeed, nameOffset, nameOffset), byteArrayClass).invoke(target, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(thrown);
            }
            // The result is read as UTF-8, matching how encrypt encodes the plaintext.
            return new String(decrypted, "utf-8");
        } catch (Exception e) {
            // Unlike encrypt, this logs the input text through LogUtils instead of printing a
            // stack trace.
            LogUtils.d(this, "decrypt with exception:".concat(String.valueOf(str)));
            return str;
        }
    }

    /**
     * 解密处理
     *
     * @param str    原字符串
     * @param bias   偏移
     * @param length 结果长度
     * @return 解密后字符
     */
    private static String decodeString(String str, byte bias, int length) {
        // The value of guardIndexA set here decides the parity test below and the starting pair
        // index in the loop.
        guardIndexA = (guardIndexB + 123) % 128;
        int parity = (guardIndexB + 123) % 2;
        char[] charArray;
        // A null str leaves charArray null.
        if (str != null) {
            guardIndexB = (guardIndexA + 43) % 128;
            if (((guardIndexA + 43) % 2 != 0 ? 93 : 15) != 93) {
                charArray = str.toCharArray();
            } else {
                charArray = str.toCharArray();
                int trap = 64 / 0;
            }
        } else {
            charArray = null;
        }
        char[] table = charTable;
        char sep = separator;
        // The result always has the requested length, whatever the length of str.
        char[] result = new char[length];
        // For an odd length, the last character is handled alone by subtracting the bias. For
        // example, length 21 sets result[20] and leaves 20 characters, paired as (0,1) through
        // (18,19).
        if ((length % 2 != 0 ? 0 : 1) != 1) {
            length--;
            result[length] = (char) (charArray[length] - bias);
        }
        // When guardIndexA+19 is odd the loop starts at 1, and it steps by 2 as long as index <
        // length.
        if (length > 1) {
            guardIndexB = (guardIndexA + 19) % 128;
            int index = (guardIndexA + 19) % 2 != 0 ? 1 : 0;
            for (; (index < length ? 0 : 1) != 1; index += 2) {
                char first = charArray[index];
                int next = index + 1;
                char second = charArray[next];
                // A pair of identical characters bypasses the table and only has the bias
                // subtracted from each.
                if ((first == second ? 55 : 93) != 55) {
                    int row1 = CharTable.rowOf(first, sep);
                    int column1 = CharTable.columnOf(first, sep);
                    int row2 = CharTable.rowOf(second, sep);
                    int column2 = CharTable.columnOf(second, sep);
                    // Two characters in the same column each have their row shifted and are looked
                    // up in their own column.
                    if (column1 == column2) {
                        int shiftedRow1 = CharTable.shift(row1, sep);
                        int shiftedRow2 = CharTable.shift(row2, sep);
                        int cell1 = CharTable.cellIndex(shiftedRow1, column1, sep);
                        int cell2 = CharTable.cellIndex(shiftedRow2, column2, sep);
                        result[index] = table[cell1];
                        result[next] = table[cell2];
                    } else if (row1 == row2) {
                        guardIndexB = (guardIndexA + 87) % 128;
                        parity = (guardIndexA + 87) % 2;
                        int shiftedColumn1 = CharTable.shift(column1, sep);
                        int shiftedColumn2 = CharTable.shift(column2, sep);
                        int cell1 = CharTable.cellIndex(row1, shiftedColumn1, sep);
                        int cell2 = CharTable.cellIndex(row2, shiftedColumn2, sep);
                        result[index] = table[cell1];
                        result[next] = table[cell2];
                    } else {
                        // In any other case, each character takes the cell at its own row and the
                        // other character's column.
                        int cell1 = CharTable.cellIndex(row1, column2, sep);
                        int cell2 = CharTable.cellIndex(row2, column1, sep);
                        result[index] = table[cell1];
                        result[next] = table[cell2];
                    }
                } else {
                    result[index] = (char) (first - bias);
                    result[next] = (char) (second - bias);
                }
            }
        }
        return new String(result);
    }

    /**
     * 生成字符集与分隔符分别到 {@link #charTable} 与 {@link #separator}
     */
    public static void initCharTable() {
        // Public, so a second call resets both the separator and the character table.
        separator = (char) 5;
        charTable = new char[]{};
    }

    /**
     * 生成字节表到 {@link #byteTable}，并设置 {@link #DEFAULT_MODE}
     */
    private static void initByteTable() {
        guardIndexA = (guardIndexB + 115) % 128;
        int mode;
        // The condition holds when guardIndexB+115 is odd. With the starting guardIndexB of 0 this
        // gives mode 234, and otherwise 31178.
        if (((guardIndexB + 115) % 2 == 0 ? 54 : 20) != 54) {
            byteTable = new byte[]{};
            mode = 234;
        } else {
            byteTable = new byte[]{};
            mode = 31178;
        }
        DEFAULT_MODE = mode;
    }

    /**
     * Rebuilds a string from the data in {@link #byteTable} using the given keys.
     *
     * @param lengthKey determines the length of the result
     * @param indexKey  determines the start position in the table
     * @param valueKey  determines the first value
     * @return new string
     */
    private static String decodeLookup(short lengthKey, byte indexKey, short valueKey) {
        // The parity of guard chooses between the two ways of deriving the result length, start
        // position and first value.
        int guard = guardIndexA + 65;
        guardIndexB = guard % 128;
        byte[] destString;
        done:
        {
            byte[] baseString;
            int runningValue;
            int index;
            int step;
            int tableIndex;
            int lastIndex;
            prepared:
            {
                int firstValue;
                if ((guard % 2 != 0 ? 98 : 66) != 98) {
                    // With guard even, the result length is 33 - lengthKey, reading starts at
                    // byteTable[67 - indexKey], and the first byte is valueKey + 100.
                    firstValue = valueKey + 100;
                    tableIndex = 67 - indexKey;
                    int length = 33 - lengthKey;
                    baseString = byteTable;
                    destString = new byte[length];
                    runningValue = length - 1;
                    // If no table is present, the first value becomes the step, and the loop
                    // writes the entries from index 0 without reading the table.
                    if ((baseString == null ? 0 : 1) == 0) {
                        step = firstValue;
                        index = 0;
                        lastIndex = runningValue;
                        break prepared;
                    }
                    index = 0;
                } else {
                    firstValue = valueKey + 38;
                    tableIndex = 84 / indexKey;
                    int length = 85 / lengthKey;
                    baseString = byteTable;
                    destString = new byte[length];
                    runningValue = length + 103;
                    if ((baseString == null ? 50 : 98) != 98) {
                        step = firstValue;
                        index = 0;
                        lastIndex = runningValue;
                        break prepared;
                    }
                    index = 0;
                }
                // The first byte is written directly, and each later byte is derived from it by
                // the loop.
                destString[index] = (byte) firstValue;
                if (index == runningValue) {
                    break done;
                }
                step = baseString[tableIndex];
                index++;
                lastIndex = runningValue;
                runningValue = firstValue;
            }
            while (true) {
                // Each byte is the previous one plus the current table entry minus 2. For example,
                // a first value of 5 followed by entries 4 and 3 gives 5, 7 and 8.
                runningValue = runningValue + step - 2;
                tableIndex++;
                guardIndexA = (guardIndexB + 29) % 128;
                int parity = (guardIndexB + 29) % 2;
                destString[index] = (byte) runningValue;
                if (index == lastIndex) {
                    break;
                }
                step = baseString[tableIndex];
                index++;
            }
        }
        // The String(byte[], int) constructor with 0 as the high byte maps each byte to a char in
        // 0..255.
        return new String(destString, 0);
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked throwable escape undeclared. The
        // RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler
        // knows control ends there.
        throw (T) thrown;
    }
}
