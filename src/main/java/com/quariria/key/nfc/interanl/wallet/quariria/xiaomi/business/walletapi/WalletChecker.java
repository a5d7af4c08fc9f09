/*
 * Decides whether the wallet app is installed and recent enough before any wallet call is made.
 * checkWalletEnvironment runs the install check first and the version check second, and reports
 * the outcome as a WalletOpResult code: 999, 1000 or 0. Both checks reach the PackageManager by
 * reflection, using class and member names that decodeString builds at runtime from charTable. An
 * exception thrown inside the invoked method is unwrapped to its cause. Any throwable that is not
 * handled passes out unchecked through rethrow.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.xiaomi.business.walletapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class WalletChecker {
    /**
     * The version is checked only once the install check passes, so a missing app yields 999 and
     * never 1000.
     */
    public static WalletOpResult checkWalletEnvironment(Context context) {
        if (!isWalletInstalled(context)) {
            return new WalletOpResult(999, "");
        } else if (!isWalletVersionSupported(context)) {
            return new WalletOpResult(1000, "");
        }
        return new WalletOpResult(0, "success");
    }

    /**
     * Returns true only when the version code read from the package info exceeds 615; a null
     * context returns false.
     */
    private static boolean isWalletVersionSupported(Context context) {
        try {
            if (context == null) {
                return false;
            }
            PackageInfo packageInfo = null;
            // Stays 0 when the lookup throws NameNotFoundException, so that case fails the
            // threshold check below.
            long versionCode = 0;
            try {
                PackageManager pm = context.getPackageManager();
                try {
                    Method method = Class.forName(
                            decodeString(new int[]{}, URLUtil.isNetworkUrl("http://"), "")
                                    .intern())
                            .getMethod(decodeString(new int[]{},
                                    !PhoneNumberUtils.isNonSeparator('0'),
                                    "").intern(), String.class, int.class);
                    // The looked-up method takes a String and an int; it is invoked on the
                    // PackageManager with an empty name and flags 16384.
                    packageInfo = (PackageInfo) method.invoke(pm, "", 16384);
                } catch (Throwable th) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException. Rethrowing the cause lets a NameNotFoundException
                    // reach its own catch further down.
                    Throwable cause = th.getCause();
                    Throwable actualException = cause;
                    if (cause == null) {
                        actualException = th;
                    }
                    throw actualException;
                }
                // From API 28 the long version code is read directly; older releases read an int
                // field reflectively.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    versionCode = packageInfo.getLongVersionCode();
                } else {
                    Field f = Class.forName(decodeString(new int[]{},
                            !URLUtil.isHttpsUrl("https://"),
                            "").intern())
                            .getField(decodeString(new int[]{},
                                    !PhoneNumberUtils.isStartsPostDial('0'),
                                    null).intern());
                    versionCode = f.getInt(packageInfo);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Worked example: a version code of 615 returns false and 616 returns true.
            if (versionCode <= 615) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns false for a null context, a NameNotFoundException from the lookup or a null result;
     * every other throwable propagates through rethrow.
     */
    private static boolean isWalletInstalled(Context context) {
        try {
            Object packageInfo = null;
            if (context == null) {
                return false;
            }
            PackageManager pm = context.getPackageManager();
            try {
                Method method = Class.forName(
                        decodeString(new int[]{}, URLUtil.isFileUrl("file://"), "").intern())
                        .getMethod(decodeString(new int[]{33, 14, 59, 6},
                                !TextUtils.regionMatches("", 0, "", 0, 0), "").intern(), String.class, int.class);
                packageInfo = method.invoke(pm, "", 0);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                Throwable actualException = cause;
                if (cause == null) {
                    actualException = th;
                }
                // Rethrowing inside a local try turns only NameNotFoundException into false, while
                // any other throwable escapes to the outer catch.
                try {
                    throw actualException;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            if (packageInfo == null) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Source characters for decodeString; each decoded string is a slice of this table.
     */
    private static char[] charTable = {};

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so checked throwables pass without
        // a throws clause. The RuntimeException return type lets callers write "throw
        // rethrow(th)", which ends the path for the compiler.
        throw (T) thrown;
    }

    /**
     * Decodes an obfuscated string from the character table: optional bit mask,
     * rotation, reversal and shift, as given by the parameters.
     */
    private static String decodeString(int[] types, boolean reverse, String mask) throws UnsupportedEncodingException {
        byte[] bytes;
        if (mask != null) {
            bytes = mask.getBytes("ISO-8859-1");
        } else {
            bytes = null;
        }
        // types must hold four ints: start index in charTable, length, amount subtracted from each
        // char, and left-rotation count.
        int typesIndex = types[0];
        int typesLen = types[1];
        int typesSkip = types[2];
        int typesFlag = types[3];
        char[] table = charTable;
        char[] chars = new char[typesLen];
        System.arraycopy(table, typesIndex, chars, 0, typesLen);
        if (bytes != null) {
            char[] decoded = new char[typesLen];
            char def = 0;
            // Each char is doubled, gains 1 where the mask byte is 1, and has the previous output
            // char subtracted, starting from 0. Example: chars {3,5} with mask bytes {1,0} give
            // 7-0=7, then 10-7=3. The mask must be at least typesLen bytes long.
            for (int i = 0; i < typesLen; i++) {
                if (bytes[i] == 1) {
                    decoded[i] = (char) (((chars[i] << 1) + 1) - def);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - def);
                }
                def = decoded[i];
            }
            chars = decoded;
        }
        if (typesFlag > 0) {
            char[] copy = new char[typesLen];
            System.arraycopy(chars, 0, copy, 0, typesLen);
            // Rotates left by typesFlag. Example: length 5 and flag 2 turn "abcde" into "cdeab".
            int offset = typesLen - typesFlag;
            System.arraycopy(copy, 0, chars, offset, typesFlag);
            System.arraycopy(copy, typesFlag, chars, 0, offset);
        }
        if (reverse) {
            char[] reversed = new char[typesLen];
            int index = 0;
            while (true) {
                if (!(index < typesLen)) {
                    break;
                }
                reversed[index] = chars[(typesLen - index) - 1];
                index++;
            }
            chars = reversed;
        }
        if (typesSkip > 0) {
            for (int i = 0; i < typesLen; i++) {
                // Shifts every char down by types[2]; for example, 'e' (101) with a shift of 4
                // becomes 'a' (97).
                chars[i] = (char) (chars[i] - types[2]);
            }
        }
        return new String(chars);
    }
}
