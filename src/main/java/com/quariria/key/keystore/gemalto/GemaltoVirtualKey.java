/*
 * Passes key requests to the Gemalto VirtualKey object. Each public method first checks its inputs
 * and returns failure 3000 with a message when virtualKey is null or a required argument is null,
 * empty or incomplete. It then calls virtualKey.Operation or ManageVCK with a fixed code.
 * GemaltoResultParser turns the reply string into a TaResult, and any exception becomes an error
 * result through toErrorResult. On success the reply after its first eight characters is
 * hex-decoded. For the session, packaging and command-parsing calls it is also flattened from TLV
 * entries into one array. In this class virtualKey is assigned only in initialize, through
 * ensureInitialized.
 */
package com.quariria.key.keystore.gemalto;

import android.content.Context;

import androidx.annotation.NonNull;

import com.gemalto.virtualkey.VirtualKey;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.ta.AuthData;
import com.quariria.key.ta.TaResult;
import com.quariria.key.util.encoders.Hex;

/**
 * Gemalto VirtualKey
 */

public final class GemaltoVirtualKey extends GemaltoTaOperator {

    /**
     * Runs operation 11 and then operation 12 on the same source, and checks each reply under the
     * name requestAuthData. The result of the first failing step is returned unchanged. If either
     * decoded payload is empty, an unknown failure is returned instead of a challenge.
     */
    @Override
    public TaResult processBytes(byte[] source) {
        TaResult result;
        if (virtualKey == null || source == null
                || source.length == 0) {
            return TaResult.failure(3000)
                    .setMessage("参数不合法，无法Auth");
        }
        try {
            String opResult = virtualKey.Operation(
                    (byte) 11,
                    source, null);
            result = GemaltoResultParser.parseResult(
                    "requestAuthData", opResult);
            if (!result.isSuccess()) {
                return result;
            }
            // Drops the first eight characters of the reply and hex-decodes the rest. Every
            // successful Operation reply in this class is sliced this way.
            byte[] digitalleft = Hex.decode(opResult.substring(8));
            opResult = virtualKey.Operation(
                    (byte) 12,
                    source, null);
            result = GemaltoResultParser.parseResult(
                    "requestAuthData", opResult);
            if (!result.isSuccess()) {
                return result;
            }
            byte[] digitalright = Hex.decode(opResult.substring(8));
            // The auth data is the second part followed by the first one
            if (digitalleft.length > 0 && digitalright.length > 0) {
                // Example: with left {AA,BB} and right {CC}, the challenge is {CC,AA,BB}.
                byte[] challenge = new byte[digitalright.length + digitalleft.length];
                System.arraycopy(digitalright, 0, challenge, 0, digitalright.length);
                System.arraycopy(digitalleft, 0, challenge, digitalright.length, digitalleft.length);
                result = TaResult.success().setData(challenge);
            } else {
                result = TaResult.unknownFailure();
            }
        } catch (Exception e) {
            result = GemaltoResultParser.toErrorResult(e);
        }
        return result;
    }

    /**
     * Stores a key with ManageVCK mode 1, using the response, challenge and certificate taken from
     * source. Nothing is decoded here, so the result carries only what the parser set.
     */
    @Override
    public TaResult processWithAuth(byte[] old, AuthData source) {
        TaResult result;
        if (virtualKey == null || old == null || old.length == 0
                || !source.isComplete()) {
            return TaResult.failure(3000)
                    .setMessage("参数不合法，无法存储钥匙");
        }
        try {
            String opResult = virtualKey.ManageVCK(
                    (byte) 1,
                    old, source.getResponse(),
                    source.getChallenge(), source.getCertificate());
            result = GemaltoResultParser.parseResult(
                    "storeDigitalKey", opResult);
        } catch (Exception e) {
            result = GemaltoResultParser.toErrorResult(e);
        }
        return result;
    }

    /**
     * On success the result's data is set to Boolean true and not to any bytes from the reply,
     * because operation 14 returns no payload that is used.
     */
    @Override
    public TaResult processPair(byte[] channel_key, byte[] session_key) {
        TaResult result;
        if (virtualKey == null || channel_key == null
                || channel_key.length == 0 || session_key == null
                || session_key.length == 0) {
            return TaResult.failure(3000)
                    .setMessage("参数不合法，无法Session");
        }
        try {
            String opResult = virtualKey.Operation(
                    (byte) 14,
                    channel_key, session_key);
            result = GemaltoResultParser.parseResult(
                    "parseSessionResult", opResult);
            if (result.isSuccess()) {
                result.setData(true);
            }
        } catch (Exception e) {
            result = GemaltoResultParser.toErrorResult(e);
        }
        return result;
    }

    /**
     * Operation 13 takes the old value and card_req. Its reply is TLV entries whose values are
     * joined into one array.
     */
    @Override
    public TaResult requestSessionData(byte[] old, byte[] card_req) {
        TaResult result;
        if (virtualKey == null || old == null || old.length == 0
                || card_req == null || card_req.length == 0) {
            return TaResult.failure(3000)
                    .setMessage("参数不合法，无法Session");
        }
        try {
            String opResult = virtualKey.Operation(
                    (byte) 13,
                    old, card_req);
            result = GemaltoResultParser.parseResult(
                    "requestSessionData", opResult);
            if (result.isSuccess()) {
                byte[] data = Hex.decode(opResult.substring(8));
                // Starting from an empty array, unpackTlv returns only the values laid end to end,
                // with tags and lengths removed.
                data = unpackTlv(new byte[0], data);
                result.setData(data);
            }
        } catch (Exception e) {
            result = GemaltoResultParser.toErrorResult(e);
        }
        return result;
    }

    /**
     * Operation 15 wraps command with content, and its reply is decoded and TLV-unpacked the same
     * way as in requestSessionData.
     */
    @Override
    public TaResult packageData(byte[] content, byte[] command) {
        TaResult result;
        if (virtualKey == null || content == null
                || content.length == 0 || command == null
                || command.length == 0) {
            return TaResult.failure(3000)
                    .setMessage("参数不合法，无法封装车控");
        }
        try {
            String opResult = virtualKey.Operation(
                    (byte) 15,
                    content, command);
            result = GemaltoResultParser.parseResult(
                    "packageVehicleCommand", opResult);
            if (result.isSuccess()) {
                byte[] data = Hex.decode(opResult.substring(8));
                data = unpackTlv(new byte[0], data);
                result.setData(data);
            }
        } catch (Exception e) {
            result = GemaltoResultParser.toErrorResult(e);
        }
        return result;
    }

    /**
     * Uses operation 11, the same call processBytes makes first, and returns the hex-decoded
     * payload without TLV unpacking. initialize relies on whether this call succeeds to decide if
     * a key is present.
     */
    @Override
    public TaResult getKeyInfo(byte[] content) {
        TaResult result;
        if (virtualKey == null || content == null
                || content.length == 0) {
            return TaResult.failure(3000)
                    .setMessage("参数不合法，无法读取钥匙");
        }
        try {
            String opResult = virtualKey.Operation
                    ((byte) 11,
                            content, null);
            result = GemaltoResultParser.parseResult(
                    "getDigitalKeyInfo", opResult);
            if (result.isSuccess()) {
                byte[] data = Hex.decode(opResult.substring(8));
                result.setData(data);
            }
        } catch (Exception e) {
            result = GemaltoResultParser.toErrorResult(e);
        }
        return result;
    }

    /**
     * Binds virtualKey and then removes the key identified by keyInfo with ManageVCK mode 2. The
     * null test must come after ensureInitialized, because that is where virtualKey gets its
     * value. isLoaded and hasActiveSession dereference virtualKey, so they can only run after that
     * test.
     */
    @Override
    public TaResult initialize(@NonNull Context context, @NonNull byte[] keyInfo) {
        LogUtils.d("GemaltoAESTa", "deleteDigitalKey");
        ensureInitialized(context);
        if (virtualKey == null
                || keyInfo.length == 0) {
            return TaResult.failure(3000)
                    .setMessage("参数不合法，无法删除钥匙");
        }
        // A loaded key or an active session blocks deletion, and the caller gets a failure.
        if (isLoaded() || hasActiveSession()) {
            return TaResult.unknownFailure();
        }
        // Nothing to delete when no key can be read
        if (!getKeyInfo(keyInfo).isSuccess()) {
            return TaResult.success();
        }
        // Any failed read counts as no key, including an exception that getKeyInfo turned into an
        // error result, so this point is reached only when a read succeeded.
        TaResult result;
        try {
            String opResult = virtualKey.ManageVCK(
                    (byte) 2,
                    keyInfo, null, null, null);
            result = GemaltoResultParser.parseResult(
                    "deleteDigitalKey", opResult);
        } catch (Exception e) {
            result = GemaltoResultParser.toErrorResult(e);
        }
        return result;
    }

    /**
     * Walks a TLV sequence and appends each value to {@code temp}.
     * @param temp bytes the values are appended to
     * @param raw TLV encoded bytes
     * @return {@code temp} followed by all complete values
     */
    private static byte[] unpackTlv(byte[] temp, byte[] raw) {
        // Each entry is a tag byte, a length byte masked to 0–255, and that many value bytes; the
        // tag is ignored. Example: {01,02,AA,BB,03,01,CC} first gives {AA,BB}, leaving {03,01,CC}.
        // That gives {CC}, so the result is temp followed by {AA,BB,CC}.
        byte[] tlvTemp = temp;
        byte[] tlvRaw = raw;
        // A single leftover byte cannot hold a tag and a length, so it ends the loop and is
        // ignored.
        while (tlvRaw != null && tlvRaw.length > 1) {
            int length = tlvRaw[1] & 0xFF;
            // An entry whose stated length runs past the end stops the walk, and the values
            // already collected are kept.
            if (tlvRaw.length < length + 2) {
                break;
            }
            byte[] value = new byte[length];
            System.arraycopy(tlvRaw, 2, value, 0, length);
            // concatBytes puts tlvTemp first, so the values keep the order they have in the input.
            tlvTemp = concatBytes(value, tlvTemp);
            int rest = tlvRaw.length - length - 2;
            if (rest <= 0) {
                break;
            }
            byte[] nextTlv = new byte[rest];
            System.arraycopy(tlvRaw, 2 + length, nextTlv, 0, rest);
            tlvRaw = nextTlv;
        }
        return tlvTemp;
    }

    /**
     * Returns {@code b} followed by {@code a}; if one of them is empty, the other is returned.
     * @param a bytes to append
     * @param b leading bytes
     * @return the joined bytes
     */
    private static byte[] concatBytes(byte[] a, byte[] b) {
        // Either argument may be returned as it is instead of being copied. a must be non-null,
        // because only b is checked for null.
        if (a.length == 0) {
            return b;
        }
        if (b == null || b.length == 0) {
            return a;
        }
        byte[] c = new byte[a.length + b.length];
        System.arraycopy(b, 0, c, 0, b.length);
        System.arraycopy(a, 0, c, b.length, a.length);
        return c;
    }

    /**
     * Binds the TEE's virtual key once; it stays null on a phone without the TEE.
     */
    private void ensureInitialized(Context context) {
        // Later calls keep the existing instance, so only the first context passed in is used.
        if (virtualKey == null) {
            virtualKey = VirtualKey.getInstance(context);
        }
    }

    /**
     * A key is loaded in the TEE.
     */
    private boolean isLoaded() {
        // Dereferences virtualKey without a check; initialize calls this only after its own null
        // test.
        return virtualKey.isKeyLoaded();
    }

    /**
     * A session with the car is open in the TEE.
     */
    private boolean hasActiveSession() {
        return virtualKey.hasActiveSession();
    }

    /**
     * Operation 18 processes data against savedData, and the reply is checked under
     * parseVehicleCommand. On success the payload is TLV-unpacked like the session and packaging
     * replies.
     */
    @Override
    public TaResult encryptData(byte[] data, byte[] savedData) {
        TaResult result;
        if (virtualKey == null || data == null
                || data.length == 0 || savedData == null
                || savedData.length == 0) {
            return TaResult.failure(3000)
                    .setMessage("参数不合法，无法解析车控");
        }
        try {
            String opResult = virtualKey.Operation(
                    (byte) 18,
                    data, savedData);
            result = GemaltoResultParser.parseResult(
                    "parseVehicleCommand", opResult);
            if (result.isSuccess()) {
                byte[] resultData = Hex.decode(opResult.substring(8));
                resultData = unpackTlv(new byte[0], resultData);
                result.setData(resultData);
            }
        } catch (Exception e) {
            result = GemaltoResultParser.toErrorResult(e);
        }
        return result;
    }
}
