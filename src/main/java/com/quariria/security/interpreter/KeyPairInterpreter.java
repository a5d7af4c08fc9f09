package com.quariria.security.interpreter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cipher.block.CharBlockCipher;
import com.quariria.security.SecurityKeyStore;
import com.quariria.security.core.KeyStoreProvider;
import com.quariria.security.core.model.ChannelState;

import java.lang.ref.WeakReference;

public final class KeyPairInterpreter implements KeyStoreProvider {
    public static byte[] byteTable = null;
    public static int status;
    private static int[] charTable;
    private static int cursor;
    private static int savedCount;
    private static byte[] buffer;
    public static final int MODE;
    private ChannelState state;
    private SecurityKeyStore keyStore;
    /**
     * Only messages with what 2 replace state, and that happens on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                KeyPairInterpreter.this.state = (ChannelState) msg.obj;
            }
        }
    };
    private WeakReference<Context> contextRef;

    static {
        status = 0;
        initKeyTable();
        cursor = 0;
        savedCount = 1;
        loadTable();
        buffer = new byte[]{30, 124, -72, 47, -7, 3, -13, 7, -23, 19, -25, 72, -55, -17, -9, 7, -6, 3, 63, -71, 1, 9,
                0, 51, -29, -47, 36, -19, -19, 15, -14, 6, -17, 13, -15, 29, -31, 9, 0, 0, -17, 41, -39, -7, -3, 17,
                -15, 9, -4, 7, -23, 19, -25, 72, -55, -17, -9, 7, -6, 3, 63, -23, -40, -9, 6, 1, -15, -13, 39, -37, -7,
                11, -13};
        MODE = 6;
        int next = cursor + 69;
        savedCount = next % 128;
        int parity = next % 2;
    }

    public KeyPairInterpreter(Context context) {
        // A weak reference lets the Context be collected while this object is still alive.
        this.contextRef = new WeakReference<>(context);
    }

    // Decodes packed char pairs with a copy of the char key table.
    private static String decodeChars(int[] buf, int len) {
        // Each int holds two chars, high 16 bits then low 16 bits, so 0x00410042 gives 0x41 then
        // 0x42; buf.length must be even, because each pass reads buf[offset + 1].
        char[] key = new char[4];
        char[] res = new char[buf.length << 1];
        // The cipher works on a copy, so the shared charTable itself is never handed to it.
        int[] dup = (int[]) charTable.clone();
        int offset = 0;
        while (offset < buf.length) {
            int i2 = savedCount + 83;
            cursor = i2 % 128;
            int parity = i2 % 2;
            key[0] = (char) (buf[offset] >> 16);
            key[1] = (char) buf[offset];
            int nextOffset = offset + 1;
            key[2] = (char) (buf[nextOffset] >> 16);
            key[3] = (char) buf[nextOffset];
            CharBlockCipher.transform(key, dup, false);
            int i = offset << 1;
            res[i] = key[0];
            res[i + 1] = key[1];
            res[i + 2] = key[2];
            res[i + 3] = key[3];
            offset += 2;
            int i6 = cursor + 47;
            savedCount = i6 % 128;
            int parity2 = i6 % 2;
        }
        // len may not exceed twice buf.length; extra decoded chars are dropped.
        return new String(res, 0, len);
    }

    // Rebuilds a string from successive differences stored in buffer.
    private static String decodeBytes(int offset, byte count, byte key) {
        // The output holds 33 - key bytes; the first byte is the start value and each later byte
        // is the previous one minus a buffer entry minus 2, so 100 followed by entry 3 gives 95.
        int pos = 67 - offset;
        int value = 106 - count;
        int length = 33 - key;
        byte[] buf = buffer;
        byte[] out = new byte[length];
        int index = -1;
        int end = length - 1;
        int bIdx;
        if (buf != null) {
            bIdx = pos;
        } else {
            bIdx = pos + 1;
            value = value - pos - 2;
            int i7 = savedCount + 39;
            cursor = i7 % 128;
            int parity = i7 % 2;
            index = -1;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == end) {
                // The hibyte constructor builds each char from a zero high byte and the unsigned
                // byte, giving chars 0 to 255.
                return new String(out, 0);
            }
            byte b = buf[bIdx];
            int i7 = cursor + 91;
            savedCount = i7 % 128;
            int parity = i7 % 2;
            bIdx++;
            value = value - b - 2;
            int i9 = savedCount + 39;
            cursor = i9 % 128;
            int parity2 = i9 % 2;
        }
    }

    // Rebuilds a string from successive differences stored in byteTable.
    private static String decodeKeyBytes(short offset, int count, int key) {
        int value = 118 - count;
        byte[] buf = byteTable;
        int pos = 3082 - offset;
        int length = 911 - key;
        byte[] out = new byte[length];
        int index = -1;
        int end = length - 1;
        if (buf == null) {
            value = end + value - 2;
            index = -1;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            // pos is advanced before it is read, so the first entry used is byteTable[3083 -
            // offset].
            pos++;
            if (index == end) {
                return new String(out, 0);
            }
            value = value + buf[pos] - 2;
        }
    }
}
