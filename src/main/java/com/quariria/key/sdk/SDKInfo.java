/*
 * Builds a device and app detail string by joining the phone model, memory ceiling, screen
 * metrics, OS release, cached auth id and token, app version and SDK version fields. Class and
 * member names used through reflection come from decodeString or buildString rather than from
 * literals. Two shared static counters, opCounter and opIndex, are advanced modulo 128 in most
 * methods. Several methods pick their branch by a counter's parity, so the path taken depends on
 * earlier calls.
 */
package com.quariria.key.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.quariria.key.cache.AuthStore;
import com.strings.codec.CharCodec;

public class SDKInfo {
    /**
     * Final, so it is assigned exactly once, in the static block.
     */
    public static final int DEFAULT_LIMIT;
    private static char decodeKeyA;
    private static char decodeKeyB;
    private static char decodeKeyC;
    private static char decodeKeyD;
    private static byte[] tableBytes;
    /**
     * Both counters stay within 0..127 because every update takes the remainder modulo 128.
     */
    private static int opCounter;
    private static int opIndex;

    static {
        opCounter = 1;
        // Must run before decodeString is used, because decoding reads the four key fields.
        initKeys();
        tableBytes = new byte[]{};
        DEFAULT_LIMIT = 120;
        // opIndex is still 0 here, so next is 115 and opCounter becomes 115. Since 115 is odd, the
        // if-branch is skipped.
        int next = opIndex + 115;
        opCounter = next % 128;
        if (next % 2 == 0) {
            ((SDKInfo) null).superHashCode();
        }
    }

    /**
     * 解码混淆字符串：首字符为长度，其余按两个字符一组解码
     */
    private static String decodeString(String value) {
        // Input is processed two chars at a time, so it must have even length. After decoding,
        // output[0] gives the text length and the text starts at index 1.
        char[] decode = value != null ? value.toCharArray() : null;
        char[] output = new char[decode.length];
        char[] temp = new char[2];
        opIndex = (opCounter + 3) % 128;
        for (int i = 0; i < decode.length; i += 2) {
            opCounter = (opIndex + 5) % 128;
            temp[0] = decode[i];
            temp[1] = decode[i + 1];
            // Rewrites the pair in place using the four keys, which are passed with key B ahead of
            // key A.
            CharCodec.transformPair(temp, decodeKeyB, decodeKeyA, decodeKeyC, decodeKeyD);
            output[i] = temp[0];
            output[i + 1] = temp[1];
        }

        return new String(output, 1, output[0]);
    }

    /**
     * allow memory size
     *
     * @return 当前进程可申请内存的上限（KB）
     */
    private static String getAllowMemorySize() {
        opCounter = (opIndex + 45) % 128;
        // Runtime.maxMemory is in bytes, so dividing by 1024 gives KB; for example, 268435456
        // bytes yields "262144".
        return (int) (Runtime.getRuntime().maxMemory() / 1024) + "";
    }

    /**
     * 收集设备信息：手机型号、内存上限、分辨率、系统版本、缓存中的认证信息、app版本以及SDK版本
     *
     * @return String 手机相关信息
     */
    public static String getDetail(Context context) {
        // Parts are joined with no separator, so field boundaries cannot be recovered from the
        // result. getSDKVersion runs three times and builds a fresh object each time. The result
        // ends with a newline, as does the metrics part when it is present.
        String detail = getPhoneModel() + getAllowMemorySize() + getDisplayMetrics(context) + getSystemVersion() + AuthStore.getInstance().getAuthId() + AuthStore.getInstance().getAuthToken() + getFullAppVersion(context) + getSDKVersion(context).getVersion() + getSDKVersion(context).getReleaseDate() + getSDKVersion(context).getCommitId()
                + "\n";
        opIndex = (opCounter + 41) % 128;
        return detail;
    }

    /**
     * 获取分辨率
     * @param context Activity
     * @return 分辨率及屏幕密度
     */
    private static String getDisplayMetrics(Context context) {
        opIndex = (opCounter + 29) % 128;
        // Only an Activity supplies the window manager used here. Any other context, including
        // null, yields an empty string.
        if (context instanceof Activity) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(dm);

            int density = dm.densityDpi;
            float scaleDensity = dm.density;
            int widthPixels = dm.widthPixels;
            int heightPixels = dm.heightPixels;

            // Values are joined without separators: 1080 by 2340 at 440 dpi with scale 2.75 gives
            // "108023404402.75" plus a newline.
            String metrics = widthPixels + "" + heightPixels + "" + density + "" + scaleDensity + "\n";
            opIndex = (opCounter + 53) % 128;
            return metrics;

        }
        return "";
    }

    private static String getFullAppVersion(Context context) {
        // Appending the empty string turns a null version name into the text "null".
        String version = getVersionName(context) + "";
        opIndex = (opCounter + 111) % 128;
        return version;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            opCounter = (opIndex + 49) % 128;
            PackageInfo packageInfo;
            try {
                PackageManager packageManager = context.getPackageManager();
                String packageName = getPackageName(context);
                try {
                    // Invokes, by reflection on the PackageManager, a method taking the package
                    // name and the int flag 0.
                    packageInfo = (PackageInfo) Class.forName(decodeString("").intern())
                            .getMethod(decodeString("").intern(), String.class, int.class)
                            .invoke(packageManager, packageName, 0);
                } catch (Throwable throwable) {
                    // Reflection wraps failures raised inside the invoked method, so the cause is
                    // rethrown to let the handlers see the real exception.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            } catch (Exception e) {
                // Any Exception, wrapped or not, ends as a printed stack trace and a null result.
                // Only throwables that are not Exceptions reach the outer handler.
                e.printStackTrace();
                packageInfo = null;
            }
            opIndex = (opCounter + 71) % 128;
            return packageInfo;
        } catch (Throwable throwable) {
            // Written as a throw statement so the compiler treats the method as exiting here;
            // rethrow itself throws the original throwable unchecked.
            throw rethrow(throwable);
        }
    }

    private static String getPackageName(Context context) {
        try {
            // A null context short-circuits to an empty package name without reaching reflection.
            if ((context == null ? 88 : 13) == 88) {
                opIndex = (opCounter + 45) % 128;
                return "";
            }
            opCounter = (opIndex + 73) % 128;
            try {
                // The class and method names are produced by buildString from tableBytes; the
                // method found takes no arguments and is invoked on the context.
                Class<?> contextClass = Class.forName(buildString((byte) (tableBytes[8] - 1), tableBytes[38], (byte) (tableBytes[38] + 1)));
                return (String) contextClass.getMethod(buildString(tableBytes[38], (byte) (tableBytes[38] + 1), tableBytes[38]), (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static String getPhoneBrand() {
        opIndex = (opCounter + 23) % 128;
        // Build.BRAND is returned on this path, taken when the advanced counter is even.
        if (opIndex % 2 == 0) {
            return Build.BRAND;
        } else {
            String brand = Build.BRAND;
            ((Object[]) null).hashCode();
            return brand;
        }
    }

    /**
     * 获取手机型号
     */
    public static String getPhoneModel() {
        opIndex = (opCounter + 119) % 128;
        // The counter updates around this read do not affect the returned model.
        String model = Build.MODEL;
        opIndex = (opCounter + 77) % 128;
        return model;
    }

    /**
     * 获取SDK版本号
     */
    public static QuaririaSDKVersion getSDKVersion(@NonNull Context context) {
        // A fresh object is built on each call, with version, commit id and release date all set
        // to empty strings.
        QuaririaSDKVersion version = new QuaririaSDKVersion();
        version.setVersion("");
        version.setCommitId("");
        version.setReleaseDate("");
        opIndex = (opCounter + 9) % 128;
        if (opIndex % 2 == 0) {
            return version;
        }
        int quotient = 94 / 0;
        return version;
    }

    private static String getSystemVersion() {
        opCounter = (opIndex + 101) % 128;
        String release = Build.VERSION.RELEASE;
        opIndex = (opCounter + 111) % 128;
        return release;
    }

    /**
     * 获取当前应用程序的版本名
     */
    private static String getVersionName(Context context) {
        try {
            opIndex = (opCounter + 91) % 128;
            // With a null context, no package info is fetched and control reaches the empty-string
            // return below.
            if (context != null) {
                int next = opIndex + 11;
                opCounter = next % 128;
                if (next % 2 != 0) {
                    // getPackageInfo runs twice, once to test for null and once to get the value,
                    // so a failure prints its stack trace once per attempt.
                    if (getPackageInfo(context) != null) {
                        PackageInfo packageInfo = getPackageInfo(context);
                        // Reads a field of the PackageInfo reflectively, using names from
                        // decodeString, and casts it to String.
                        return (String) Class.forName(decodeString("").intern())
                                .getField(decodeString("").intern()).get(packageInfo);
                    }
                } else {
                    PackageInfo checkedInfo = getPackageInfo(context);
                    ((SDKInfo) null).superHashCode();
                    if (checkedInfo != null) {
                        PackageInfo packageInfo = getPackageInfo(context);
                        return (String) Class.forName(decodeString("").intern())
                                .getField(decodeString("").intern()).get(packageInfo);
                    }
                }
            }
            opCounter = (opIndex + 85) % 128;
            if (opCounter % 2 == 0) {
                int quotient = 5 / 0;
            }
            return "";
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Calling this again only resets the same four constant values that decodeString reads.
     */
    public static void initKeys() {

        decodeKeyA = (char) 4198;

        decodeKeyB = (char) 21658;

        decodeKeyC = (char) 40089;

        decodeKeyD = (char) 58598;

    }

    /**
     * 由字节表逐字节累加生成字符串
     */
    private static String buildString(int offset, int seed, int lengthSeed) {
        opCounter = (opIndex + 53) % 128;
        byte[] table = tableBytes;
        int value;
        int step;
        int last;
        int start;
        byte[] result;
        // The counter's parity picks one of two parameter sets for the start value, step, length
        // and stopping index.
        if (opCounter % 2 == 0) {
            value = (seed >> 119) + 50;
            step = 85 - offset * 108;
            int length = (lengthSeed >>> 75) + 106;
            result = new byte[length];
            last = length + 15;
            start = 1;
        } else {
            // On this path the array has lengthSeed*9+14 bytes and last is length-1, so every slot
            // gets filled; for example, lengthSeed 2 gives 32 bytes.
            value = seed * 6 + 97;
            step = 25 - offset * 22;
            int length = lengthSeed * 9 + 14;
            result = new byte[length];
            last = length - 1;
            start = 0;
        }
        int position = start;
        int index = step;
        if (table != null) {
            index = step + 1;
            result[start] = (byte) value;
            position = start + 1;
            if (start == last) {
                return new String(result, 0);
            }
            step = table[index];
        }
        while (true) {
            // Each next byte adds the table byte minus 8 to the running value, and only the low
            // eight bits survive the byte cast.
            value = value + step - 8;
            opCounter = (opIndex + 93) % 128;
            int current = position;
            index++;
            result[current] = (byte) value;
            position = current + 1;
            if (current == last) {
                break;
            }
            step = table[index];
        }
        // The hibyte-0 String constructor maps each byte to a char in 0..255 without using a
        // charset.
        return new String(result, 0);
    }

    // Lets checked throwables pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns Object's identity-based hash for this instance.
        return super.hashCode();
    }
}
