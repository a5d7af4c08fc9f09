/*
 * Holds process-wide SDK settings (security mode, BLE naming, advertising, MTU, GATT version,
 * handshake, runtime checks, offline time) as static fields, each reached only through static
 * getters and setters. Every accessor also advances two shared counters, sequenceIndex and
 * sequenceCursor, kept in 0..127 by taking each sum modulo 128. Many accessors test the parity of
 * an intermediate sum and throw ArithmeticException (division by zero) or NullPointerException
 * (null array write). So whether a call returns depends on the order of all earlier accessor
 * calls, not only on its argument. The state is static and unsynchronized, so callers on different
 * threads share one counter pair.
 */
package com.quariria.key.config;

import com.quariria.SdkDefaults;
import com.quariria.key.sdk.SdkTypes;

public class QuaririaSdkConfig {

    // Ta 방식 기본값은 SdkDefaults.securityType 를 사용
    private static SdkTypes.TaType securityType = SdkDefaults.securityType;

    /**
     * Plain int code with no range check in its setter; it stays 0 until setActivationType is
     * called.
     */
    private static int activationType;

    private static int rtcCalibrateType;

    /**
     * The setter stores whatever string it receives, null included, with no check of its format.
     */
    private static String sdkServerPath = "/v3/quariria/business_operation";

    private static boolean legacyVersion = SdkDefaults.legacyVersion;

    private static boolean supportDebug = false;

    private static boolean supportAutoPair = true;

    private static boolean supportDirectConnect = false;

    private static boolean enableHandshakeProtocol = true;

    /**
     * Read by getHandshakeProtocolTimeOut and replaced by its setter with no bounds check, so zero
     * or negative values are kept.
     */
    private static int handshakeProtocolTimeOut = 3000;

    private static boolean hookCheck = true;

    private static boolean debuggingCheck = true;

    private static boolean runTimeCheck = true;

    // 호출마다 갱신되는 카운터; 홀짝에 따라 일부 호출은 예외를 던짐
    private static int sequenceIndex;

    /**
     * The initializer value 1 is short-lived, because the static block below replaces it.
     */
    private static int sequenceCursor = 1;

    private static int bleNameType;

    private static int bleAdvertisingType;

    private static int bleLocationType;

    /**
     * setBleMtuSize keeps this value when given zero or a negative size.
     */
    private static int bleMtuSize = 203;

    private static String bleNamePrefix = "GAC";

    /**
     * Stays -1 until setGattVersion accepts 0 or 1; the setter has no path that stores -1 again.
     */
    private static int gattVersion = -1;

    /**
     * setOfflineUsageTime ignores negative values, so this stays non-negative once set.
     */
    private static int offlineUsageTime = 50;

    private static int personalizationSettingType;

    static {
        // sequenceIndex is still 0 here, so the cursor starts at 87.
        sequenceCursor = (sequenceIndex + 87) % 128;
    }


    /**
     * Throws ArithmeticException before returning when cursor + 43 is odd, that is, when the
     * cursor is even. With the starting cursor 87, step is 130, which is even, so the first call
     * returns and sets sequenceIndex to 2.
     */
    public static SdkTypes.TaType getSecurityType() {
        int step = sequenceCursor + 43;
        sequenceIndex = step % 128;
        SdkTypes.TaType value = securityType;
        if (step % 2 != 0) {
            int trap = 35 / 0;
        }
        return value;
    }

    /**
     * Switches the security type to PKI and has no parity test, so it never throws. Starting from
     * index 2, cursor becomes 61 and index (61 + 121) % 128 = 54.
     */
    public static void enablePKISupport() {
        int step = sequenceIndex + 59;
        sequenceCursor = step % 128;
        securityType = SdkTypes.TaType.QuariRiaTA_PKI;
        sequenceIndex = (sequenceCursor + 121) % 128;
    }

    /**
     * Has no parity test; it only moves both counters before returning the stored code.
     */
    public static int getActivationType() {
        int step = sequenceCursor + 11;
        sequenceIndex = step % 128;
        int value = activationType;
        sequenceCursor = (sequenceIndex + 77) % 128;
        return value;
    }

    /**
     * Throws when cursor + 25 is odd, that is, when the cursor is even. The final index is
     * computed from the saved base, not from step.
     */
    public static int getBleAdvertisingType() {
        int base = sequenceCursor;
        int step = base + 25;
        sequenceIndex = step % 128;
        int value = bleAdvertisingType;
        if (step % 2 != 0) {
            int trap = 74 / 0;
        }
        sequenceIndex = (base + 125) % 128;
        return value;
    }

    public static int getBleLocationType() {
        int step = sequenceCursor + 11;
        sequenceIndex = step % 128;
        int value = bleLocationType;
        sequenceCursor = (sequenceIndex + 115) % 128;
        return value;
    }

    /**
     * The first cursor write is replaced by the second. Throws NullPointerException when index +
     * 69 is even, that is, when sequenceIndex is odd.
     */
    public static int getBleMtuSize() {
        int base = sequenceIndex;
        sequenceCursor = (base + 37) % 128;
        int value = bleMtuSize;
        int step = base + 69;
        sequenceCursor = step % 128;
        if (step % 2 == 0) {
            ((int[]) null)[0] = 0;
        }
        return value;
    }

    /**
     * Never throws. Both cursor writes use the same base, and only the second (base + 85)
     * survives.
     */
    public static String getBleNamePrefix() {
        int base = sequenceIndex;
        sequenceCursor = (base + 11) % 128;
        String value = bleNamePrefix;
        sequenceCursor = (base + 85) % 128;
        return value;
    }

    public static int getBleNameType() {
        int step = sequenceIndex + 59;
        sequenceCursor = step % 128;
        int value = bleNameType;
        if (step % 2 == 0) {
            ((int[]) null)[0] = 0;
        }
        return value;
    }

    /**
     * Throws when index + 111 is even (index odd); otherwise it updates the index from the new
     * cursor and returns the stored version, -1 if none was accepted.
     */
    public static int getGattVersion() {
        int step = sequenceIndex + 111;
        sequenceCursor = step % 128;
        int value = gattVersion;
        if (step % 2 == 0) {
            ((int[]) null)[0] = 0;
        }
        sequenceIndex = (sequenceCursor + 63) % 128;
        return value;
    }

    /**
     * Has no parity test, so it always returns the stored timeout.
     */
    public static int getHandshakeProtocolTimeOut() {
        sequenceCursor = (sequenceIndex + 99) % 128;
        int value = handshakeProtocolTimeOut;
        sequenceIndex = (sequenceCursor + 59) % 128;
        return value;
    }

    public static int getOfflineUsageTime() {
        int base = sequenceIndex;
        int step = base + 55;
        sequenceCursor = step % 128;
        int value = offlineUsageTime;
        if (step % 2 == 0) {
            ((int[]) null)[0] = 0;
        }
        sequenceCursor = (base + 39) % 128;
        return value;
    }

    public static int getPersonalizationSettingType() {
        int step = sequenceIndex + 95;
        sequenceCursor = step % 128;
        int value = personalizationSettingType;
        if (step % 2 == 0) {
            ((int[]) null)[0] = 0;
        }
        sequenceIndex = (sequenceCursor + 65) % 128;
        return value;
    }

    /**
     * Passes two parity tests in turn. The cursor must be odd, or NullPointerException is thrown,
     * and then index + 37 must be odd. Example: cursor 1 gives index 36, and 36 + 37 = 73 is odd,
     * so the value returns with cursor 73.
     */
    public static int getRtcCalibrateType() {
        int step = sequenceCursor + 35;
        sequenceIndex = step % 128;
        int value = rtcCalibrateType;
        if (step % 2 != 0) {
            ((int[]) null)[0] = 0;
        }
        step = sequenceIndex + 37;
        sequenceCursor = step % 128;
        if (step % 2 == 0) {
            int trap = 16 / 0;
        }
        return value;
    }

    public static String getSdkServerPath() {
        int step = sequenceCursor + 31;
        sequenceIndex = step % 128;
        String value = sdkServerPath;
        if (step % 2 != 0) {
            int trap = 70 / 0;
        }
        sequenceCursor = (sequenceIndex + 67) % 128;
        return value;
    }

    /**
     * Same two-stage pattern. The cursor must be odd, and the resulting index + 91 must be odd.
     * Example: cursor 1 gives index 72, then 72 + 91 = 163, so the call returns and leaves cursor
     * 35.
     */
    public static boolean isDebuggingCheck() {
        int step = sequenceCursor + 71;
        sequenceIndex = step % 128;
        boolean value = debuggingCheck;
        if (step % 2 != 0) {
            int trap = 24 / 0;
        }
        step = sequenceIndex + 91;
        sequenceCursor = step % 128;
        if (step % 2 == 0) {
            ((int[]) null)[0] = 0;
        }
        return value;
    }

    public static boolean isEnableHandshakeProtocol() {
        sequenceIndex = (sequenceCursor + 85) % 128;
        boolean value = enableHandshakeProtocol;
        sequenceCursor = (sequenceIndex + 37) % 128;
        return value;
    }

    /**
     * Throws when index + 93 is even, which happens when sequenceIndex is odd.
     */
    public static boolean isHookCheck() {
        int step = sequenceIndex + 93;
        sequenceCursor = step % 128;
        boolean value = hookCheck;
        if (step % 2 == 0) {
            ((int[]) null)[0] = 0;
        }
        return value;
    }

    /**
     * Throws ArithmeticException when index + 121 is even, that is, when sequenceIndex is odd.
     */
    public static boolean isLegacyVersion() {
        int step = sequenceIndex + 121;
        sequenceCursor = step % 128;
        boolean value = legacyVersion;
        if (step % 2 == 0) {
            int trap = 80 / 0;
        }
        return value;
    }

    /**
     * Has no parity test, so it always returns the stored flag.
     */
    public static boolean isRunTimeCheck() {
        sequenceIndex = (sequenceCursor + 51) % 128;
        boolean value = runTimeCheck;
        sequenceCursor = (sequenceIndex + 107) % 128;
        return value;
    }

    /**
     * Only sequenceIndex changes; the later write (base + 85) replaces the earlier one, and the
     * cursor is left as it was.
     */
    public static boolean isSupportDebug() {
        int base = sequenceCursor;
        sequenceIndex = (base + 59) % 128;
        boolean value = supportDebug;
        sequenceIndex = (base + 85) % 128;
        return value;
    }

    /**
     * The new value is stored before the parity test, so it stays in effect even when the call
     * then throws (cursor + 67 odd, i.e. cursor even).
     */
    public static void setActivationType(int activationType) {
        int step = sequenceCursor + 67;
        sequenceIndex = step % 128;
        QuaririaSdkConfig.activationType = activationType;
        if (step % 2 != 0) {
            ((int[]) null)[0] = 0;
        }
    }

    public static void setBleAdvertisingType(int bleAdvertisingType) {
        int step = sequenceCursor + 91;
        sequenceIndex = step % 128;
        QuaririaSdkConfig.bleAdvertisingType = bleAdvertisingType;
        if (step % 2 != 0) {
            ((int[]) null)[0] = 0;
        }
    }

    public static void setBleLocationType(int bleLocationType) {
        sequenceCursor = (sequenceIndex + 77) % 128;
        QuaririaSdkConfig.bleLocationType = bleLocationType;
        sequenceIndex = (sequenceCursor + 53) % 128;
    }

    /**
     * The parity test comes before the size test and the store. If index + 63 is even (index odd),
     * the call throws and the old size is kept. Example: index 0 gives step 63, so no throw; a
     * size of 0 then returns early with cursor 97.
     */
    public static void setBleMtuSize(int bleMtuSize) {
        int base = sequenceIndex;
        int step = base + 63;
        sequenceCursor = step % 128;
        if (step % 2 == 0) {
            ((int[]) null)[0] = 0;
        }
        // Zero or negative sizes are ignored without an exception, leaving the previous MTU in
        // place.
        if (bleMtuSize <= 0) {
            sequenceCursor = (base + 97) % 128;
            return;
        }
        QuaririaSdkConfig.bleMtuSize = bleMtuSize;
        step = base + 101;
        sequenceCursor = step % 128;
        if (step % 2 == 0) {
            ((int[]) null)[0] = 0;
        }
    }

    /**
     * The prefix is stored first, so a later ArithmeticException, when index + 113 is even, does
     * not undo it.
     */
    public static void setBleNamePrefix(String bleNamePrefix) {
        sequenceIndex = (sequenceCursor + 75) % 128;
        QuaririaSdkConfig.bleNamePrefix = bleNamePrefix;
        int step = sequenceIndex + 113;
        sequenceCursor = step % 128;
        if (step % 2 == 0) {
            int trap = 9 / 0;
        }
    }

    public static void setBleNameType(int bleNameType) {
        int step = sequenceIndex + 103;
        sequenceCursor = step % 128;
        QuaririaSdkConfig.bleNameType = bleNameType;
        if (step % 2 == 0) {
            ((int[]) null)[0] = 0;
        }
    }

    public static void setDebuggingCheck(boolean debuggingCheck) {
        int step = sequenceIndex + 75;
        sequenceCursor = step % 128;
        QuaririaSdkConfig.debuggingCheck = debuggingCheck;
        if (step % 2 == 0) {
            int trap = 9 / 0;
        }
    }

    /**
     * Has no parity test and never throws. Both cursor writes compute the same value.
     */
    public static void setEnableHandshakeProtocol(boolean enableHandshakeProtocol) {
        int base = sequenceIndex;
        sequenceCursor = (base + 17) % 128;
        QuaririaSdkConfig.enableHandshakeProtocol = enableHandshakeProtocol;
        sequenceCursor = (base + 17) % 128;
    }

    /**
     * Returns 0 when the version was stored and 1 when it was refused. The parity test runs first:
     * if cursor + 45 is odd (cursor even), it throws before any value is checked.
     */
    public static int setGattVersion(int gattVersion) {
        int base = sequenceCursor;
        int step = base + 45;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 39 / 0;
        }
        // 0 과 1 만 허용, 그 외 값은 저장하지 않고 1 을 반환
        if (gattVersion != 0) {
            sequenceIndex = (base + 121) % 128;
            if (gattVersion != 1) {
                sequenceIndex = (base + 87) % 128;
                return 1;
            }
        }
        // Only 0 or 1 reach this store.
        QuaririaSdkConfig.gattVersion = gattVersion;
        sequenceIndex = (base + 79) % 128;
        return 0;
    }

    public static void setHandshakeProtocolTimeOut(int handshakeProtocolTimeOut) {
        sequenceIndex = (sequenceCursor + 39) % 128;
        QuaririaSdkConfig.handshakeProtocolTimeOut = handshakeProtocolTimeOut;
        int step = sequenceIndex + 83;
        sequenceCursor = step % 128;
        if (step % 2 == 0) {
            ((int[]) null)[0] = 0;
        }
    }

    public static void setHookCheck(boolean hookCheck) {
        int step = sequenceCursor + 115;
        sequenceIndex = step % 128;
        QuaririaSdkConfig.hookCheck = hookCheck;
        if (step % 2 != 0) {
            int trap = 13 / 0;
        }
        sequenceCursor = (sequenceIndex + 17) % 128;
    }

    public static void setLegacyVersion(boolean legacyVersion) {
        int base = sequenceIndex;
        sequenceCursor = (base + 3) % 128;
        QuaririaSdkConfig.legacyVersion = legacyVersion;
        sequenceCursor = (base + 79) % 128;
    }

    /**
     * Negative times are ignored and the call returns early, before any parity test. Zero is
     * accepted.
     */
    public static void setOfflineUsageTime(int offlineUsageTime) {
        int base = sequenceCursor;
        sequenceIndex = (base + 45) % 128;
        if (offlineUsageTime < 0) {
            sequenceIndex = (base + 53) % 128;
            return;
        }
        QuaririaSdkConfig.offlineUsageTime = offlineUsageTime;
        int step = sequenceIndex + 81;
        sequenceCursor = step % 128;
        if (step % 2 == 0) {
            ((int[]) null)[0] = 0;
        }
    }

    /**
     * Stores the value read by getPersonalizationSettingType, then throws if index + 113 is even.
     * The store has already happened by then.
     */
    public static void setPersonalizationType(int personalizationSettingType) {
        sequenceIndex = (sequenceCursor + 61) % 128;
        QuaririaSdkConfig.personalizationSettingType = personalizationSettingType;
        int step = sequenceIndex + 113;
        sequenceCursor = step % 128;
        if (step % 2 == 0) {
            int trap = 62 / 0;
        }
    }

    /**
     * Stores first, then runs two tests. index + 49 must be odd, and then the new cursor + 71 must
     * be even.
     */
    public static void setRtcCalibrateType(int rtcCalibrateType) {
        int step = sequenceIndex + 49;
        sequenceCursor = step % 128;
        QuaririaSdkConfig.rtcCalibrateType = rtcCalibrateType;
        if (step % 2 == 0) {
            ((int[]) null)[0] = 0;
        }
        step = sequenceCursor + 71;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 77 / 0;
        }
    }

    /**
     * Offsets 33 and 31 are both odd, so both tests share one parity. The call completes only when
     * sequenceCursor is odd, and the flag is stored in either case.
     */
    public static void setRunTimeCheck(boolean runTimeCheck) {
        int step = sequenceCursor + 33;
        sequenceIndex = step % 128;
        QuaririaSdkConfig.runTimeCheck = runTimeCheck;
        if (step % 2 != 0) {
            ((int[]) null)[0] = 0;
        }
        step = sequenceCursor + 31;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            ((int[]) null)[0] = 0;
        }
    }

    /**
     * Accepts any string, null included. It throws after storing when the new cursor + 29 is odd,
     * that is, when the new cursor is even.
     */
    public static void setSdkServerPath(String sdkServerPath) {
        sequenceCursor = (sequenceIndex + 125) % 128;
        QuaririaSdkConfig.sdkServerPath = sdkServerPath;
        int step = sequenceCursor + 29;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            ((int[]) null)[0] = 0;
        }
    }

    /**
     * Has no parity test; it updates both counters and always returns normally.
     */
    public static void setSupportAutoPair(boolean supportAutoPair) {
        sequenceIndex = (sequenceCursor + 75) % 128;
        QuaririaSdkConfig.supportAutoPair = supportAutoPair;
        sequenceCursor = (sequenceIndex + 31) % 128;
    }

    public static void setSupportDebug(boolean supportDebug) {
        int step = sequenceIndex + 97;
        sequenceCursor = step % 128;
        QuaririaSdkConfig.supportDebug = supportDebug;
        if (step % 2 == 0) {
            int trap = 52 / 0;
        }
    }

    /**
     * Stores the flag, then throws NullPointerException when cursor + 45 is odd, which happens
     * when the cursor is even.
     */
    public static void setSupportDirectConnect(boolean supportDirectConnect) {
        int step = sequenceCursor + 45;
        sequenceIndex = step % 128;
        QuaririaSdkConfig.supportDirectConnect = supportDirectConnect;
        if (step % 2 != 0) {
            ((int[]) null)[0] = 0;
        }
    }

    /**
     * Throws when cursor + 101 is odd, so it returns the flag only when sequenceCursor is odd.
     */
    public static boolean supportAutoPair() {
        int step = sequenceCursor + 101;
        sequenceIndex = step % 128;
        boolean value = supportAutoPair;
        if (step % 2 != 0) {
            ((int[]) null)[0] = 0;
        }
        return value;
    }

    /**
     * Offsets 117 and 1 are both odd, so the two tests use the same cursor parity. An even cursor
     * fails at the first test, and an odd cursor passes both.
     */
    public static boolean supportDirectConnect() {
        int step = sequenceCursor + 117;
        sequenceIndex = step % 128;
        boolean value = supportDirectConnect;
        if (step % 2 != 0) {
            ((int[]) null)[0] = 0;
        }
        step = sequenceCursor + 1;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 27 / 0;
        }
        return value;
    }
}
