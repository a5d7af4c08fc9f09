/*
 * Holds the string fields of one car-key request and turns them into flat string maps whose keys
 * the server side reads. Callers set fields through the setters and then call one builder, which
 * reads the fields present at that moment. Each builder returns a new HashMap holding a fixed set
 * of keys for one request kind, some tagged with a "type" code. One key in most builders comes
 * from decodeString, which rebuilds it from an int array with BlockCipher and the static key
 * table. Every setter, builder and decodeString also rewrites the two static counters, so the
 * counters are shared by all instances and depend on the order of calls across them.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.bean;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.strings.cipher.BlockCipher;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 需要的参数放在此处
 */

public final class CarKeyParams {

    /*
     * Two counters updated by every method. Their parity picks between a normal
     * path and one that deliberately throws.
     */
    private static int opIndex;
    /**
     * opIndex starts at 0 and opCounter at 1. Every update adds a positive constant and takes the
     * result modulo 128, so both stay within 0..127.
     */
    private static int opCounter = 1;
    /**
     * Read only through clone() in decodeString, so every decode starts from the same table
     * whatever the cipher call does to the array it receives.
     */
    private static int[] keyTable = {524404544, 1011327766, -723693470, 259661874,-1377245615, -1414978877, 1103952796,-549437781,-1536110902, 591346770,145043154,387904370,-545259512,-896705535,-817273723, 252372999,-692884393,-1084371601};

    /**
     * SP_ID
     */
    private String spId;
    /**
     * id
     */
    private String aid;
    /**
     * channelId
     */
    private String channelId;
    /**
     * Stored under the decoded key in every builder except buildCarInfoParams and buildSpParams.
     */
    private String extraValue;
    /**
     * 签名数据
     */
    private String signData;
    /**
     * 时间戳
     */
    private String timestamp;
    /**
     * 命令
     */
    private String command;

    /**
     * Read only by buildCarExtraParams, under "carExtraInfo".
     */
    private String carExtraInfo;
    /**
     * Copied as "appName" by the 1004, 1006, 1007, 1008 and 1009 builders and by
     * buildCarExtraParams.
     */
    private String appName;

    /**
     * Read only by buildCarInfoParams.
     */
    private String operationAuthority;
    /**
     * 车编码
     */
    private String carCode;
    /**
     * keyToken
     */
    private String keyToken;
    /**
     *  车模式
     */
    private String carMode;
    /**
     *  keyid
     */
    private String keyId;
    /**
     * keyType
     */
    private String keyType;
    /**
     *  endDate
     */
    private String endDate;
    /**
     * Emitted under "transactionID", with a capital ID, by the same builders that emit appName.
     */
    private String transactionId;
    /**
     * Read only by buildSpParams, next to spID.
     */
    private String cplc;

    /**
     * Each setter stores its argument as given, with no check or trimming, so null is kept. A
     * value reaches a map only if a builder that reads that field runs after it.
     */
    public final void setKeyId(String keyId) {
        opIndex = (opCounter + 3) % 128;
        this.keyId = keyId;
        opCounter = (opIndex + 1) % 128;
    }
    public final void setSpId(String spId) {
        opIndex = (opCounter + 9) % 128;
        this.spId = spId;
        opCounter = (opIndex + 55) % 128;
        if (opCounter % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
    public final void setEndDate(String endDate) {
        opIndex = (opCounter + 13) % 128;
        this.endDate = endDate;
        opCounter = (opIndex + 31) % 128;
        if (opCounter % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
    public final void setKeyType(String keyType) {
        opCounter = (opIndex + 19) % 128;
        this.keyType = keyType;
        opIndex = (opCounter + 19) % 128;
        if (opIndex % 2 == 0) {
            return;
        }
        int fail = 69 / 0;
    }
    public final void setCarExtraInfo(String carExtraInfo) {
        // base is read once, so both writes to opCounter come from the same opIndex and the second
        // overwrites the first. With opIndex 0, opCounter ends at 71, not 63.
        int base = opIndex;
        opCounter = (base + 63) % 128;
        this.carExtraInfo = carExtraInfo;
        opCounter = (base + 71) % 128;
        if (opCounter % 2 == 0) {
            int fail = 75 / 0;
        }
    }
    public final void setExtraValue(String extraValue) {
        opIndex = (opCounter + 55) % 128;
        this.extraValue = extraValue;
        if (opIndex % 2 != 0) {
            ((CarKeyParams) null).superHashCode();
        }
    }
    public final void setAppName(String appName) {
        // Both writes are offsets from the opCounter captured in base, so opIndex ends at
        // opCounter + 11. The +107 value never lasts.
        int base = opCounter;
        opIndex = (base + 107) % 128;
        this.appName = appName;
        opIndex = (base + 11) % 128;
    }
    public final void setChannelId(String channelId0) {
        opCounter = (opIndex + 13) % 128;
        this.channelId = channelId0;
        opIndex = (opCounter + 123) % 128;
    }
    public final void setOperationAuthority(String operationAuthority) {
        opCounter = (opIndex + 63) % 128;
        this.operationAuthority = operationAuthority;
        if (opCounter % 2 == 0) {
            ((CarKeyParams) null).superHashCode();
        }
    }
    public final void setCarCode(String carCode) {
        opIndex = (opCounter + 109) % 128;
        this.carCode = carCode;
        if (opIndex % 2 != 0) {
            int fail = 47 / 0;
        }
        opCounter = (opIndex + 45) % 128;
    }
    public final void setCarMode(String carMode) {
        int base = opCounter;
        opIndex = (base + 125) % 128;
        this.carMode = carMode;
        opIndex = (base + 23) % 128;
    }
    public final void setTransactionId(String transactionId) {
        int base = opIndex;
        opCounter = (base + 51) % 128;
        this.transactionId = transactionId;
        opCounter = (base + 7) % 128;
    }
    public final void setAid(String aid) {
        opIndex = (opCounter + 117) % 128;
        this.aid = aid;
        if (opIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
    public final void setTimestamp(String timestamp) {
        opIndex = (opCounter + 45) % 128;
        this.timestamp = timestamp;
        opCounter = (opIndex + 57) % 128;
    }
    public final void setKeyToken(String keyToken) {
        int base = opIndex;
        opCounter = (base + 49) % 128;
        this.keyToken = keyToken;
        if (opCounter % 2 == 0) {
            int fail = 68 / 0;
        }
        opCounter = (base + 23) % 128;
        if (opCounter % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
    public final void setSignData(String signData) {
        int base = opIndex;
        opCounter = (base + 95) % 128;
        this.signData = signData;
        if (opCounter % 2 == 0) {
            int fail = 93 / 0;
        }
        opCounter = (base + 49) % 128;
        if (opCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
    public final void setCommand(String command) {
        opCounter = (opIndex + 43) % 128;
        this.command = command;
        opIndex = (opCounter + 37) % 128;
        if (opIndex % 2 != 0) {
            int fail = 40 / 0;
        }
    }
    public final void setCplc(String cplc) {
        int base = opIndex;
        opCounter = (base + 123) % 128;
        this.cplc = cplc;
        opCounter = (base + 103) % 128;
    }

    /**
     * HashMap accepts null values, so an unset field still yields its key mapped to null. Callers
     * can see every key of a request kind whether or not it was set.
     */
    public final Map<String, String> buildBaseParams() {
        Map<String, String> map = new HashMap<>();
        map.put("channelID", channelId);
        // Only the sign of this timeout is used. It adds -1, 0 or 1 to 10 to give the decoded
        // key's length, so a positive timeout gives 11.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put( decodeString( new int[] { -744909676,496888575,-1290091736,-1639010437,-407681087, -170490029}, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10).intern(), extraValue);
        map.put("aid", aid);
        map.put("timestamp", timestamp);
        map.put("signData", signData);

        opIndex = (opCounter + 41) % 128;
        if (opIndex % 2 != 0) {
            ((CarKeyParams) null).superHashCode();
        }
        return map;
    }
    public final Map<String, String> buildType1006Params() {
        Map<String, String> map = new HashMap<>();

        // The type code is fixed per builder; here it is "1006", and the other typed builders use
        // "1004", "1007", "1008" and "1009".
        map.put("type", "1006");
        map.put("aid", aid);
        map.put("appName", appName);
        map.put("channelID", channelId);
        // Shifting the tap timeout right by 16 gives 0 for any value from 0 to 65535 ms. In that
        // range the length is 11, the same as the other builders.
        map.put( decodeString( new int[] { -744909676,496888575,-1290091736,-1639010437,-407681087, -170490029}, 11 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), extraValue);
        map.put("transactionID", transactionId);
        map.put("timestamp", timestamp);
        map.put("signData", signData);
        // KEY_TOKEN is the one key in upper case, and only the typed builders and none of the
        // untyped ones include it.
        map.put("KEY_TOKEN", keyToken);
        opCounter = (opIndex + 1) % 128;
        return map;
    }
    /**
     * The smallest channel-based map: channel, the decoded key, aid and timestamp, with no
     * signData.
     */
    public final Map<String, String> buildSimpleParams() {
        Map<String, String> map = new HashMap<>();
        map.put("channelID", channelId);
        map.put(decodeString(new int[]{-744909676, 496888575, -1290091736, -1639010437, -407681087, -170490029}, (ViewConfiguration.getTapTimeout() >> 16) + 11).intern(), extraValue);
        map.put("aid", aid);
        map.put("timestamp", timestamp);
        opIndex = (opCounter + 105) % 128;
        if (opIndex % 2 != 0) {
            ((CarKeyParams) null).superHashCode();
        }
        return map;
    }
    /**
     * Same keys as buildBaseParams, in a different insertion order, which a HashMap does not keep
     * anyway.
     */
    public final Map<String, String> buildSignedParams() {
        Map<String, String> map = new HashMap<>();
        map.put("aid", aid);
        map.put("channelID", channelId);
        map.put(decodeString(new int[]{-744909676, 496888575, -1290091736, -1639010437, -407681087, -170490029}, (ViewConfiguration.getTapTimeout() >> 16) + 11).intern(), extraValue);
        map.put("timestamp", timestamp);
        map.put("signData", signData);
        opIndex = (opCounter + 123) % 128;
        if (opIndex % 2 == 0) {
            return map;
        }
        int fail = 18 / 0;
        return map;
    }
    /**
     * The only builder that adds "command", on top of the keys buildType1006Params emits.
     */
    public final Map<String, String> buildType1009Params() {
        Map<String, String> map = new HashMap<>();

        map.put("type", "1009");
        map.put("aid", aid);
        map.put("appName", appName);
        map.put("channelID", channelId);
        map.put( decodeString( new int[] { -744909676,496888575,-1290091736,-1639010437,-407681087, -170490029}, TextUtils.indexOf("", "", 0, 0) + 11).intern(), extraValue);
        map.put("transactionID", transactionId);
        map.put("timestamp", timestamp);
        map.put("signData", signData);
        map.put("KEY_TOKEN", keyToken);
        map.put("command", command);

        opIndex = (opCounter + 35) % 128;
        if (opIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return map;
    }
    /**
     * Holds the same keys as buildSignedParams.
     */
    public final Map<String, String> buildAuthParams() {
        Map<String, String> map = new HashMap<>();
        map.put("aid", aid);
        map.put("channelID", channelId);
        // Color.rgb(0, 0, 0) packs full alpha into the top byte, giving 0xFF000000, which is
        // -16777216 as an int. The length is -16777205 + 16777216 = 11.
        map.put(decodeString(new int[]{-744909676, 496888575, -1290091736, -1639010437, -407681087, -170490029}, -16777205 - Color.rgb(0, 0, 0)).intern(), extraValue);
        map.put("timestamp", timestamp);
        map.put("signData", signData);
        opCounter = (opIndex + 63) % 128;
        if (opCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return map;
    }
    public final Map<String, String> buildType1008Params() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1008");
        map.put("aid", aid);
        map.put("channelID", channelId);
        // The packed position of group 0 has no group bits and no child bits set, so it is 0. That
        // makes i = 11 - 0 = 11.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i = 11 - (packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1);

        map.put(decodeString(new int[]{-744909676, 496888575, -1290091736, -1639010437, -407681087, -170490029},i).intern(), extraValue);
        map.put("timestamp", timestamp);
        map.put("signData", signData);
        map.put("transactionID", transactionId);
        map.put("appName", appName);
        map.put("KEY_TOKEN", keyToken);
        opIndex = (opCounter + 1) % 128;
        return map;
    }
    public final Map<String, String> buildType1004Params() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1004");
        map.put("aid", aid);
        map.put("channelID", channelId);
        // Color.argb with every component 0 packs to 0, so the length is 11.
        map.put( decodeString( new int[] { -744909676,496888575,-1290091736,-1639010437,-407681087, -170490029}, 11 - Color.argb(0, 0, 0, 0)).intern(), extraValue);
        map.put("timestamp", timestamp);
        map.put("signData", signData);
        map.put("transactionID", transactionId);
        map.put("appName", appName);
        map.put("KEY_TOKEN", keyToken);
        opIndex = (opCounter + 97) % 128;
        return map;
    }
    public final Map<String, String> buildType1007Params() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1007");
        map.put("aid", aid);
        map.put("channelID", channelId);
        // As with the tap timeout, a delay below 65536 ms shifts to 0 and gives length 11.
        map.put( decodeString( new int[] { -744909676,496888575,-1290091736,-1639010437,-407681087, -170490029}, 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), extraValue);
        map.put("timestamp", timestamp);
        map.put("signData", signData);
        map.put("transactionID", transactionId);
        map.put("appName", appName);
        map.put("KEY_TOKEN", keyToken);

        opIndex = (opCounter + 97) % 128;

        return map;
    }
    /**
     * The only builder besides buildCarInfoParams that reads carExtraInfo. It has no "type" key
     * even though it carries transactionID and appName.
     */
    public final Map<String, String> buildCarExtraParams() {
        Map<String, String> map = new HashMap<>();
        map.put("aid", aid);
        map.put("appName", appName);
        map.put("channelID", channelId);
        map.put( decodeString(new int[]{-744909676, 496888575, -1290091736, -1639010437,-407681087, -170490029}, 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), extraValue);
        map.put("timestamp", timestamp);
        map.put("signData", signData);
        map.put("carExtraInfo", carExtraInfo);
        map.put("transactionID", transactionId);

        opIndex = (opCounter + 21) % 128;
        return map;

    }
    /**
     * Uses its own key names. The timestamp field goes out as "createTm" and keyId as lower-case
     * "keyid". No aid, channel or signature keys are added.
     */
    public final Map<String, String> buildCarInfoParams() {
        Map<String, String> map = new HashMap<>();

        map.put("carMode", carMode);
        map.put("carCode", carCode);
        map.put("createTm", timestamp);
        map.put("keyid", keyId);
        map.put("operationAuthority", operationAuthority);
        map.put("endDate", endDate);
        map.put("keyType", keyType);

        opCounter = (opIndex + 99) % 128;
        if (opCounter % 2 != 0) {
            return map;
        }
        int length = ((Object[]) null).length;
        return map;
    }
    /**
     * The only builder reading spId and cplc. It carries no channel key and no decoded key.
     */
    public final Map<String, String> buildSpParams() {
        Map<String, String> map = new HashMap<>();
        map.put("aid", aid);
        map.put("spID", spId);
        map.put("cplc", cplc);
        map.put("timestamp", timestamp);
        opIndex = (opCounter + 91) % 128;

        return map;

    }
    public final Map<String, String> buildChannelParams() {
        Map<String, String> map = new HashMap<>();
        map.put("aid", aid);
        map.put("channelID", channelId);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Here the sign of the timeout is subtracted from 12. A positive timeout gives 12 - 1 =
        // 11, matching buildBaseParams.
        map.put(decodeString(new int[]{-744909676, 496888575, -1290091736, -1639010437, -407681087, -170490029}, 12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), extraValue);
        map.put("timestamp", timestamp);
        opCounter = (opIndex + 23) % 128;
        return map;
    }

    /*
     * Unpacks each int pair into four chars, runs them through the block cipher
     * with a copy of the key table and returns the first length chars.
     */
    private static String decodeString(int[] encoded, int length) {
        char[] block;
        char[] chars;
        int[] key;
        int index;
        // The parity of the new opCounter picks the buffer layout. On the odd path, block holds
        // one four-char group and chars holds two chars per input int, 12 for the six-int arrays
        // used here, and reading starts at index 0.
        opCounter = (opIndex + 111) % 128;
        if (opCounter % 2 != 0) {
            block = new char[4];
            chars = new char[(encoded.length << 1)];
            key = keyTable.clone();
            index = 0;
        } else {
            block = new char[5];
            chars = new char[(encoded.length * 1)];
            key = keyTable.clone();
            index = 1;
        }
        opCounter = (opIndex + 41) % 128;
        // Each pass reads two ints, so for six ints index takes the values 0, 2 and 4.
        while (index < encoded.length) {
            opIndex = (opCounter + 37) % 128;
            // The char cast keeps the low 16 bits. Shifting first takes the high half of each int
            // and the plain cast takes the low half, giving high then low for each of the two
            // ints.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            block[2] = (char) (encoded[index + 1] >> 16);
            block[3] = (char) (encoded[index + 1]);
            // The four chars are read back from block after the call, so the result is whatever
            // the call leaves in that array. The false flag is passed on unchanged.
            BlockCipher.transformBlock(block, key, false);
            // Two chars per int means the output offset is twice the input index: index 0 fills
            // chars 0..3, index 2 fills 4..7 and index 4 fills 8..11.
            int offset = index << 1;
            chars[offset + 0] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
            index += 2;
        }
        // length must not exceed chars.length, or the String constructor throws
        // IndexOutOfBoundsException. With 12 chars and a length of 11, the last decoded char is
        // dropped.
        return new String(chars, 0, length);
    }

    /**
     * Calls Object.hashCode directly, which the class does not override, so it returns the
     * identity hash of this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
