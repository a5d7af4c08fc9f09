package com.quariria.security.interpreter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import com.cipher.block.CharBlockCipher;
import com.quariria.security.SecurityKeyStore;
import com.quariria.security.core.KeyStoreProvider;
import com.quariria.security.core.SecurityEngine;
import com.quariria.security.core.model.ChannelState;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.security.PrivateKey;

public final class KeyPairInterpreter implements KeyStoreProvider, SecurityEngine {
    public static byte[] byteTable = null;
    public static int status;
    public static int seed;
    private static int[] charTable;
    private static int cursor;
    private static int savedCount;
    private static byte[] buffer;
    public static final int MODE;
    private ChannelState state;
    private SecurityKeyStore keyStore;
    /**
     * Messages with what 2 replace state and what 1 runs openSession, on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                KeyPairInterpreter.this.state = (ChannelState) msg.obj;
            } else if (msg.what == 1) {
                ChannelState channelState = KeyPairInterpreter.openSession(KeyPairInterpreter.this);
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
        int[] dup = charTable.clone();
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



    // Fills the lookup table from its encoded string form.
    private static void loadTable() {
        try {
            byte[] table = new byte[3088];
            System.arraycopy("".getBytes("ISO-8859-1"), 0, table, 0, 3088);

            byteTable = table;
            seed = 136;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Stays null until assigned. interpret reads indexes up to 3045, so the table needs at least
     * 3046 entries, or the first decode fails and the error leaves through rethrow.
     */
    /**
     * Mixed into several decode keys with OR. The bits of each constant are therefore always set,
     * and only the remaining bits of seed vary the key.
     */
    /**
     * Static, so a value stored by selector -52 carries across calls and instances until selector
     * -56 reads it back.
     */
    private static int firstRegister;
    /**
     * Same rule as firstRegister: selector -57 writes it and selector -51 reads it back.
     */
    private static int secondRegister;
    /**
     * Selector -18 pushes this as is, null if nothing was ever assigned.
     */

    /**
     * Returns only through selector -46. Every failure, checked or not, leaves through the outer
     * catch and rethrow, which is why no throws clause is needed.
     */
    private byte[] interpret(String alias, byte[] password, byte[] salt, int iterations) {
        try {
            BytecodeInterpreter vm = new BytecodeInterpreter(this, alias, password, salt, iterations);
            // 解码指令表
            byte[] table = byteTable;
            // The separator below uses this same key byte plus one, so changing table[1616]
            // changes both strings.
            String program = decodeKeyBytes((short) 2469, table[1616], (short) table[10]);
            // Reused after the loop to name the exception type that the typed handler ranges test
            // against.
            short errorKey = (short) 1255;
            byte separatorKey = (byte) (table[1616] + 1);
            int currentSeed = seed;
            // The short cast keeps the low 16 bits of seed | 0x306, and the 0x306 bits are always
            // set.
            String separator = decodeKeyBytes(errorKey, separatorKey, (short) (currentSeed | 0x306));
            short classKey;
            Object[] parts;
            // Each reflective call in this method unwraps getCause, so the target's own exception
            // propagates instead of the reflection wrapper. A throwable with no cause is rethrown
            // unchanged.
            try {
                Object[] args = {separator};
                // Assigned here and read inside the loop and by selectors -23, -10 and -4. The
                // catch always throws, so the variable is definitely assigned afterwards.
                classKey = (short) 385;
                byte keyByte = table[49];
                // keyByte widens with sign extension before the OR. 0x04 gives 0x377, while -1
                // sets every bit and the short cast yields -1.
                Class<?> type = Class.forName(decodeKeyBytes(classKey, keyByte, (short) (keyByte | 0x373)));
                String methodName = decodeKeyBytes((short) 1559, table[28], (short) (currentSeed | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramKeyByte = table[49];
                paramTypes[0] = Class.forName(decodeKeyBytes(classKey, paramKeyByte, (short) (paramKeyByte | 0x373)));
                // Called on the program string with the separator as its only argument. The result
                // must be castable to Object[], and each element becomes one instruction.
                parts = (Object[]) type.getMethod(methodName, paramTypes).invoke(program, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // One int per part, kept in order. pc indexes this array directly.
            int[] code = new int[parts.length];
            for (int k = 0; k < parts.length; k++) {
                Object part = parts[k];
                byte[] keys;
                Object boxed;
                short boxKey;
                try {
                    Object[] args = {part};
                    int mask = seed;
                    keys = byteTable;
                    byte keyByte = keys[49];
                    // Same key formula as boxKey below, so the boxed value and the unboxing call
                    // resolve the same class.
                    Class<?> type = Class.forName(decodeKeyBytes((short) (mask | 0x945), keyByte, (short) (keyByte | 0x372)));
                    byte nameKeyByte = keys[10];
                    String methodName = decodeKeyBytes((short) 365, nameKeyByte, (short) (nameKeyByte | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramKeyByte = keys[49];
                    paramTypes[0] = Class.forName(decodeKeyBytes(classKey, paramKeyByte, (short) (paramKeyByte | 0x373)));
                    // Static call with the part as its single argument. The returned object is
                    // then asked for an Integer.
                    boxed = type.getMethod(methodName, paramTypes).invoke(null, args);
                    boxKey = (short) (mask | 0x945);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int value;
                try {
                    byte keyByte = keys[49];
                    // If this call returns null, unboxing throws NullPointerException and the
                    // whole decode stops.
                    value = (Integer) Class.forName(decodeKeyBytes(boxKey, keyByte, (short) (keyByte | 0x372)))
                            .getMethod(decodeKeyBytes((short) 359, keys[14], (short) 903), null).invoke(boxed, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                code[k] = value;
            }
            // 解释执行
            int pc = 0;
            // The loop has two exits: selector -46 returning a result, or an error that no handler
            // range claims.
            while (true) {
                // Saved before dispatch so that the handler ranges below test the instruction
                // after the failing one. Jumps overwrite pc and skip this fall-through.
                int next = pc + 1;
                // break step falls through to pc = next. continue skips that line and keeps the pc
                // set by a jump or a handler.
                step: {
                    Throwable error;
                    handle: {
                        // Labels: a plain break from the switch pushes vm.input via execute(6)
                        // right after it, and break commit does the same in the commit block.
                        // break boxValue and break loadField run the shared boxing and field-read
                        // sequences. break fail, break handle and break dispatch all end at the
                        // handler routing with error set.
                        dispatch: {
                            commit: {
                                fail: {
                                    loadField: {
                                        boxValue: {
                                            try {
                                                // code[pc] is read inside the try, so a pc past the
                                                // array end raises an index error that is routed
                                                // through the handler ranges like any other failure.
                                                switch (vm.execute(code[pc])) {
                                                    // Jump selectors set pc and continue, so pc = next
                                                    // never runs for them.
                                                    case -63:
                                                        pc = 26;
                                                        continue;
                                                    case -62:
                                                        pc = 270;
                                                        continue;
                                                    case -61:
                                                        {
                                                            vm.execute(16);
                                                            if (vm.condition == 0) {
                                                                pc = 269;
                                                                continue;
                                                            }
                                                            break step;
                                                        }
                                                    case -60:
                                                        pc = 1;
                                                        continue;
                                                    case -59:
                                                        pc = 259;
                                                        continue;
                                                    case -58:
                                                        {
                                                            vm.execute(20);
                                                            if (vm.condition == 0) {
                                                                pc = 258;
                                                                continue;
                                                            }
                                                            break step;
                                                        }
                                                    case -57:
                                                        {
                                                            // operand gives how many values are read next, here
                                                            // one int via execute(15). Keep the count and the
                                                            // reads in step.
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(15);
                                                            // Selector -51 reads this back.
                                                            secondRegister = vm.condition;
                                                            break step;
                                                        }
                                                    case -56:
                                                        {
                                                            vm.operand = firstRegister;
                                                            vm.execute(11);
                                                            break step;
                                                        }
                                                    case -55:
                                                        pc = 231;
                                                        continue;
                                                    case -54:
                                                        pc = 247;
                                                        continue;
                                                    case -53:
                                                        {
                                                            vm.execute(16);
                                                            if (vm.condition == 0) {
                                                                pc = 246;
                                                                continue;
                                                            }
                                                            break step;
                                                        }
                                                    case -52:
                                                        {
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(15);
                                                            // Selector -56 reads this back.
                                                            firstRegister = vm.condition;
                                                            break step;
                                                        }
                                                    case -51:
                                                        {
                                                            vm.operand = secondRegister;
                                                            vm.execute(11);
                                                            break step;
                                                        }
                                                    case -50:
                                                        pc = 260;
                                                        continue;
                                                    case -49:
                                                        pc = 117;
                                                        continue;
                                                    case -48:
                                                        pc = 181;
                                                        continue;
                                                    case -47:
                                                        pc = 248;
                                                        continue;
                                                    case -46:
                                                        {
                                                            // The only normal return. A result that is not a
                                                            // byte[] throws ClassCastException inside the try,
                                                            // and that error goes through the handler ranges.
                                                            vm.execute(31);
                                                            return (byte[]) vm.result;
                                                        }
                                                    case -45:
                                                        {
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            // The cast only checks the popped value is a byte[].
                                                            // The commit block then pushes it back with
                                                            // execute(6).
                                                            vm.input = (byte[]) vm.result;
                                                            break commit;
                                                        }
                                                    case -44:
                                                        pc = 179;
                                                        continue;
                                                    case -43:
                                                        pc = 177;
                                                        continue;
                                                    case -42:
                                                        {
                                                            vm.execute(60);
                                                            if (vm.condition == 0) {
                                                                pc = 176;
                                                                continue;
                                                            }
                                                            break step;
                                                        }
                                                    case -41:
                                                        pc = 223;
                                                        continue;
                                                    case -40:
                                                        // Goes to the commit block, which pushes vm.input
                                                        // with execute(6).
                                                        vm.input = Class.forName(decodeKeyBytes((short) 1540,
                                                                byteTable[49], (short) 870));
                                                        break commit;
                                                    case -39:
                                                        {
                                                            short typeKey = (short) (seed | 0x437);
                                                            byte keyByte = byteTable[49];
                                                            vm.input = Class.forName(decodeKeyBytes(typeKey, keyByte,
                                                                    (short) (keyByte | 0x372)));
                                                            break commit;
                                                        }
                                                    case -38:
                                                        // Continues at the field read that follows the
                                                        // boxing block.
                                                        break loadField;
                                                    case -37:
                                                        // Continues at the boxing sequence after the
                                                        // switch's try.
                                                        break boxValue;
                                                    case -36:
                                                        pc = 115;
                                                        continue;
                                                    case -35:
                                                        pc = 113;
                                                        continue;
                                                    case -34:
                                                        {
                                                            vm.execute(60);
                                                            if (vm.condition == 0) {
                                                                pc = 112;
                                                                continue;
                                                            }
                                                            break step;
                                                        }
                                                    case -33:
                                                        pc = 228;
                                                        continue;
                                                    case -32:
                                                        {
                                                            // The first value read is the receiver and the
                                                            // second is the single argument.
                                                            vm.operand = 2;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            Object receiver = vm.result;
                                                            vm.execute(2);
                                                            Object argument = vm.result;
                                                            Object returned;
                                                            try {
                                                                Object[] args = {argument};
                                                                byte[] keys = byteTable;
                                                                returned = Class.forName(decodeKeyBytes((short) 639, keys[49],
                                                                        (short) 882))
                                                                        .getMethod(decodeKeyBytes((short) 1270,
                                                                        keys[32], (short) 900),
                                                                        Class.forName(decodeKeyBytes((short) 66,
                                                                        keys[3045], (short) 892))).invoke(receiver, args);
                                                            } catch (Throwable failure) {
                                                                Throwable cause = failure.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw failure;
                                                            }
                                                            vm.input = returned;
                                                            vm.execute(6);
                                                            break step;
                                                        }
                                                    case -31:
                                                        {
                                                            vm.operand = 2;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            // The first value must be a Class and the second a
                                                            // Class[] of constructor parameter types. The
                                                            // Constructor found is pushed.
                                                            Class type = (Class) vm.result;
                                                            vm.execute(2);
                                                            vm.input = type.getDeclaredConstructor((Class[]) vm.result);
                                                            vm.execute(6);
                                                            break step;
                                                        }
                                                    case -30:
                                                        {
                                                            vm.input = byte[].class;
                                                            vm.execute(6);
                                                            break step;
                                                        }
                                                    case -29:
                                                        pc = 81;
                                                        continue;
                                                    case -28:
                                                        pc = 78;
                                                        continue;
                                                    case -27:
                                                        {
                                                            vm.execute(60);
                                                            if (vm.condition == 0) {
                                                                pc = 77;
                                                                continue;
                                                            }
                                                            break step;
                                                        }
                                                    case -26:
                                                        pc = 83;
                                                        continue;
                                                    case -25:
                                                        {
                                                            // Three values in order: the receiver, then the
                                                            // first and second arguments.
                                                            vm.operand = 3;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            Object receiver = vm.result;
                                                            vm.execute(2);
                                                            Object first = vm.result;
                                                            vm.execute(2);
                                                            Object second = vm.result;
                                                            Object returned;
                                                            try {
                                                                Object[] args = new Object[2];
                                                                args[1] = second;
                                                                args[0] = first;
                                                                int mask = seed;
                                                                byte[] keys = byteTable;
                                                                Class<?> type = Class.forName(decodeKeyBytes((short) (mask | 0x554),
                                                                        keys[49], (short) 887));
                                                                String methodName = decodeKeyBytes((short) 2835, keys[14],
                                                                        (short) (mask | 0x301));
                                                                Class[] paramTypes = new Class[2];
                                                                short typeKey = (short) keys[159];
                                                                byte keyByte = keys[49];
                                                                paramTypes[0] = Class.forName(decodeKeyBytes(typeKey, keyByte,
                                                                        (short) (keyByte | 0x373)));
                                                                paramTypes[1] = Class.forName(decodeKeyBytes((short) 66,
                                                                        keys[3045], (short) 892));
                                                                returned = type.getMethod(methodName, paramTypes).invoke(receiver, args);
                                                            } catch (Throwable failure) {
                                                                Throwable cause = failure.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw failure;
                                                            }
                                                            vm.input = returned;
                                                            vm.execute(6);
                                                            break step;
                                                        }
                                                    case -24:
                                                        {
                                                            vm.operand = 3;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            Class type = (Class) vm.result;
                                                            vm.execute(2);
                                                            String methodName = (String) vm.result;
                                                            vm.execute(2);
                                                            // Pushes the public Method for the name and
                                                            // parameter array, read in that order after the
                                                            // Class.
                                                            vm.input = type.getMethod(methodName, (Class[]) vm.result);
                                                            // A plain break pushes vm.input at the execute(6)
                                                            // that follows the switch.
                                                            break;
                                                        }
                                                    case -23:
                                                        {
                                                            byte keyByte = byteTable[49];
                                                            vm.input = Class.forName(decodeKeyBytes(classKey, keyByte,
                                                                    (short) (keyByte | 0x373)));
                                                            break;
                                                        }
                                                    case -22:
                                                        {
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(15);
                                                            // A negative count throws
                                                            // NegativeArraySizeException, which the handler
                                                            // ranges then route.
                                                            vm.input = new Class[vm.condition];
                                                            break;
                                                        }
                                                    case -21:
                                                        {
                                                            // MODE goes through the same execute(11)
                                                            // path as the two registers.
                                                            vm.operand = MODE;
                                                            vm.execute(11);
                                                            break step;
                                                        }
                                                    case -20:
                                                        {
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            vm.input = Class.forName((String) vm.result);
                                                            break;
                                                        }
                                                    case -19:
                                                        {
                                                            vm.operand = 3;
                                                            vm.execute(1);
                                                            vm.execute(15);
                                                            // Three ints in order: position, key byte and a
                                                            // final byte. The last two are truncated to a byte.
                                                            int position = vm.condition;
                                                            vm.execute(15);
                                                            byte keyByte = (byte) vm.condition;
                                                            vm.execute(15);
                                                            vm.input = decodeBytes(position, keyByte, (byte) vm.condition);
                                                            break;
                                                        }
                                                    case -18:
                                                        // Pushes the current static buffer, which may be
                                                        // null.
                                                        vm.input = buffer;
                                                        break;
                                                    case -17:
                                                        {
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(15);
                                                            int length = vm.condition;
                                                            byte[] keys = byteTable;
                                                            short typeKey = (short) keys[159];
                                                            byte keyByte = keys[49];
                                                            vm.input = Array.newInstance(Class.forName(decodeKeyBytes(typeKey,
                                                                    keyByte, (short) (keyByte | 0x373))), length);
                                                            break;
                                                        }
                                                    case -16:
                                                        {
                                                            vm.execute(31);
                                                            // The throw happens inside the try, so the value is
                                                            // caught at once and routed through the handler
                                                            // ranges instead of leaving interpret. A result that
                                                            // is not a Throwable throws ClassCastException,
                                                            // which is routed the same way.
                                                            throw (Throwable) vm.result;
                                                        }
                                                    case -15:
                                                        pc = 24;
                                                        continue;
                                                    case -14:
                                                        pc = 22;
                                                        continue;
                                                    case -13:
                                                        {
                                                            vm.execute(60);
                                                            if (vm.condition == 0) {
                                                                pc = 21;
                                                                continue;
                                                            }
                                                            break step;
                                                        }
                                                    case -12:
                                                        {
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            Object receiver = vm.result;
                                                            short typeKey = (short) 783;
                                                            Object returned;
                                                            try {
                                                                byte[] keys = byteTable;
                                                                byte keyByte = keys[49];
                                                                returned = Class.forName(decodeKeyBytes(typeKey, keyByte,
                                                                        (short) (keyByte | 0x370)))
                                                                        .getMethod(decodeKeyBytes((short) (seed | 0x935),
                                                                        keys[159], (short) 903), null)
                                                                        .invoke(receiver, null);
                                                            } catch (Throwable failure) {
                                                                Throwable cause = failure.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw failure;
                                                            }
                                                            vm.input = returned;
                                                            break;
                                                        }
                                                    case -11:
                                                        pc = 235;
                                                        continue;
                                                    case -10:
                                                        {
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            Object receiver = vm.result;
                                                            Object returned;
                                                            try {
                                                                byte[] keys = byteTable;
                                                                byte keyByte = keys[49];
                                                                returned = Class.forName(decodeKeyBytes(classKey, keyByte,
                                                                        (short) (keyByte | 0x373)))
                                                                        .getMethod(decodeKeyBytes((short) 370, keys[14],
                                                                        (short) (seed | 0x301)), null)
                                                                        .invoke(receiver, null);
                                                            } catch (Throwable failure) {
                                                                Throwable cause = failure.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw failure;
                                                            }
                                                            vm.input = returned;
                                                            break;
                                                        }
                                                    case -9:
                                                        {
                                                            vm.operand = 2;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            // Reads the int[] first and then the int, matching
                                                            // operand 2.
                                                            int[] values = (int[]) vm.result;
                                                            vm.execute(15);
                                                            vm.input = decodeChars(values, vm.condition);
                                                            break;
                                                        }
                                                    case -8:
                                                        {
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            Object target = vm.result;
                                                            int value;
                                                            try {
                                                                Object[] args = {target};
                                                                byte[] keys = byteTable;
                                                                byte keyByte = keys[1561];
                                                                short suffixKey = (short) 889;
                                                                Class<?> type = Class.forName(decodeKeyBytes((short) 326, keyByte, suffixKey));
                                                                byte nameKeyByte = keys[159];
                                                                value = (Integer) type.getMethod(decodeKeyBytes((short) 48,
                                                                        nameKeyByte, (short) (nameKeyByte | 0x370)),
                                                                        Class.forName(decodeKeyBytes((short) 1321,
                                                                        keys[49], suffixKey))).invoke(null, args);
                                                            } catch (Throwable failure) {
                                                                Throwable cause = failure.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw failure;
                                                            }
                                                            // A null return fails on unboxing before execute(11)
                                                            // runs.
                                                            vm.operand = value;
                                                            vm.execute(11);
                                                            break step;
                                                        }
                                                    case -7:
                                                        vm.input = "";
                                                        break;
                                                    case -6:
                                                        {
                                                            int[] constants;
                                                            try {
                                                                // An allocation failure here goes straight to the
                                                                // handler routing.
                                                                constants = new int[10];
                                                            } catch (Throwable failure) {
                                                                error = failure;
                                                                break handle;
                                                            }
                                                            // Ten fixed values pushed as one array. Keep their
                                                            // order and count.
                                                            constants[0] = 187966580;
                                                            constants[1] = -32494960;
                                                            constants[2] = -1035523936;
                                                            constants[3] = 484981961;
                                                            constants[4] = -1654562007;
                                                            constants[5] = 1778226214;
                                                            constants[6] = 1192417471;
                                                            constants[7] = -1669301475;
                                                            constants[8] = 603825027;
                                                            constants[9] = -272243078;
                                                            vm.input = constants;
                                                            break;
                                                        }
                                                    case -5:
                                                        {
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            vm.input = vm.result;
                                                            break;
                                                        }
                                                    case -4:
                                                        {
                                                            vm.operand = 3;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            Object receiver = vm.result;
                                                            vm.execute(2);
                                                            Object argument = vm.result;
                                                            vm.execute(2);
                                                            // The third value must be a char[]. Any other type
                                                            // throws ClassCastException, which is routed to the
                                                            // handlers.
                                                            char[] chars = (char[]) vm.result;
                                                            Object returned;
                                                            try {
                                                                Object[] args = new Object[2];
                                                                args[1] = chars;
                                                                args[0] = argument;
                                                                byte[] keys = byteTable;
                                                                Class<?> type = Class.forName(decodeKeyBytes((short) 1291,
                                                                        keys[49], (short) 889));
                                                                String methodName = decodeKeyBytes((short) 1326, keys[159],
                                                                        (short) (seed | 0x301));
                                                                Class[] paramTypes = new Class[2];
                                                                byte keyByte = keys[49];
                                                                paramTypes[0] = Class.forName(decodeKeyBytes(classKey, keyByte,
                                                                        (short) (keyByte | 0x373)));
                                                                paramTypes[1] = char[].class;
                                                                returned = type.getMethod(methodName, paramTypes).invoke(receiver, args);
                                                            } catch (Throwable failure) {
                                                                Throwable cause = failure.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw failure;
                                                            }
                                                            vm.input = returned;
                                                            break;
                                                        }
                                                    case -3:
                                                        {
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            // The popped value must be a CryptoHelper, or the
                                                            // cast throws.
                                                            vm.input = ((CryptoHelper) vm.result).getResult();
                                                            break;
                                                        }
                                                    case -2:
                                                        vm.input = CryptoHelper.getDefault();
                                                        break;
                                                    case -1:
                                                        pc = 218;
                                                        continue;
                                                    default:
                                                        // Selectors the switch does not list advance to the
                                                        // next instruction.
                                                        break step;
                                                }
                                                // Pushes vm.input for every case that left the
                                                // switch with a plain break.
                                                vm.execute(6);
                                                break step;
                                            } catch (Throwable failure) {
                                                error = failure;
                                                break dispatch;
                                            }
                                        }
                                        // Boxing path for selector -37: reads one int, boxes it
                                        // through a reflected static method taking int, then
                                        // pushes the result.
                                        int number;
                                        try {
                                            vm.operand = 1;
                                            vm.execute(1);
                                            vm.execute(15);
                                            number = vm.condition;
                                        } catch (Throwable failure) {
                                            error = failure;
                                            break handle;
                                        }
                                        Object boxed;
                                        try {
                                            Object[] args = {number};
                                            short typeKey = (short) (seed | 0x945);
                                            byte[] keys = byteTable;
                                            byte keyByte = keys[49];
                                            Class<?> type = Class.forName(decodeKeyBytes(typeKey, keyByte, (short) (keyByte | 0x372)));
                                            byte nameKeyByte = keys[10];
                                            boxed = type.getMethod(decodeKeyBytes((short) 365, nameKeyByte, (short) (nameKeyByte | 0x388)), int.class)
                                                    .invoke(null, args);
                                        } catch (Throwable failure) {
                                            // Unwrapping runs inside its own try, so the rethrown
                                            // cause is captured as error instead of escaping the
                                            // loop.
                                            try {
                                                Throwable cause = failure.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw failure;
                                            } catch (Throwable rethrown) {
                                                error = rethrown;
                                                break fail;
                                            }
                                        }
                                        try {
                                            vm.input = boxed;
                                            vm.execute(6);
                                            break step;
                                        } catch (Throwable failure) {
                                            error = failure;
                                            break fail;
                                        }
                                    }
                                    // Field path for selector -38: reads a public static field of
                                    // the decoded class with a null receiver and pushes it through
                                    // the commit block.
                                    Field field;
                                    try {
                                        int mask = seed;
                                        byte[] keys = byteTable;
                                        byte keyByte = keys[49];
                                        field = Class.forName(decodeKeyBytes((short) (mask | 0x945), keyByte, (short) (keyByte | 0x372)))
                                                .getField(decodeKeyBytes((short) 1477, keys[0], (short) (mask | 0x303)));
                                    } catch (Throwable failure) {
                                        error = failure;
                                        break fail;
                                    }
                                    try {
                                        vm.input = field.get(null);
                                        break commit;
                                    } catch (Throwable failure) {
                                        error = failure;
                                    }
                                }
                                // Reached from break fail; error is already set for routing.
                                break handle;
                            }
                            // Commit block: pushes vm.input, then advances to next.
                            try {
                                vm.execute(6);
                                break step;
                            } catch (Throwable failure) {
                                error = failure;
                            }
                        }
                    }
                    // 按指令区间选择异常处理入口
                    byte[] keys = byteTable;
                    byte checkKey1 = keys[49];
                    boolean matched = Class.forName(decodeKeyBytes(errorKey, checkKey1, (short) (checkKey1 | 0x370))).isInstance(error);
                    // Default target for the typed ranges, kept only when one of them matches.
                    // Shared bounds such as 16 and 22 sit in two ranges, but both lead here.
                    pc = 215;
                    if (!matched || next < 1 || next > 16) {
                        byte checkKey2 = keys[49];
                        if (!Class.forName(decodeKeyBytes(errorKey, checkKey2, (short) (checkKey2 | 0x370))).isInstance(error) || next < 16 || next > 22) {
                            byte checkKey3 = keys[49];
                            if (!Class.forName(decodeKeyBytes(errorKey, checkKey3, (short) (checkKey3 | 0x370))).isInstance(error) || next < 22
                                    || next > 24) {
                                byte checkKey4 = keys[49];
                                if (!Class.forName(decodeKeyBytes(errorKey, checkKey4, (short) (checkKey4 | 0x370))).isInstance(error) || next < 24
                                        || next > 26) {
                                    // Tested before the typed 26–72 range, so that range only ever
                                    // claims 68 to 72.
                                    if (next >= 26 && next <= 67) {
                                        pc = 16;
                                    } else {
                                        byte checkKey5 = keys[49];
                                        if (!Class.forName(decodeKeyBytes(errorKey, checkKey5, (short) (checkKey5 | 0x370))).isInstance(error)
                                                || next < 26 || next > 72) {
                                            byte checkKey6 = keys[49];
                                            if (!Class.forName(decodeKeyBytes(errorKey, checkKey6, (short) (checkKey6 | 0x370))).isInstance(error)
                                                    || next < 72 || next > 78) {
                                                byte checkKey7 = keys[49];
                                                if (!Class.forName(decodeKeyBytes(errorKey, checkKey7, (short) (checkKey7 | 0x370))).isInstance(error)
                                                        || next < 78 || next > 81) {
                                                    byte checkKey8 = keys[49];
                                                    if (!Class.forName(decodeKeyBytes(errorKey, checkKey8, (short) (checkKey8 | 0x370)))
                                                            .isInstance(error) || next < 81 || next > 83) {
                                                        // Tested first, so the typed 83–107 check below can
                                                        // never match.
                                                        if (next >= 83 && next <= 107) {
                                                            pc = 72;
                                                        } else {
                                                            byte checkKey9 = keys[49];
                                                            if (!Class.forName(decodeKeyBytes(errorKey, checkKey9, (short) (checkKey9 | 0x370)))
                                                                    .isInstance(error) || next < 83 || next > 107) {
                                                                byte checkKey10 = keys[49];
                                                                if (!Class.forName(decodeKeyBytes(errorKey, checkKey10,
                                                                        (short) (checkKey10 | 0x370))).isInstance(error)
                                                                        || next < 107 || next > 113) {
                                                                    byte checkKey11 = keys[49];
                                                                    if (!Class.forName(decodeKeyBytes(errorKey, checkKey11,
                                                                            (short) (checkKey11 | 0x370))).isInstance(error)
                                                                            || next < 113 || next > 115) {
                                                                        byte checkKey12 = keys[49];
                                                                        if (!Class.forName(decodeKeyBytes(errorKey, checkKey12,
                                                                                (short) (checkKey12 | 0x370))).isInstance(error)
                                                                                || next < 115 || next > 117) {
                                                                            // Same ordering: the typed 117–171 check below only
                                                                            // claims 170 and 171.
                                                                            if (next >= 117 && next <= 169) {
                                                                                pc = 107;
                                                                            } else {
                                                                                byte checkKey13 = keys[49];
                                                                                if (!Class.forName(decodeKeyBytes(errorKey, checkKey13,
                                                                                        (short) (checkKey13 | 0x370))).isInstance(error)
                                                                                        || next < 117 || next > 171) {
                                                                                    byte checkKey14 = keys[49];
                                                                                    if (!Class.forName(decodeKeyBytes(errorKey, checkKey14,
                                                                                            (short) (checkKey14 | 0x370))).isInstance(error)
                                                                                            || next < 171 || next > 177) {
                                                                                        byte checkKey15 = keys[49];
                                                                                        if (!Class.forName(decodeKeyBytes(errorKey, checkKey15,
                                                                                                (short) (checkKey15 | 0x370))).isInstance(error)
                                                                                                || next < 177 || next > 179) {
                                                                                            byte checkKey16 = keys[49];
                                                                                            if (!Class.forName(decodeKeyBytes(errorKey, checkKey16,
                                                                                                    (short) (checkKey16 | 0x370))).isInstance(error)
                                                                                                    || next < 179 || next > 181) {
                                                                                                // Last range tested. Outside it the typed 181–215
                                                                                                // check always fails, so any next outside every
                                                                                                // range rethrows the error.
                                                                                                if (next >= 181 && next <= 215) {
                                                                                                pc = 171;
                                                                                                } else {
                                                                                                byte checkKey17 = keys[49];
                                                                                                if (!Class.forName(decodeKeyBytes(errorKey, checkKey17,
                                                                                                        (short) (checkKey17 | 0x370))).isInstance(error)
                                                                                                        || next < 181 || next > 215) {
                                                                                                throw error;
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Hands the error to the interpreter before resuming at the chosen handler pc.
                    // continue keeps that pc instead of next.
                    vm.input = error;
                    vm.execute(43);
                    continue;
                }
                pc = next;
            }
        } catch (Throwable undeclared) {
            // The throw keyword lets the compiler see that this path ends. Whatever rethrow
            // returns is what leaves the method.
            throw rethrow(undeclared);
        }
    }

    /**
     * Must be set before any method here runs, and must hold at least 1617 bytes because index
     * 1616 is read. Otherwise the first decode fails with NullPointerException or
     * ArrayIndexOutOfBoundsException.
     */
    /**
     * ORed into several decode keys, so changing it changes every name decoded with it. For
     * example, seed 0x10 gives salt | 0x306 = 0x316 = 790.
     */
    /**
     * Static, so it is shared by every instance and by all three programs. openSession and
     * getHandler store it; openSession and loadTa read it back as an operand.
     */
    /**
     * Static and shared like cursor. openSession and loadTa store it; openSession and getHandler
     * read it as an operand.
     */
    /**
     * In the shown class, this is read only by openSession's case -2, which pushes it as the value
     * the program returns.
     */

    // Returns the owner's callback by running the interpreted program.
    public static ChannelState openSession(KeyPairInterpreter owner) {
        try {
            BytecodeInterpreter interpreter = new BytecodeInterpreter(owner);
            byte[] table = byteTable;
            String encoded = decodeKeyBytes((short) 1459, table[1616], (short) 777);
            // The argument key is one above the key of the encoded text, added in int and then
            // cast. For example, 127 + 1 = 128 becomes -128 as a byte.
            byte argumentKey = (byte) (table[1616] + 1);
            int salt = seed;
            String argument = decodeKeyBytes((short) 1255, argumentKey, (short) (salt | 0x306));
            int pc;
            short classKey;
            Object[] tokens;
            // A one-argument method is called reflectively on the encoded string, with the
            // argument and parameter both of the same decoded class. Its result must be an
            // Object[] of tokens.
            try {
                Object[] args = new Object[1];
                pc = 0;
                args[0] = argument;
                classKey = (short) 385;
                byte typeKey = table[49];
                Class<?> type = Class.forName(decodeKeyBytes(classKey, typeKey, (short) (typeKey | 0x373)));
                String methodName = decodeKeyBytes((short) 1559, table[28], (short) (salt | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramKey = table[49];
                paramTypes[0] = Class.forName(decodeKeyBytes(classKey, paramKey, (short) (paramKey | 0x373)));
                tokens = (Object[]) type.getMethod(methodName, paramTypes).invoke(encoded, args);
            } catch (Throwable e) {
                // Any exception that has a cause is replaced by that cause. For reflection
                // wrappers, this means the target's own exception is what propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The program has one slot per token. Every jump target below must be less than this
            // length, or program[pc] throws ArrayIndexOutOfBoundsException.
            int[] program = new int[tokens.length];
            for (int index = 0; index < tokens.length; index++) {
                Object token = tokens[index];
                byte[] loopTable;
                Object boxed;
                short boxClassKey;
                try {
                    Object[] args = {token};
                    int loopSalt = seed;
                    loopTable = byteTable;
                    byte typeKey = loopTable[49];
                    // Each token is passed to a static one-argument method, and the boxed result
                    // is read through a no-arg method.
                    Class<?> type = Class.forName(decodeKeyBytes((short) (loopSalt | 0x945), typeKey, (short) (typeKey | 0x372)));
                    byte nameKey = loopTable[10];
                    String methodName = decodeKeyBytes((short) 365, nameKey, (short) (nameKey | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramKey = loopTable[49];
                    // Reuses classKey set in the split step above. It must be assigned there
                    // before this loop.
                    paramTypes[0] = Class.forName(decodeKeyBytes(classKey, paramKey, (short) (paramKey | 0x373)));
                    boxed = type.getMethod(methodName, paramTypes).invoke(null, args);
                    boxClassKey = (short) (loopSalt | 0x945);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue;
                try {
                    byte typeKey = loopTable[49];
                    // The no-arg result is cast to Integer. A different type fails with
                    // ClassCastException, and null fails with NullPointerException on unboxing.
                    intValue = (Integer) Class.forName(decodeKeyBytes(boxClassKey, typeKey, (short) (typeKey | 0x372)))
                            .getMethod(decodeKeyBytes((short) 359, loopTable[14], (short) 903), null).invoke(boxed, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                program[index] = intValue;
            }
            // This loop exits only through a return case or a thrown Throwable.
            while (true) {
                // Unless a case overrides it, the next instruction is pc + 1.
                int next = pc + 1;
                try {
                    // Codes without a case, including non-negative ones, just advance.
                    switch (interpreter.execute(program[pc])) {
                        case -19:
                            pc = 37;
                            continue;
                        case -18:
                            {
                                interpreter.execute(40);
                                next = interpreter.condition;
                                // Only a result of 46 jumps to 1. Any other value, including 20,
                                // goes to 31.
                                if (next != 20 && next == 46) {
                                    pc = 1;
                                    continue;
                                }
                                pc = 31;
                                continue;
                            }
                        case -17:
                            {
                                interpreter.operand = 1;
                                interpreter.execute(1);
                                interpreter.execute(2);
                                // The owner's superHashCode becomes the operand consumed by
                                // execute(11).
                                interpreter.operand = ((KeyPairInterpreter) interpreter.result).superHashCode();
                                interpreter.execute(11);
                                break;
                            }
                        case -16:
                            {
                                interpreter.execute(31);
                                // The value from execute(31) is thrown as-is. If it is not a
                                // Throwable, the resulting ClassCastException goes through the
                                // fault check below.
                                throw (Throwable) interpreter.result;
                            }
                        case -15:
                            pc = 38;
                            continue;
                        case -14:
                            pc = 40;
                            continue;
                        case -13:
                            {
                                interpreter.execute(16);
                                // A zero result skips to instruction 29. Otherwise execution
                                // continues at pc + 1.
                                if (interpreter.condition == 0) {
                                    next = 29;
                                }
                                break;
                            }
                        case -12:
                            {
                                interpreter.operand = 1;
                                interpreter.execute(1);
                                interpreter.execute(15);
                                cursor = interpreter.condition;
                                break;
                            }
                        case -11:
                            {
                                interpreter.operand = savedCount;
                                interpreter.execute(11);
                                break;
                            }
                        case -10:
                            pc = 8;
                            continue;
                        case -9:
                            pc = 21;
                            continue;
                        case -8:
                            {
                                interpreter.execute(20);
                                if (interpreter.condition == 0) {
                                    pc = 20;
                                    continue;
                                }
                                break;
                            }
                        case -7:
                            {
                                interpreter.operand = 1;
                                interpreter.execute(1);
                                interpreter.execute(15);
                                savedCount = interpreter.condition;
                                break;
                            }
                        case -6:
                            {
                                interpreter.operand = cursor;
                                interpreter.execute(11);
                                break;
                            }
                        case -5:
                            {
                                interpreter.execute(31);
                                // This is the only normal exit. The result must be a ChannelState
                                // or null.
                                return (ChannelState) interpreter.result;
                            }
                        case -4:
                            pc = 22;
                            continue;
                        case -3:
                            pc = 10;
                            continue;
                        case -2:
                            {
                                interpreter.operand = 1;
                                interpreter.execute(1);
                                interpreter.execute(2);
                                interpreter.input = ((KeyPairInterpreter) interpreter.result).state;
                                interpreter.execute(6);
                                break;
                            }
                        case -1:
                            pc = 4;
                            continue;
                        default:
                            break;
                    }
                    pc = next;
                } catch (Throwable e) {
                    // Only faults raised while next is 33 to 37 are handled, meaning the
                    // instruction at 32 to 36 or a jump case there. The exception is handed to the
                    // program as input, execute(43) runs and control resumes at 30. Every other
                    // fault propagates out of the method.
                    if (next < 33 || next > 37) {
                        throw e;
                    }
                    pc = 30;
                    interpreter.input = e;
                    interpreter.execute(43);
                }
            }
        } catch (Throwable undeclared) {
            // Every failure of the run ends here, including checked causes rethrown above.
            throw rethrow(undeclared);
        }
    }

    public static void initKeyTable() {
        // These are 18 fixed entries, replaced as a whole on each call.
        charTable = new int[]{650365748, -56149062, -256731966, -735957707, -801811149, -1741027465, -1388050325, 680805759, -1924159199, 551491901, 480313309, 1659446215, 588207181, 1372580557, 1850634027, 1716042692, -868506693, 569404819};
    }

    // Runs the interpreted program; one of its steps builds a task that imports the
    // test wrapped key and then posts message 1 to the main handler.
    private void loadTa(Context context) {
        try {
            // This interpreter also receives the Context, which the program later pushes for case
            // -2.
            BytecodeInterpreter interpreter = new BytecodeInterpreter(this, context);
            int salt = seed;
            byte[] table = byteTable;
            // Same split-and-convert setup as openSession, but with a different encoded program
            // and keys.
            String encoded = decodeKeyBytes((short) (salt | 0x302), table[1616], (short) 809);
            String argument = decodeKeyBytes((short) 1255, (byte) (table[1616] + 1), (short) (salt | 0x306));
            short classKey;
            Object[] tokens;
            try {
                Object[] args = {argument};
                classKey = (short) 385;
                byte typeKey = table[49];
                Class<?> type = Class.forName(decodeKeyBytes(classKey, typeKey, (short) (typeKey | 0x373)));
                String methodName = decodeKeyBytes((short) 1559, table[28], (short) (salt | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramKey = table[49];
                paramTypes[0] = Class.forName(decodeKeyBytes(classKey, paramKey, (short) (paramKey | 0x373)));
                tokens = (Object[]) type.getMethod(methodName, paramTypes).invoke(encoded, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int[] program = new int[tokens.length];
            for (int index = 0; index < tokens.length; index++) {
                Object token = tokens[index];
                byte[] loopTable;
                Object boxed;
                short boxClassKey;
                try {
                    Object[] args = {token};
                    int loopSalt = seed;
                    loopTable = byteTable;
                    byte typeKey = loopTable[49];
                    Class<?> type = Class.forName(decodeKeyBytes((short) (loopSalt | 0x945), typeKey, (short) (typeKey | 0x372)));
                    byte nameKey = loopTable[10];
                    String methodName = decodeKeyBytes((short) 365, nameKey, (short) (nameKey | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramKey = loopTable[49];
                    // classKey comes from the split block above and must be assigned before this
                    // loop.
                    paramTypes[0] = Class.forName(decodeKeyBytes(classKey, paramKey, (short) (paramKey | 0x373)));
                    boxed = type.getMethod(methodName, paramTypes).invoke(null, args);
                    boxClassKey = (short) (loopSalt | 0x945);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue;
                try {
                    byte typeKey = loopTable[49];
                    intValue = (Integer) Class.forName(decodeKeyBytes(boxClassKey, typeKey, (short) (typeKey | 0x372)))
                            .getMethod(decodeKeyBytes((short) 359, loopTable[14], (short) 903), null).invoke(boxed, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                program[index] = intValue;
            }
            int pc = 0;
            while (true) {
                int next = pc + 1;
                // Each labelled block ends where a shared tail starts. Breaking out of a label
                // runs the code just after that label's closing brace. push leads to execute(6),
                // invoke to a no-arg reflective call, storeSaved to storing savedCount, loadHash
                // to pushing superHashCode, and applyOperand to execute(11). caught and failed
                // both lead to the fault check, and step leads to pc = next.
                step: {
                    Throwable e;
                    failed: {
                        caught: {
                            applyOperand: {
                                operandFailed: {
                                    loadHash: {
                                        storeSaved: {
                                            invoke: {
                                                push: {
                                                    Object value;
                                                    try {
                                                        switch (interpreter.execute(program[pc])) {
                                                            case -16:
                                                                pc = 28;
                                                                continue;
                                                            case -15:
                                                                {
                                                                    interpreter.execute(40);
                                                                    int flag = interpreter.condition;
                                                                    // Only a flag of 1 jumps to 23. Anything else goes
                                                                    // to 11.
                                                                    if (flag != 0 && flag == 1) {
                                                                        pc = 23;
                                                                        continue;
                                                                    }
                                                                    pc = 11;
                                                                    continue;
                                                                }
                                                            case -14:
                                                                break loadHash;
                                                            case -13:
                                                                {
                                                                    interpreter.execute(31);
                                                                    throw (Throwable) interpreter.result;
                                                                }
                                                            case -12:
                                                                pc = 29;
                                                                continue;
                                                            case -11:
                                                                pc = 31;
                                                                continue;
                                                            case -10:
                                                                {
                                                                    interpreter.execute(20);
                                                                    if (interpreter.condition == 0) {
                                                                        pc = 21;
                                                                        continue;
                                                                    }
                                                                    // A non-zero result continues at pc + 1.
                                                                    break step;
                                                                }
                                                            case -9:
                                                                break storeSaved;
                                                            case -8:
                                                                interpreter.operand = cursor;
                                                                // cursor becomes the operand for execute(11).
                                                                break applyOperand;
                                                            case -7:
                                                                // This is the only normal exit, and it returns
                                                                // nothing.
                                                                return;
                                                            case -6:
                                                                pc = 1;
                                                                continue;
                                                            case -5:
                                                                pc = 13;
                                                                continue;
                                                            case -4:
                                                                break invoke;
                                                            case -3:
                                                                {
                                                                    interpreter.operand = 1;
                                                                    interpreter.execute(1);
                                                                    interpreter.execute(2);
                                                                    // The popped value is passed to the one-argument
                                                                    // constructor below, and the new instance is then
                                                                    // pushed.
                                                                    value = interpreter.result;
                                                                    break;
                                                                }
                                                            case -2:
                                                                {
                                                                    // With operand 2, execute(2) is run twice. It yields
                                                                    // the owner first and the Context second, and the
                                                                    // casts below depend on that order.
                                                                    interpreter.operand = 2;
                                                                    interpreter.execute(1);
                                                                    interpreter.execute(2);
                                                                    KeyPairInterpreter owner = (KeyPairInterpreter) interpreter.result;
                                                                    interpreter.execute(2);
                                                                    Context appContext = (Context) interpreter.result;
                                                                    // This task is run later by whoever receives it from
                                                                    // the program. It posts message 1 after the import
                                                                    // whether the import succeeded or failed with an
                                                                    // Exception. A non-Exception Throwable skips the
                                                                    // message and is rethrown.
                                                                    interpreter.input = new Runnable() {
                                                                        @Override
                                                                        public final void run() {
                                                                            try {
                                                                                try {
                                                                                    Context context1 = appContext;
                                                                                    try {
                                                                                        Object[] args = {context1};
                                                                                        ((Class) ClassResolver.resolve(TextUtils.getTrimmedLength("")
                                                                                                + 31,
                                                                                                (char) (51807
                                                                                                - (ViewConfiguration.getTouchSlop() >> 8)),
                                                                                                TextUtils.lastIndexOf("", '0', 0, 0) + 1))
                                                                                                .getDeclaredMethod("O000000o",
                                                                                                Context.class).invoke(null, args);
                                                                                    } catch (Throwable e3) {
                                                                                        // Unwraps the reflection wrapper so that the logged
                                                                                        // message is the target's own.
                                                                                        Throwable cause1 = e3.getCause();
                                                                                        if (cause1 != null) {
                                                                                            throw cause1;
                                                                                        }
                                                                                        throw e3;
                                                                                    }
                                                                                } catch (Exception e3) {
                                                                                    // Any Exception is logged and swallowed, including
                                                                                    // an unwrapped cause, so message 1 is still sent.
                                                                                    Log.e("KeyStoreTA",
                                                                                            new StringBuilder("catch error when importTestWrappedKey ")
                                                                                            .append(e3.getMessage()).toString());
                                                                                }
                                                                                // Message 1 makes mainHandler run openSession on the
                                                                                // main thread. The handler is fetched through
                                                                                // getHandler, which runs its own program.
                                                                                Message message = new Message();
                                                                                message.what = 1;
                                                                                KeyPairInterpreter.getHandler(owner).sendMessage(message);
                                                                            } catch (Throwable undeclared) {
                                                                                // Errors and other non-Exception Throwables bypass
                                                                                // the log above, so no message is sent for them.
                                                                                throw rethrow(undeclared);
                                                                            }
                                                                        }

                                                                        // The cast to a type variable is erased, so the
                                                                        // Throwable is rethrown without being declared. The
                                                                        // RuntimeException return type only lets callers
                                                                        // write "throw rethrow(...)"; this method never
                                                                        // returns.
                                                                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown)
                                                                                throws T {
                                                                            throw (T) thrown;
                                                                        }
                                                                    };
                                                                    // Shares the push tail with case -3, which hands the
                                                                    // task to the program through execute(6).
                                                                    break push;
                                                                }
                                                            case -1:
                                                                pc = 7;
                                                                continue;
                                                            default:
                                                                // Unlisted codes advance to pc + 1.
                                                                break step;
                                                        }
                                                    } catch (Throwable e1) {
                                                        e = e1;
                                                        break caught;
                                                    }
                                                    Object instance;
                                                    try {
                                                        Object[] args = {value};
                                                        byte[] ctorTable = byteTable;
                                                        byte typeKey = ctorTable[49];
                                                        Class<?> type = Class.forName(decodeKeyBytes((short) 1555, typeKey,
                                                                (short) (typeKey | 0x373)));
                                                        Class[] paramTypes = new Class[1];
                                                        byte paramKey = ctorTable[49];
                                                        paramTypes[0] = Class.forName(decodeKeyBytes((short) 2486, paramKey,
                                                                (short) (paramKey | 0x371)));
                                                        // Needs a declared constructor taking exactly one
                                                        // parameter of the decoded type.
                                                        instance = type.getDeclaredConstructor(paramTypes).newInstance(args);
                                                    } catch (Throwable e1) {
                                                        try {
                                                            Throwable cause = e1.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e1;
                                                        } catch (Throwable e2) {
                                                            e = e2;
                                                            break caught;
                                                        }
                                                    }
                                                    try {
                                                        interpreter.input = instance;
                                                    } catch (Throwable e1) {
                                                        e = e1;
                                                        break caught;
                                                    }
                                                }
                                                try {
                                                    // This is the push tail, reached from case -3 after
                                                    // construction and from case -2 directly.
                                                    interpreter.execute(6);
                                                    break step;
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break caught;
                                                }
                                            }
                                            Object target;
                                            short typeKeyBase;
                                            try {
                                                interpreter.operand = 1;
                                                interpreter.execute(1);
                                                interpreter.execute(2);
                                                // This is the invoke tail, reached only from case
                                                // -4. It calls a no-arg method on the popped value
                                                // and discards the result.
                                                target = interpreter.result;
                                                typeKeyBase = (short) 1555;
                                            } catch (Throwable e1) {
                                                e = e1;
                                                break failed;
                                            }
                                            try {
                                                byte[] invokeTable = byteTable;
                                                byte typeKey = invokeTable[49];
                                                Class.forName(decodeKeyBytes(typeKeyBase, typeKey, (short) (typeKey | 0x373)))
                                                        .getMethod(decodeKeyBytes((short) 339, invokeTable[28],
                                                        (short) (seed | 0x302)), null).invoke(target, null);
                                                break step;
                                            } catch (Throwable e1) {
                                                try {
                                                    Throwable cause = e1.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e1;
                                                } catch (Throwable e2) {
                                                    e = e2;
                                                    break caught;
                                                }
                                            }
                                        }
                                        // This is the storeSaved tail. A failure in execute(1)
                                        // goes through operandFailed to the same fault check.
                                        try {
                                            interpreter.operand = 1;
                                            interpreter.execute(1);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break operandFailed;
                                        }
                                        try {
                                            interpreter.execute(15);
                                            savedCount = interpreter.condition;
                                            break step;
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break caught;
                                        }
                                    }
                                    // This is the loadHash tail. The owner's superHashCode is
                                    // handed to the applyOperand tail.
                                    try {
                                        interpreter.operand = 1;
                                        interpreter.execute(1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break operandFailed;
                                    }
                                    try {
                                        interpreter.execute(2);
                                        interpreter.operand = ((KeyPairInterpreter) interpreter.result).superHashCode();
                                        break applyOperand;
                                    } catch (Throwable e1) {
                                        e = e1;
                                    }
                                }
                                break failed;
                            }
                            try {
                                // Shared by case -8 and the loadHash tail. Both have set the
                                // operand first.
                                interpreter.execute(11);
                                break step;
                            } catch (Throwable e1) {
                                e = e1;
                            }
                        }
                    }
                    // Only faults raised while next is 24 to 28 are handled. In that case the
                    // exception becomes the program's input, execute(43) runs and control resumes
                    // at 22 through next. Any other fault leaves the method.
                    if (next < 24 || next > 28) {
                        throw e;
                    }
                    next = 22;
                    interpreter.input = e;
                    interpreter.execute(43);
                }
                // Also reached after a handled fault, with next already set to 22.
                pc = next;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Returns the owner's main-thread handler by running the interpreted program.
    public static Handler getHandler(KeyPairInterpreter owner) {
        try {
            // A fresh interpreter per call, so only the static fields carry state between runs.
            BytecodeInterpreter interpreter = new BytecodeInterpreter(owner);
            byte[] table = byteTable;
            // Same split-and-convert setup as openSession, but with a different encoded program.
            String encoded = decodeKeyBytes((short) 611, table[1616], (short) 783);
            byte argumentKey = (byte) (table[1616] + 1);
            int salt = seed;
            String argument = decodeKeyBytes((short) 1255, argumentKey, (short) (salt | 0x306));
            int pc;
            short classKey;
            Object[] tokens;
            try {
                Object[] args = new Object[1];
                pc = 0;
                args[0] = argument;
                classKey = (short) 385;
                byte typeKey = table[49];
                Class<?> type = Class.forName(decodeKeyBytes(classKey, typeKey, (short) (typeKey | 0x373)));
                String methodName = decodeKeyBytes((short) 1559, table[28], (short) (salt | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramKey = table[49];
                paramTypes[0] = Class.forName(decodeKeyBytes(classKey, paramKey, (short) (paramKey | 0x373)));
                tokens = (Object[]) type.getMethod(methodName, paramTypes).invoke(encoded, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int[] program = new int[tokens.length];
            for (int index = 0; index < tokens.length; index++) {
                Object token = tokens[index];
                byte[] loopTable;
                Object boxed;
                short boxClassKey;
                try {
                    Object[] args = {token};
                    int loopSalt = seed;
                    loopTable = byteTable;
                    byte typeKey = loopTable[49];
                    Class<?> type = Class.forName(decodeKeyBytes((short) (loopSalt | 0x945), typeKey, (short) (typeKey | 0x372)));
                    byte nameKey = loopTable[10];
                    String methodName = decodeKeyBytes((short) 365, nameKey, (short) (nameKey | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramKey = loopTable[49];
                    // classKey comes from the split block above and must be assigned before this
                    // loop.
                    paramTypes[0] = Class.forName(decodeKeyBytes(classKey, paramKey, (short) (paramKey | 0x373)));
                    boxed = type.getMethod(methodName, paramTypes).invoke(null, args);
                    boxClassKey = (short) (loopSalt | 0x945);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue;
                try {
                    byte typeKey = loopTable[49];
                    intValue = (Integer) Class.forName(decodeKeyBytes(boxClassKey, typeKey, (short) (typeKey | 0x372)))
                            .getMethod(decodeKeyBytes((short) 359, loopTable[14], (short) 903), null).invoke(boxed, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                program[index] = intValue;
            }
            while (true) {
                int next = pc + 1;
                try {
                    switch (interpreter.execute(program[pc])) {
                        case -16:
                            pc = 36;
                            continue;
                        case -15:
                            {
                                interpreter.execute(40);
                                next = interpreter.condition;
                                // Only a result of 1 continues at 20, through next. Anything else
                                // jumps to 8.
                                if (next != 0 && next == 1) {
                                    next = 20;
                                    break;
                                }
                                pc = 8;
                                continue;
                            }
                        case -14:
                            pc = 1;
                            continue;
                        case -13:
                            pc = 35;
                            continue;
                        case -12:
                            {
                                interpreter.execute(16);
                                // A zero result skips to 34. Otherwise execution continues at pc +
                                // 1.
                                if (interpreter.condition == 0) {
                                    next = 34;
                                }
                                break;
                            }
                        case -11:
                            {
                                interpreter.execute(31);
                                throw (Throwable) interpreter.result;
                            }
                        case -10:
                            pc = 37;
                            continue;
                        case -9:
                            pc = 39;
                            continue;
                        case -8:
                            {
                                interpreter.execute(16);
                                if (interpreter.condition == 0) {
                                    // A zero result skips to 18. Otherwise execution continues at
                                    // pc + 1.
                                    next = 18;
                                }
                                break;
                            }
                        case -7:
                            {
                                interpreter.operand = 1;
                                interpreter.execute(1);
                                interpreter.execute(15);
                                cursor = interpreter.condition;
                                break;
                            }
                        case -6:
                            {
                                interpreter.operand = savedCount;
                                interpreter.execute(11);
                                break;
                            }
                        case -5:
                            {
                                interpreter.execute(31);
                                // This is the only normal exit. The result must be a Handler or
                                // null.
                                return (Handler) interpreter.result;
                            }
                        case -4:
                            pc = 26;
                            continue;
                        case -3:
                            pc = 10;
                            continue;
                        case -2:
                            {
                                interpreter.operand = 1;
                                interpreter.execute(1);
                                interpreter.execute(2);
                                // mainHandler is pushed as the value the program hands back.
                                interpreter.input = ((KeyPairInterpreter) interpreter.result).mainHandler;
                                interpreter.execute(6);
                                break;
                            }
                        case -1:
                            pc = 4;
                            continue;
                        default:
                            break;
                    }
                    pc = next;
                } catch (Throwable e) {
                    // Only faults raised while next is 21 to 26 are handled. The exception is
                    // given to the program through execute(43) and control resumes at 19. Any
                    // other fault propagates.
                    if (next < 21 || next > 26) {
                        throw e;
                    }
                    pc = 19;
                    interpreter.input = e;
                    interpreter.execute(43);
                }
            }
        } catch (Throwable undeclared) {
            // Every failure of the run ends here, including checked causes rethrown above.
            throw rethrow(undeclared);
        }
    }

    /**
     * Read by fixed index, up to 1616, on every run. It must be set, and longer than 1616 bytes,
     * before createWrapKeyPair runs. Otherwise the lookup fails and the error leaves through
     * sneakyThrow.
     */
    /**
     * Written by instruction result -34 and read back by -38. Being static, it is shared by every
     * instance and every call, so one run can see a value left by another.
     */
    /**
     * Written by instruction result -39 and read back by -33. It is shared across instances and
     * calls in the same way as cursor.
     */
    /**
     * Instruction result -3 reads this field from an operand cast to KeyPairInterpreter. It yields
     * the WeakReference itself, not the Context, and the Context behind it may already be cleared.
     */

    /**
     * Decodes an instruction program and runs it on a {@link BytecodeInterpreter}
     * to create the wrapped key pair.
     */
    private void createWrapKeyPair() {
        // Every Throwable, checked or not, is rethrown through sneakyThrow at the end, so this
        // method needs no throws clause.
        try {
            BytecodeInterpreter vm = new BytecodeInterpreter(this);
            int seedValue = seed;
            byte[] table = byteTable;
            // The same table byte keys two lookups. The second adds 1 and casts back to byte, so a
            // value of 127 wraps to -128.
            byte key = table[1616];
            String source = decodeKeyBytes((short) (seedValue | 0x427), key, (short) (key | 0x220));
            // Kept in a local because the error-type check in the failure handler reuses this
            // offset.
            short sharedOffset = (short) 1255;
            String separator = decodeKeyBytes(sharedOffset, (byte) (table[1616] + 1), (short) (seedValue | 0x306));
            short typeOffset;
            Object[] tokens;
            try {
                Object[] args = {separator};
                // Assigned before any call that can throw, so it is set for every later
                // parameter-type lookup that reuses it.
                typeOffset = (short) 385;
                byte classKey = table[49];
                Class<?> type = Class.forName(decodeKeyBytes(typeOffset, classKey, (short) (classKey | 0x373)));
                String methodName = decodeKeyBytes((short) 1559, table[28], (short) (seedValue | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramKey = table[49];
                paramTypes[0] = Class.forName(decodeKeyBytes(typeOffset, paramKey, (short) (paramKey | 0x373)));
                // Reflective call on the decoded source string with the separator as its only
                // argument. The result must be an Object[], or the cast fails and the method
                // aborts.
                tokens = (Object[]) type.getMethod(methodName, paramTypes).invoke(source, args);
            } catch (Throwable e) {
                // Failures inside the invoked method arrive wrapped. Rethrowing the cause lets
                // callers see the underlying exception, and an error without a cause is rethrown
                // as is. Every reflective call below repeats this pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // One instruction per token, in token order. A token that cannot be converted aborts
            // the whole method before any instruction runs.
            int[] program = new int[tokens.length];
            for (int index = 0; index < tokens.length; index++) {
                Object token = tokens[index];
                byte[] localTable;
                Object boxed;
                short classOffset;
                try {
                    Object[] args = {token};
                    int seedBits = seed;
                    localTable = byteTable;
                    byte classKey = localTable[49];
                    Class<?> type = Class.forName(decodeKeyBytes((short) (seedBits | 0x945), classKey,
                            (short) (classKey | 0x372)));
                    byte methodKey = localTable[10];
                    String methodName = decodeKeyBytes((short) 365, methodKey, (short) (methodKey | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramKey = localTable[49];
                    paramTypes[0] = Class.forName(decodeKeyBytes(typeOffset, paramKey, (short) (paramKey | 0x373)));
                    // The conversion takes two steps. First a static method is called with the
                    // token as its argument, then a no-arg method on that result must return an
                    // Integer.
                    boxed = type.getMethod(methodName, paramTypes).invoke(null, args);
                    // Set inside the try so that the second lookup below resolves the same class
                    // as the first.
                    classOffset = (short) (seedBits | 0x945);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue;
                try {
                    byte classKey = localTable[49];
                    intValue = (Integer) Class.forName(decodeKeyBytes(classOffset, classKey, (short) (classKey | 0x372)))
                            .getMethod(decodeKeyBytes((short) 359, localTable[14], (short) 903), null)
                            .invoke(boxed, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                program[index] = intValue;
            }
            // Execution starts at instruction 0. Each step defaults to next = pc + 1, and jump
            // cases overwrite pc and use continue, which skips the assignment of next at the
            // bottom of the loop.
            int pc = 0;
            while (true) {
                int next = pc + 1;
                advance: {
                    Throwable error;
                    failure: {
                        applyCount: {
                            Object left;
                            Object right;
                            compareValues: {
                                try {
                                    // program[pc] is read inside this try. An out-of-range pc
                                    // therefore goes to the failure handler like any other error.
                                    // Negative results select a host action, and any other result
                                    // just advances.
                                    switch (vm.execute(program[pc])) {
                                        case -44:
                                            pc = 80;
                                            continue;
                                        case -43:
                                            {
                                                vm.execute(40);
                                                int flag = vm.condition;
                                                // This condition holds only when the value is 50.
                                                // Every other value, including 20, continues at 27.
                                                if (flag != 20 && flag == 50) {
                                                    pc = 32;
                                                    continue;
                                                }
                                                pc = 27;
                                                continue;
                                            }
                                        case -42:
                                            pc = 53;
                                            continue;
                                        case -41:
                                            pc = 79;
                                            continue;
                                        case -40:
                                            {
                                                vm.execute(20);
                                                // Jumps to 78 only when the condition is 0;
                                                // otherwise execution moves to the next instruction.
                                                if (vm.condition == 0) {
                                                    pc = 78;
                                                    continue;
                                                }
                                                break advance;
                                            }
                                        case -39:
                                            {
                                                // Operator holds the number of operands that the
                                                // following execute(2) calls read. Here one operand
                                                // is consumed by execute(15) as an int.
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(15);
                                                savedCount = vm.condition;
                                                break advance;
                                            }
                                        case -38:
                                            // Loads the stored cursor as the operand, then
                                            // applyCount runs instruction 11 with it.
                                            vm.operand = cursor;
                                            break applyCount;
                                        case -37:
                                            pc = 1;
                                            continue;
                                        case -36:
                                            pc = 69;
                                            continue;
                                        case -35:
                                            {
                                                vm.execute(16);
                                                // Jumps to 68 only when the condition is 0;
                                                // otherwise execution moves on.
                                                if (vm.condition == 0) {
                                                    pc = 68;
                                                    continue;
                                                }
                                                break advance;
                                            }
                                        case -34:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(15);
                                                cursor = vm.condition;
                                                break advance;
                                            }
                                        case -33:
                                            vm.operand = savedCount;
                                            break applyCount;
                                        case -32:
                                            // The only normal return from this method. Every other
                                            // exit is a thrown error.
                                            return;
                                        case -31:
                                            pc = 58;
                                            continue;
                                        case -30:
                                            pc = 70;
                                            continue;
                                        case -29:
                                            {
                                                // Reads two operands in order, left then right, and
                                                // hands them to the comparison step below the
                                                // switch.
                                                vm.operand = 2;
                                                vm.execute(1);
                                                vm.execute(2);
                                                left = vm.result;
                                                vm.execute(2);
                                                right = vm.result;
                                                break compareValues;
                                            }
                                        case -28:
                                            {
                                                vm.operand = 2;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object target = vm.result;
                                                vm.execute(2);
                                                Object arg = vm.result;
                                                Object value;
                                                try {
                                                    Object[] args = {arg};
                                                    byte[] localTable = byteTable;
                                                    byte classKey = localTable[49];
                                                    Class<?> type = Class.forName(decodeKeyBytes(typeOffset, classKey,
                                                            (short) (classKey | 0x373)));
                                                    int seedBits = seed;
                                                    String methodName = decodeKeyBytes((short) (seedBits | 0x464),
                                                            localTable[21], (short) (seedBits | 0x301));
                                                    Class[] paramTypes = new Class[1];
                                                    byte paramKey = localTable[49];
                                                    paramTypes[0] = Class.forName(decodeKeyBytes(typeOffset, paramKey,
                                                            (short) (paramKey | 0x373)));
                                                    // Called on the first operand with the second as its
                                                    // argument. The result goes to vm.input, and
                                                    // instruction 6 runs after the switch.
                                                    value = type.getMethod(methodName, paramTypes).invoke(target, args);
                                                } catch (Throwable ex) {
                                                    Throwable cause = ex.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw ex;
                                                }
                                                vm.input = value;
                                                break;
                                            }
                                        case -27:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object arg = vm.result;
                                                Object value;
                                                try {
                                                    Object[] args = {arg};
                                                    byte[] localTable = byteTable;
                                                    byte classKey = localTable[49];
                                                    Class<?> type = Class.forName(decodeKeyBytes(typeOffset, classKey,
                                                            (short) (classKey | 0x373)));
                                                    byte methodKey = localTable[10];
                                                    String methodName = decodeKeyBytes((short) 365, methodKey,
                                                            (short) (methodKey | 0x388));
                                                    Class[] paramTypes = new Class[1];
                                                    // The byte widens to short with sign extension. A
                                                    // table byte of 0xF0, for example, gives offset -16.
                                                    short paramOffset = (short) localTable[159];
                                                    byte paramKey = localTable[49];
                                                    paramTypes[0] = Class.forName(decodeKeyBytes(paramOffset, paramKey,
                                                            (short) (paramKey | 0x373)));
                                                    value = type.getMethod(methodName, paramTypes).invoke(null, args);
                                                } catch (Throwable ex) {
                                                    Throwable cause = ex.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw ex;
                                                }
                                                vm.input = value;
                                                break;
                                            }
                                        case -26:
                                            // Cases that leave the switch with a plain break set
                                            // vm.input and then run instruction 6. Cases that use
                                            // break advance skip that step.
                                            vm.input = "publicKeyStr = ";
                                            break;
                                        case -25:
                                            {
                                                vm.operand = 2;
                                                vm.execute(1);
                                                vm.execute(2);
                                                // The first operand must be a byte[]. The int
                                                // argument comes from the condition after
                                                // instruction 15.
                                                byte[] data = (byte[]) vm.result;
                                                vm.execute(15);
                                                int count = vm.condition;
                                                Object value;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = count;
                                                    args[0] = data;
                                                    byte[] localTable = byteTable;
                                                    // Static method taking (byte[], int). Its result
                                                    // becomes vm.input.
                                                    value = Class.forName(decodeKeyBytes((short) localTable[1600],
                                                            localTable[1561], (short) 892))
                                                            .getMethod(decodeKeyBytes((short) 352, localTable[254],
                                                            (short) 897), byte[].class, int.class).invoke(null, args);
                                                } catch (Throwable ex) {
                                                    Throwable cause = ex.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw ex;
                                                }
                                                vm.input = value;
                                                break;
                                            }
                                        case -24:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object target = vm.result;
                                                // No-arg method invoked on the single operand. Its
                                                // return value becomes vm.input.
                                                short classOffset = (short) 305;
                                                Object value;
                                                try {
                                                    byte[] localTable = byteTable;
                                                    value = Class.forName(decodeKeyBytes(classOffset, localTable[49],
                                                            (short) 888))
                                                            .getMethod(decodeKeyBytes((short) 1300, localTable[159],
                                                            (short) 901), null).invoke(target, null);
                                                } catch (Throwable ex) {
                                                    Throwable cause = ex.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw ex;
                                                }
                                                vm.input = value;
                                                break;
                                            }
                                        case -23:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object target = vm.result;
                                                short classOffset = (short) 3079;
                                                Object value;
                                                try {
                                                    byte[] localTable = byteTable;
                                                    value = Class.forName(decodeKeyBytes(classOffset, localTable[49],
                                                            (short) 890))
                                                            .getMethod(decodeKeyBytes((short) 2830, localTable[159],
                                                            (short) 902), null).invoke(target, null);
                                                } catch (Throwable ex) {
                                                    Throwable cause = ex.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw ex;
                                                }
                                                vm.input = value;
                                                break;
                                            }
                                        case -22:
                                            pc = 51;
                                            continue;
                                        case -21:
                                            {
                                                vm.operand = 2;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object first = vm.result;
                                                vm.execute(2);
                                                Object second = vm.result;
                                                int intValue;
                                                try {
                                                    // Argument order follows operand order: the first
                                                    // value read is args[0].
                                                    Object[] args = new Object[2];
                                                    args[1] = second;
                                                    args[0] = first;
                                                    byte[] localTable = byteTable;
                                                    byte classKey = localTable[1561];
                                                    Class<?> type = Class.forName(decodeKeyBytes((short) 1474, classKey,
                                                            (short) (classKey | 0x36a)));
                                                    String methodName = decodeKeyBytes((short) 365, localTable[254],
                                                            (short) (seed | 0x306));
                                                    Class[] paramTypes = new Class[2];
                                                    byte paramKey = localTable[49];
                                                    paramTypes[0] = Class.forName(decodeKeyBytes(typeOffset, paramKey,
                                                            (short) (paramKey | 0x373)));
                                                    byte secondParamKey = localTable[49];
                                                    paramTypes[1] = Class.forName(decodeKeyBytes(typeOffset, secondParamKey,
                                                            (short) (secondParamKey | 0x373)));
                                                    intValue = (Integer) type.getMethod(methodName, paramTypes).invoke(null, args);
                                                } catch (Throwable ex) {
                                                    Throwable cause = ex.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw ex;
                                                }
                                                // The Integer result becomes the operand for
                                                // instruction 11. This case then advances without
                                                // running instruction 6.
                                                vm.operand = intValue;
                                                vm.execute(11);
                                                break advance;
                                            }
                                        case -20:
                                            // Plain string constants load straight into vm.input,
                                            // and instruction 6 runs after the switch.
                                            vm.input = "can't create wrapped key pair";
                                            break;
                                        case -19:
                                            pc = 81;
                                            continue;
                                        case -18:
                                            pc = 83;
                                            continue;
                                        case -17:
                                            {
                                                vm.execute(28);
                                                // Jumps to 26 only when the condition is 0;
                                                // otherwise execution moves on.
                                                if (vm.condition == 0) {
                                                    pc = 26;
                                                    continue;
                                                }
                                                break advance;
                                            }
                                        case -16:
                                            pc = 23;
                                            continue;
                                        case -15:
                                            {
                                                vm.operand = 2;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object first = vm.result;
                                                vm.execute(2);
                                                Object second = vm.result;
                                                int intValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = second;
                                                    args[0] = first;
                                                    byte[] localTable = byteTable;
                                                    byte classKey = localTable[1561];
                                                    Class<?> type = Class.forName(decodeKeyBytes((short) 1474, classKey,
                                                            (short) (classKey | 0x36a)));
                                                    // Subtracting 1 happens in int before the byte cast,
                                                    // so a table byte of -128 becomes 127.
                                                    String methodName = decodeKeyBytes((short) 365, (byte) (localTable[21] - 1),
                                                            (short) (seed | 0x306));
                                                    Class[] paramTypes = new Class[2];
                                                    byte paramKey = localTable[49];
                                                    paramTypes[0] = Class.forName(decodeKeyBytes(typeOffset, paramKey,
                                                            (short) (paramKey | 0x373)));
                                                    byte secondParamKey = localTable[49];
                                                    paramTypes[1] = Class.forName(decodeKeyBytes(typeOffset, secondParamKey,
                                                            (short) (secondParamKey | 0x373)));
                                                    intValue = (Integer) type.getMethod(methodName, paramTypes).invoke(null, args);
                                                } catch (Throwable ex) {
                                                    Throwable cause = ex.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw ex;
                                                }
                                                vm.operand = intValue;
                                                vm.execute(11);
                                                break advance;
                                            }
                                        case -14:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                // toString of the operand, which throws
                                                // NullPointerException on a null operand. That error
                                                // goes to the failure handler.
                                                vm.input = vm.result.toString();
                                                break;
                                            }
                                        case -13:
                                            {
                                                vm.operand = 2;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object target = vm.result;
                                                vm.execute(2);
                                                Object arg = vm.result;
                                                Object value;
                                                try {
                                                    Object[] args = {arg};
                                                    byte[] localTable = byteTable;
                                                    Class<?> type = Class.forName(decodeKeyBytes((short) 805, localTable[49],
                                                            (short) 888));
                                                    String methodName = decodeKeyBytes((short) localTable[10], localTable[1561],
                                                            (short) (seed | 0x301));
                                                    Class[] paramTypes = new Class[1];
                                                    byte paramKey = localTable[49];
                                                    paramTypes[0] = Class.forName(decodeKeyBytes(typeOffset, paramKey,
                                                            (short) (paramKey | 0x373)));
                                                    value = type.getMethod(methodName, paramTypes).invoke(target, args);
                                                } catch (Throwable ex) {
                                                    Throwable cause = ex.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw ex;
                                                }
                                                vm.input = value;
                                                break;
                                            }
                                        case -12:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object target = vm.result;
                                                short classOffset = (short) 783;
                                                Object value;
                                                try {
                                                    byte[] localTable = byteTable;
                                                    byte classKey = localTable[49];
                                                    value = Class.forName(decodeKeyBytes(classOffset, classKey,
                                                            (short) (classKey | 0x370)))
                                                            .getMethod(decodeKeyBytes((short) 335, localTable[159],
                                                            (short) 901), null).invoke(target, null);
                                                } catch (Throwable ex) {
                                                    Throwable cause = ex.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw ex;
                                                }
                                                vm.input = value;
                                                break;
                                            }
                                        case -11:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object arg = vm.result;
                                                Object value;
                                                try {
                                                    Object[] args = {arg};
                                                    byte[] localTable = byteTable;
                                                    Class<?> type = Class.forName(decodeKeyBytes((short) 805, localTable[49],
                                                            (short) 888));
                                                    Class[] paramTypes = new Class[1];
                                                    byte paramKey = localTable[49];
                                                    paramTypes[0] = Class.forName(decodeKeyBytes(typeOffset, paramKey,
                                                            (short) (paramKey | 0x373)));
                                                    // Creates an instance through a one-argument
                                                    // declared constructor rather than a method call.
                                                    value = type.getDeclaredConstructor(paramTypes).newInstance(args);
                                                } catch (Throwable ex) {
                                                    Throwable cause = ex.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw ex;
                                                }
                                                vm.input = value;
                                                break;
                                            }
                                        case -10:
                                            vm.input = "catch error when genWrapKeyPair, cause ";
                                            break;
                                        case -9:
                                            vm.input = "KeyStoreTA";
                                            break;
                                        case -8:
                                            pc = 55;
                                            continue;
                                        case -7:
                                            {
                                                // Reads four operands in a fixed order: key store,
                                                // Context, name, then byte[]. If the program
                                                // supplies them in another order or of other types,
                                                // the cast fails and the failure handler runs.
                                                vm.operand = 4;
                                                vm.execute(1);
                                                vm.execute(2);
                                                KeyStoreTA keyStore = (KeyStoreTA) vm.result;
                                                vm.execute(2);
                                                Context context = (Context) vm.result;
                                                vm.execute(2);
                                                String name = (String) vm.result;
                                                vm.execute(2);
                                                // Its return value becomes vm.input. Whatever
                                                // genWrapKeyPair throws is handled like any other
                                                // instruction error.
                                                vm.input = keyStore.genWrapKeyPair(context, name, (byte[]) vm.result);
                                                break;
                                            }
                                        case -6:
                                            vm.input = "BAo0O01I532oil";
                                            break;
                                        case -5:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                vm.input = vm.result;
                                                break;
                                            }
                                        case -4:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object target = vm.result;
                                                short classOffset = (short) 1237;
                                                Object value;
                                                try {
                                                    byte[] localTable = byteTable;
                                                    value = Class.forName(decodeKeyBytes(classOffset, localTable[49],
                                                            (short) 888))
                                                            .getMethod(decodeKeyBytes((short) 484, localTable[159],
                                                            (short) (seed | 0x304)), null).invoke(target, null);
                                                } catch (Throwable ex) {
                                                    Throwable cause = ex.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw ex;
                                                }
                                                vm.input = value;
                                                break;
                                            }
                                        case -3:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                // Reads the field directly, so the operand must be a
                                                // KeyPairInterpreter.
                                                vm.input = ((KeyPairInterpreter) vm.result).contextRef;
                                                break;
                                            }
                                        case -2:
                                            // Pushes the singleton from KeyStoreTA.getInstance().
                                            vm.input = KeyStoreTA.getInstance();
                                            break;
                                        case -1:
                                            pc = 46;
                                            continue;
                                        default:
                                            // Any result not listed here just advances to pc + 1.
                                            break advance;
                                    }
                                    // Runs only for cases that set vm.input and left the switch
                                    // with a plain break.
                                    vm.execute(6);
                                    break advance;
                                } catch (Throwable ex) {
                                    error = ex;
                                    break failure;
                                }
                            }
                            // Reached only from -29. A static two-argument method compares left
                            // and right, and its Integer result feeds instruction 11.
                            int intValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = right;
                                args[0] = left;
                                byte[] localTable = byteTable;
                                byte classKey = localTable[1561];
                                Class<?> type = Class.forName(decodeKeyBytes((short) 1474, classKey, (short) (classKey | 0x36a)));
                                String methodName = decodeKeyBytes((short) 326, localTable[14], (short) (seed | 0x306));
                                Class[] paramTypes = new Class[2];
                                byte paramKey = localTable[49];
                                paramTypes[0] = Class.forName(decodeKeyBytes(typeOffset, paramKey, (short) (paramKey | 0x373)));
                                byte secondParamKey = localTable[49];
                                paramTypes[1] = Class.forName(decodeKeyBytes(typeOffset, secondParamKey,
                                        (short) (secondParamKey | 0x373)));
                                intValue = (Integer) type.getMethod(methodName, paramTypes).invoke(null, args);
                            } catch (Throwable ex) {
                                // Kept in a nested try so that the rethrown cause is also captured
                                // as the error rather than escaping the loop.
                                try {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                } catch (Throwable inner) {
                                    error = inner;
                                    break failure;
                                }
                            }
                            try {
                                vm.operand = intValue;
                            } catch (Throwable ex) {
                                error = ex;
                                break failure;
                            }
                        }
                        // Reached from -29, -38 and -33 to apply the value just placed in
                        // operator.
                        try {
                            vm.execute(11);
                            break advance;
                        } catch (Throwable ex) {
                            error = ex;
                        }
                    }
                    // Errors of the expected type raised by instructions 2..12 go to the handler at 12
                    byte classKey = byteTable[49];
                    // next is pc + 1, so this range covers failures at pc 1 through 11. For
                    // example, a failure at pc 5 gives next 6, which is in range, and execution
                    // resumes at 12. A failure at pc 0, at 12 or beyond, or of another type is
                    // rethrown. This also means an error in the handler at 12 cannot loop back
                    // into itself.
                    if (!Class.forName(decodeKeyBytes(sharedOffset, classKey, (short) (classKey | 0x370))).isInstance(error)
                            || next < 2 || next > 12) {
                        throw error;
                    }
                    // The handler always resumes at 12, even when the failure happened at 11.
                    // Before that, the error is placed in vm.input and instruction 43 runs.
                    next = 12;
                    vm.input = error;
                    vm.execute(43);
                }
                pc = next;
            }
        } catch (Throwable throwable) {
            // Rethrows without wrapping, so callers receive the original exception type.
            throw rethrow(throwable);
        }
    }

   /**
    * These fields are static, so every instance shares them, and so do create and transform. A
    * value one call stores in cursor or savedCount is what a later call reads.
    */
   /**
    * This must be assigned before create or transform runs, and must hold at least 1617 entries.
    * Both methods read index 1616 and re-read indices 10, 14 and 49 for every token.
    */
   /**
    * This is read again for each token. A change made while a call is running affects the decoding
    * of the tokens that follow.
    */
   /**
    * Only the WeakReference itself is pushed to the program; nothing here reads the Context out of
    * it.
    */

   @Override
   public final SecurityKeyStore create() {
      try {
         BytecodeInterpreter interpreter = new BytecodeInterpreter(this);
         // This call fails with NullPointerException while byteTable is still null.
         byte[] table = byteTable;
         byte key = table[1616];
         int seedValue = seed;
         String receiver = decodeKeyBytes((short) 3059, key, (short) (seedValue | 0x226));
         // transform decodes the same argument from the same keys, but decodes its receiver from
         // different ones.
         String argument = decodeKeyBytes((short) 1255, (byte) (table[1616] + 1), (short) (seedValue | 0x306));
         int pc;
         short classKey;
         Object[] tokens;
         // Build the opcode list through reflective calls.
         try {
            Object[] args = new Object[1];
            pc = 0;
            args[0] = argument;
            classKey = (short) 385;
            byte tableByte = table[49];
            Class<?> targetClass = Class.forName(decodeKeyBytes(classKey, tableByte, (short) (tableByte | 0x373)));
            String methodName = decodeKeyBytes((short) 1559, table[28], (short) (seedValue | 0x302));
            Class[] parameterTypes = new Class[1];
            byte typeByte = table[49];
            parameterTypes[0] = Class.forName(decodeKeyBytes(classKey, typeByte, (short) (typeByte | 0x373)));
            // The invoked method must return an Object[]. Its length fixes the program length, so
            // an empty array makes the first opcodes[pc] read throw.
            tokens = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(receiver, args);
         } catch (Throwable e) {
            // Method.invoke wraps the callee's exception. Rethrowing the cause surfaces the
            // callee's own throwable, and a throwable with no cause is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         int[] opcodes = new int[tokens.length];
         for (int index = 0; index < tokens.length; index++) {
            Object token = tokens[index];
            byte[] localTable;
            Object boxed;
            short wrapperKey;
            try {
               Object[] args = {token};
               int currentSeed = seed;
               localTable = byteTable;
               byte tableByte = localTable[49];
               // The same key pair is used again below for the unboxing call, so one class
               // supplies both the static parse method and the instance method.
               Class<?> parserClass = Class.forName(decodeKeyBytes((short) (currentSeed | 0x945), tableByte, (short) (tableByte | 0x372)));
               byte nameByte = localTable[10];
               String parseName = decodeKeyBytes((short) 365, nameByte, (short) (nameByte | 0x388));
               Class[] parameterTypes = new Class[1];
               byte typeByte = localTable[49];
               parameterTypes[0] = Class.forName(decodeKeyBytes(classKey, typeByte, (short) (typeByte | 0x373)));
               // The receiver is null, so the resolved method has to be static.
               boxed = parserClass.getMethod(parseName, parameterTypes).invoke(null, args);
               wrapperKey = (short) (currentSeed | 0x945);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            int value;
            try {
               byte tableByte = localTable[49];
               // Each token must end up as an Integer. Any other return type throws
               // ClassCastException, which leaves create before a single opcode runs.
               value = (Integer) Class.forName(decodeKeyBytes(wrapperKey, tableByte, (short) (tableByte | 0x372)))
                     .getMethod(decodeKeyBytes((short) 359, localTable[14], (short) 903), null).invoke(boxed, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            opcodes[index] = value;
         }
         // Run the opcodes; negative results pick the step to take.
         while (true) {
            // A continue sets pc directly and skips next. A break out of step commits next, which
            // stays at pc + 1 unless a case changes it. Since opcodes[pc] is read inside the try,
            // an out-of-range pc follows the same error rule as any other failure.
            int next = pc + 1;
            step: {
               Throwable e;
               // Each labelled block ends in a shared tail. pushResult ends in the push through
               // execute(6). storeCursor and storeSavedCount copy the int from execute(15) into
               // their static field. operandFailed, switchFailed and failed all lead to the range
               // check below.
               failed: {
                  switchFailed: {
                     storeSavedCount: {
                        operandFailed: {
                           storeCursor: {
                              pushResult: {
                                 try {
                                    int op = interpreter.execute(opcodes[pc]);
                                    switch (op) {
                                       case -33:
                                          pc = 64;
                                          continue;
                                       case -32:
                                          {
                                             interpreter.execute(40);
                                             int flag = interpreter.condition;
                                             // A nonzero condition goes to 26 and zero goes to 55.
                                             // next is written before the test, so both targets
                                             // are reached through break step.
                                             next = 26;
                                             if (flag != 0) {
                                                break step;
                                             }
                                             next = 55;
                                             break step;
                                          }
                                       case -31:
                                          pc = 59;
                                          continue;
                                       case -30:
                                          {
                                             interpreter.execute(40);
                                             if (interpreter.condition != 0) {
                                                pc = 20;
                                                continue;
                                             }
                                             pc = 6;
                                             continue;
                                          }
                                       case -29:
                                          pc = 65;
                                          continue;
                                       case -28:
                                          pc = 67;
                                          continue;
                                       case -27:
                                          {
                                             interpreter.execute(20);
                                             if (interpreter.condition == 0) {
                                                pc = 54;
                                                continue;
                                             }
                                             break step;
                                          }
                                       case -26:
                                          // The storeSavedCount tail first sets operand to 1 and
                                          // runs execute(1).
                                          break storeSavedCount;
                                       case -25:
                                          {
                                             // This reads the static cursor, which was last
                                             // written by a storeCursor step, possibly during an
                                             // earlier call.
                                             interpreter.operand = cursor;
                                             interpreter.execute(11);
                                             break step;
                                          }
                                       case -24:
                                          pc = 6;
                                          continue;
                                       case -23:
                                          {
                                             interpreter.execute(28);
                                             if (interpreter.condition == 0) {
                                                pc = 46;
                                                continue;
                                             }
                                             break step;
                                          }
                                       case -22:
                                          {
                                             interpreter.execute(31);
                                             // The throw happens inside the try, so it is caught
                                             // below. It still goes through the range check and
                                             // can come back to the program at pc 38.
                                             throw (Throwable) interpreter.result;
                                          }
                                       case -21:
                                          pc = 1;
                                          continue;
                                       case -20:
                                          pc = 39;
                                          continue;
                                       case -19:
                                          {
                                             interpreter.execute(16);
                                             if (interpreter.condition == 0) {
                                                pc = 37;
                                                continue;
                                             }
                                             break step;
                                          }
                                       case -18:
                                          break storeCursor;
                                       case -17:
                                          {
                                             interpreter.operand = savedCount;
                                             interpreter.execute(11);
                                             break step;
                                          }
                                       case -16:
                                          pc = 29;
                                          continue;
                                       case -15:
                                          {
                                             interpreter.execute(31);
                                             // This is the only normal exit. A result that is not
                                             // a SecurityKeyStore or null fails the cast and takes
                                             // the error path.
                                             return (SecurityKeyStore) interpreter.result;
                                          }
                                       case -14:
                                          pc = 47;
                                          continue;
                                       case -13:
                                          {
                                             // The 2 written to operand matches the two execute(2)
                                             // reads that follow: the owning instance first, then
                                             // the key store assigned to it.
                                             interpreter.operand = 2;
                                             try {
                                                interpreter.execute(1);
                                             } catch (Throwable thrown) {
                                                e = thrown;
                                                break operandFailed;
                                             }
                                             interpreter.execute(2);
                                             // If the program supplies a different type, these
                                             // casts throw, and that failure takes the same error
                                             // path as any other.
                                             KeyPairInterpreter owner = (KeyPairInterpreter) interpreter.result;
                                             interpreter.execute(2);
                                             owner.keyStore = (SecurityKeyStore) interpreter.result;
                                             break step;
                                          }
                                       case -12:
                                          {
                                             try {
                                                interpreter.operand = 1;
                                                interpreter.execute(1);
                                             } catch (Throwable thrown) {
                                                e = thrown;
                                                break operandFailed;
                                             }
                                             interpreter.execute(2);
                                             // The key store built from the Context is pushed by
                                             // the pushResult tail.
                                             interpreter.input = SecurityKeyStore.fromContext((Context) interpreter.result);
                                             break pushResult;
                                          }
                                       case -11:
                                          {
                                             try {
                                                interpreter.operand = 1;
                                                interpreter.execute(1);
                                             } catch (Throwable thrown) {
                                                e = thrown;
                                                break operandFailed;
                                             }
                                             interpreter.execute(2);
                                             interpreter.input = interpreter.result;
                                             break pushResult;
                                          }
                                       case -10:
                                          pc = 20;
                                          continue;
                                       case -9:
                                          pc = 13;
                                          continue;
                                       case -8:
                                          {
                                             interpreter.execute(30);
                                             if (interpreter.condition == 0) {
                                                pc = 12;
                                                continue;
                                             }
                                             break step;
                                          }
                                       case -7:
                                          // Only this case falls out of the switch into the tail
                                          // below. The tail reads a value, invokes a no-argument
                                          // method resolved by name on it, and pushes the return
                                          // value.
                                          break;
                                       case -6:
                                          {
                                             interpreter.operand = 1;
                                             interpreter.execute(1);
                                             interpreter.execute(2);
                                             // Pushes the WeakReference itself rather than the
                                             // Context it refers to.
                                             interpreter.input = ((KeyPairInterpreter) interpreter.result).contextRef;
                                             interpreter.execute(6);
                                             break step;
                                          }
                                       case -5:
                                          pc = 60;
                                          continue;
                                       case -4:
                                          pc = 62;
                                          continue;
                                       case -3:
                                          {
                                             interpreter.execute(28);
                                             if (interpreter.condition == 0) {
                                                pc = 5;
                                                continue;
                                             }
                                             break step;
                                          }
                                       case -2:
                                          {
                                             interpreter.operand = 1;
                                             interpreter.execute(1);
                                             interpreter.execute(2);
                                             interpreter.input = ((KeyPairInterpreter) interpreter.result).keyStore;
                                             interpreter.execute(6);
                                             break step;
                                          }
                                       case -1:
                                          pc = 23;
                                          continue;
                                       default:
                                          break step;
                                    }
                                 } catch (Throwable thrown) {
                                    e = thrown;
                                    break switchFailed;
                                 }
                                 // This is reached only from case -7. Every other case leaves
                                 // through continue, return, throw or a labelled break.
                                 Object target;
                                 short targetKey;
                                 try {
                                    interpreter.operand = 1;
                                    interpreter.execute(1);
                                    interpreter.execute(2);
                                    target = interpreter.result;
                                    targetKey = (short) 1237;
                                 } catch (Throwable thrown) {
                                    e = thrown;
                                    break failed;
                                 }
                                 Object value;
                                 try {
                                    byte[] currentTable = byteTable;
                                    value = Class.forName(decodeKeyBytes(targetKey, currentTable[49], (short) 888))
                                          .getMethod(decodeKeyBytes((short) 484, currentTable[159],
                                          (short) (seed | 0x304)), null).invoke(target, null);
                                 } catch (Throwable thrown) {
                                    // The inner try lets the unwrapped cause be captured in e, so
                                    // it reaches the range check instead of escaping straight out
                                    // of create.
                                    try {
                                       Throwable cause = thrown.getCause();
                                       if (cause != null) {
                                          throw cause;
                                       }
                                       throw thrown;
                                    } catch (Throwable unwrapped) {
                                       e = unwrapped;
                                       break switchFailed;
                                    }
                                 }
                                 try {
                                    interpreter.input = value;
                                 } catch (Throwable thrown) {
                                    e = thrown;
                                    break switchFailed;
                                 }
                              }
                              try {
                                 interpreter.execute(6);
                                 break step;
                              } catch (Throwable thrown) {
                                 e = thrown;
                                 break switchFailed;
                              }
                           }
                           try {
                              interpreter.operand = 1;
                              interpreter.execute(1);
                           } catch (Throwable thrown) {
                              e = thrown;
                              break operandFailed;
                           }
                           try {
                              interpreter.execute(15);
                              cursor = interpreter.condition;
                              break step;
                           } catch (Throwable thrown) {
                              e = thrown;
                           }
                        }
                        break failed;
                     }
                     try {
                        interpreter.operand = 1;
                        interpreter.execute(1);
                     } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                     }
                     try {
                        interpreter.execute(15);
                        savedCount = interpreter.condition;
                        break step;
                     } catch (Throwable thrown) {
                        e = thrown;
                     }
                  }
               }
               // Only steps inside the guarded range hand the error to the program.
               if (next < 41 || next > 47) {
                  throw e;
               }
               // A handled error resumes at pc 38, after the throwable is set as input and opcode
               // 43 runs.
               next = 38;
               interpreter.input = e;
               interpreter.execute(43);
            }
            pc = next;
         }
      } catch (Throwable undeclared) {
         // sneakyThrow lets checked throwables from the program and from reflection leave create,
         // even though its signature declares none.
         throw rethrow(undeclared);
      }
   }

   @Override
   public final byte[] transform(String name, byte[] data, byte[] extra) {
      try {
         // Unlike create, this interpreter also receives name, data and extra.
         BytecodeInterpreter interpreter = new BytecodeInterpreter(this, name, data, extra);
         byte[] table = byteTable;
         String receiver = decodeKeyBytes((short) 283, table[1616], (short) 785);
         byte key = (byte) (table[1616] + 1);
         int seedValue = seed;
         String argument = decodeKeyBytes((short) 1255, key, (short) (seedValue | 0x306));
         int pc;
         short classKey;
         Object[] tokens;
         // Build the opcode list through reflective calls.
         try {
            Object[] args = new Object[1];
            pc = 0;
            args[0] = argument;
            classKey = (short) 385;
            byte tableByte = table[49];
            Class<?> targetClass = Class.forName(decodeKeyBytes(classKey, tableByte, (short) (tableByte | 0x373)));
            String methodName = decodeKeyBytes((short) 1559, table[28], (short) (seedValue | 0x302));
            Class[] parameterTypes = new Class[1];
            byte typeByte = table[49];
            parameterTypes[0] = Class.forName(decodeKeyBytes(classKey, typeByte, (short) (typeByte | 0x373)));
            tokens = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(receiver, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         int[] opcodes = new int[tokens.length];
         for (int index = 0; index < tokens.length; index++) {
            Object token = tokens[index];
            byte[] localTable;
            Object boxed;
            short wrapperKey;
            try {
               Object[] args = {token};
               int currentSeed = seed;
               localTable = byteTable;
               byte tableByte = localTable[49];
               Class<?> parserClass = Class.forName(decodeKeyBytes((short) (currentSeed | 0x945), tableByte, (short) (tableByte | 0x372)));
               byte nameByte = localTable[10];
               String parseName = decodeKeyBytes((short) 365, nameByte, (short) (nameByte | 0x388));
               Class[] parameterTypes = new Class[1];
               byte typeByte = localTable[49];
               parameterTypes[0] = Class.forName(decodeKeyBytes(classKey, typeByte, (short) (typeByte | 0x373)));
               boxed = parserClass.getMethod(parseName, parameterTypes).invoke(null, args);
               wrapperKey = (short) (currentSeed | 0x945);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            int value;
            try {
               byte tableByte = localTable[49];
               value = (Integer) Class.forName(decodeKeyBytes(wrapperKey, tableByte, (short) (tableByte | 0x372)))
                     .getMethod(decodeKeyBytes((short) 359, localTable[14], (short) 903), null).invoke(boxed, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            opcodes[index] = value;
         }
         // Run the opcodes; negative results pick the step to take.
         while (true) {
            int next = pc + 1;
            step: {
               Throwable e;
               try {
                  switch (interpreter.execute(opcodes[pc])) {
                     case -16:
                        pc = 35;
                        continue;
                     case -15:
                        {
                           interpreter.execute(40);
                           int flag = interpreter.condition;
                           next = 9;
                           // Only a condition of exactly 1 selects 21. Zero and every other value
                           // fall through to 9.
                           if (flag != 0 && flag == 1) {
                              next = 21;
                           }
                           break step;
                        }
                     case -14:
                        pc = 1;
                        continue;
                     case -13:
                        pc = 34;
                        continue;
                     case -12:
                        {
                           interpreter.execute(16);
                           if (interpreter.condition == 0) {
                              pc = 33;
                              continue;
                           }
                           break step;
                        }
                     case -11:
                        {
                           interpreter.execute(31);
                           throw (Throwable) interpreter.result;
                        }
                     case -10:
                        pc = 36;
                        continue;
                     case -9:
                        pc = 38;
                        continue;
                     case -8:
                        {
                           interpreter.execute(16);
                           if (interpreter.condition == 0) {
                              pc = 19;
                              continue;
                           }
                           break step;
                        }
                     case -7:
                        {
                           try {
                              interpreter.operand = 1;
                              interpreter.execute(1);
                           } catch (Throwable thrown) {
                              e = thrown;
                              // A plain break leaves only the switch. With e set, control falls
                              // through to the range check below.
                              break;
                           }
                           interpreter.execute(15);
                           cursor = interpreter.condition;
                           break step;
                        }
                     case -6:
                        {
                           // This reads the static savedCount, which may have been stored by
                           // create or by an earlier transform call.
                           interpreter.operand = savedCount;
                           interpreter.execute(11);
                           break step;
                        }
                     case -5:
                        {
                           interpreter.execute(31);
                           // This is the only normal exit, and the result must be a byte[] or
                           // null.
                           return (byte[]) interpreter.result;
                        }
                     case -4:
                        pc = 25;
                        continue;
                     case -3:
                        pc = 11;
                        continue;
                     case -2:
                        {
                           // Five is set before execute(1). Four execute(2) reads and one
                           // execute(15) follow.
                           interpreter.operand = 5;
                           try {
                              interpreter.execute(1);
                           } catch (Throwable thrown) {
                              e = thrown;
                              break;
                           }
                           interpreter.execute(2);
                           KeyPairInterpreter owner = (KeyPairInterpreter) interpreter.result;
                           interpreter.execute(2);
                           String nameArg = (String) interpreter.result;
                           interpreter.execute(2);
                           byte[] dataArg = (byte[]) interpreter.result;
                           interpreter.execute(2);
                           byte[] extraArg = (byte[]) interpreter.result;
                           interpreter.execute(15);
                           // interpret receives the three values read back from the interpreter
                           // plus the int from execute(15), and its return value is pushed.
                           interpreter.input = owner.interpret(nameArg, dataArg, extraArg, interpreter.condition);
                           interpreter.execute(6);
                           break step;
                        }
                     case -1:
                        pc = 6;
                        continue;
                     default:
                        break step;
                  }
               } catch (Throwable thrown) {
                  e = thrown;
               }
               // Only steps inside the guarded range hand the error to the program.
               if (next < 22 || next > 25) {
                  throw e;
               }
               next = 20;
               interpreter.input = e;
               interpreter.execute(43);
            }
            pc = next;
         }
      } catch (Throwable undeclared) {
         // sneakyThrow lets checked throwables leave transform, even though its signature declares
         // none.
         throw rethrow(undeclared);
      }
   }


    @Override
    public final boolean runProgram(String name, byte[] key) {
        try {
            BytecodeInterpreter interp = new BytecodeInterpreter(this, name, key);
            byte[] bytecode = KeyPairInterpreter.byteTable;
            String source = KeyPairInterpreter.decodeKeyBytes((short) 2822, bytecode[1616], (short) 597);
            short errorTypeKey = (short) 1255;
            byte source2Seed = (byte) (bytecode[1616] + 1);
            int base = KeyPairInterpreter.seed;
            String source2 = KeyPairInterpreter.decodeKeyBytes(errorTypeKey, source2Seed, (short) (base | 774));
            short paramTypeKey;
            Object[] array;
            // Split the encoded program into its opcode tokens.
            try {
                Object[] args = {source2};
                paramTypeKey = (short) 385;
                byte typeSeed = bytecode[49];
                Class<?> clazz = Class.forName(KeyPairInterpreter.decodeKeyBytes(paramTypeKey, typeSeed, (short) (typeSeed | 883)));
                String methodName = KeyPairInterpreter.decodeKeyBytes((short) 1559, bytecode[28], (short) (base | 770));
                Class[] paramTypes = new Class[1];
                byte paramSeed = bytecode[49];
                paramTypes[0] = Class.forName(KeyPairInterpreter.decodeKeyBytes(paramTypeKey, paramSeed, (short) (paramSeed | 883)));
                array = (Object[]) clazz.getMethod(methodName, paramTypes).invoke(source, args);
            } catch (Throwable cause) {
                Throwable receiver = cause.getCause();
                if (receiver != null) {
                    throw receiver;
                }
                throw cause;
            }
            // Convert each token to its integer opcode.
            int[] output = new int[array.length];
            for (int i = 0; i < array.length; i++) {
                Object obj = array[i];
                byte[] table;
                Object wrapper;
                short wrapperTypeKey;
                try {
                    Object[] args = {obj};
                    int currentOffset = KeyPairInterpreter.seed;
                    table = KeyPairInterpreter.byteTable;
                    byte typeSeed = table[49];
                    Class<?> clazz2 = Class.forName(KeyPairInterpreter.decodeKeyBytes((short) (currentOffset | 2373), typeSeed, (short) (typeSeed | 882)));
                    byte nameSeed = table[10];
                    String methodName = KeyPairInterpreter.decodeKeyBytes((short) 365, nameSeed, (short) (nameSeed | 904));
                    Class[] paramTypes = new Class[1];
                    byte paramSeed = table[49];
                    paramTypes[0] = Class.forName(KeyPairInterpreter.decodeKeyBytes(paramTypeKey, paramSeed, (short) (paramSeed | 883)));
                    wrapper = clazz2.getMethod(methodName, paramTypes).invoke(null, args);
                    wrapperTypeKey = (short) (currentOffset | 2373);
                } catch (Throwable cause) {
                    Throwable receiver = cause.getCause();
                    if (receiver != null) {
                        throw receiver;
                    }
                    throw cause;
                }
                int value;
                try {
                    byte typeSeed = table[49];
                    value = (Integer) Class.forName(KeyPairInterpreter.decodeKeyBytes(wrapperTypeKey, typeSeed, (short) (typeSeed | 882)))
                            .getMethod(KeyPairInterpreter.decodeKeyBytes((short) 359, table[14], (short) 903), null).invoke(wrapper, null);
                } catch (Throwable cause) {
                    Throwable receiver = cause.getCause();
                    if (receiver != null) {
                        throw receiver;
                    }
                    throw cause;
                }
                output[i] = value;
            }
            // Run the opcodes; handled errors jump to the program's recovery position.
            int pc = 0;
            while (true) {
                int nextPc = pc + 1;
                Throwable error;
                handled: {
                    advance: {
                        storeCondition: {
                            Object left;
                            Object right;
                            compare: {
                                try {
                                    switch (interp.execute(output[pc])) {
                                        case -45:
                                            pc = 87;
                                            continue;
                                        case -44: {
                                            interp.execute(40);
                                            int condition = interp.condition;
                                            if (condition != 0 && condition == 1) {
                                                pc = 5;
                                                continue;
                                            }
                                            pc = 15;
                                            continue;
                                        }
                                        case -43:
                                            pc = 82;
                                            continue;
                                        case -42: {
                                            interp.execute(40);
                                            int condition = interp.condition;
                                            if (condition != 60 && condition == 63) {
                                                pc = 1;
                                                continue;
                                            }
                                            pc = 75;
                                            continue;
                                        }
                                        case -41:
                                            pc = 88;
                                            continue;
                                        case -40:
                                            pc = 90;
                                            continue;
                                        case -39: {
                                            interp.execute(16);
                                            if (interp.condition == 0) {
                                                pc = 81;
                                                continue;
                                            }
                                            break advance;
                                        }
                                        case -38: {
                                            interp.execute(31);
                                            throw (Throwable) interp.result;
                                        }
                                        case -37:
                                            pc = 83;
                                            continue;
                                        case -36:
                                            pc = 85;
                                            continue;
                                        case -35: {
                                            interp.execute(20);
                                            if (interp.condition == 0) {
                                                pc = 73;
                                                continue;
                                            }
                                            break advance;
                                        }
                                        case -34: {
                                            interp.operand = 1;
                                            interp.execute(1);
                                            interp.execute(15);
                                            KeyPairInterpreter.savedCount = interp.condition;
                                            break advance;
                                        }
                                        case -33:
                                            interp.operand = KeyPairInterpreter.cursor;
                                            break storeCondition;
                                        case -32:
                                            pc = 47;
                                            continue;
                                        case -31:
                                            pc = 62;
                                            continue;
                                        case -30: {
                                            interp.execute(16);
                                            if (interp.condition == 0) {
                                                pc = 61;
                                                continue;
                                            }
                                            break advance;
                                        }
                                        case -29: {
                                            interp.operand = 1;
                                            interp.execute(1);
                                            interp.execute(15);
                                            KeyPairInterpreter.cursor = interp.condition;
                                            break advance;
                                        }
                                        case -28:
                                            interp.operand = KeyPairInterpreter.savedCount;
                                            break storeCondition;
                                        case -27:
                                            pc = 28;
                                            continue;
                                        case -26:
                                            pc = 63;
                                            continue;
                                        case -25: {
                                            interp.operand = 2;
                                            interp.execute(1);
                                            interp.execute(2);
                                            left = interp.result;
                                            interp.execute(2);
                                            right = interp.result;
                                            break compare;
                                        }
                                        case -24: {
                                            interp.operand = 1;
                                            interp.execute(1);
                                            interp.execute(2);
                                            interp.input = interp.result.toString();
                                            break;
                                        }
                                        case -23: {
                                            interp.operand = 2;
                                            interp.execute(1);
                                            interp.execute(2);
                                            Object target = interp.result;
                                            interp.execute(2);
                                            Object arg = interp.result;
                                            Object returned;
                                            try {
                                                Object[] args = {arg};
                                                byte[] table = KeyPairInterpreter.byteTable;
                                                Class<?> clazz2 = Class.forName(KeyPairInterpreter.decodeKeyBytes((short) 805, table[49],
                                                        (short) 888));
                                                String methodName = KeyPairInterpreter.decodeKeyBytes((short) table[10], table[1561],
                                                        (short) (KeyPairInterpreter.seed | 769));
                                                Class[] paramTypes = new Class[1];
                                                byte paramSeed = table[49];
                                                paramTypes[0] = Class.forName(KeyPairInterpreter.decodeKeyBytes(paramTypeKey, paramSeed, (short) (paramSeed | 883)));
                                                returned = clazz2.getMethod(methodName, paramTypes).invoke(target, args);
                                            } catch (Throwable cause) {
                                                Throwable receiver = cause.getCause();
                                                if (receiver != null) {
                                                    throw receiver;
                                                }
                                                throw cause;
                                            }
                                            interp.input = returned;
                                            break;
                                        }
                                        case -22: {
                                            interp.operand = 1;
                                            interp.execute(1);
                                            interp.execute(2);
                                            Object cert = interp.result;
                                            short typeKey = (short) 783;
                                            Object returned;
                                            try {
                                                byte[] table = KeyPairInterpreter.byteTable;
                                                byte typeSeed = table[49];
                                                returned = Class.forName(KeyPairInterpreter.decodeKeyBytes(typeKey, typeSeed, (short) (typeSeed | 880)))
                                                        .getMethod(KeyPairInterpreter.decodeKeyBytes((short) 335, table[159],
                                                        (short) 901), null).invoke(cert, null);
                                            } catch (Throwable cause) {
                                                Throwable receiver = cause.getCause();
                                                if (receiver != null) {
                                                    throw receiver;
                                                }
                                                throw cause;
                                            }
                                            interp.input = returned;
                                            break;
                                        }
                                        case -21: {
                                            interp.operand = 1;
                                            interp.execute(1);
                                            interp.execute(2);
                                            Object arg = interp.result;
                                            Object created;
                                            try {
                                                Object[] args = {arg};
                                                byte[] table = KeyPairInterpreter.byteTable;
                                                Class<?> clazz2 = Class.forName(KeyPairInterpreter.decodeKeyBytes((short) 805, table[49],
                                                        (short) 888));
                                                Class[] paramTypes = new Class[1];
                                                byte paramSeed = table[49];
                                                paramTypes[0] = Class.forName(KeyPairInterpreter.decodeKeyBytes(paramTypeKey, paramSeed, (short) (paramSeed | 883)));
                                                created = clazz2.getDeclaredConstructor(paramTypes).newInstance(args);
                                            } catch (Throwable cause) {
                                                Throwable receiver = cause.getCause();
                                                if (receiver != null) {
                                                    throw receiver;
                                                }
                                                throw cause;
                                            }
                                            interp.input = created;
                                            break;
                                        }
                                        case -20:
                                            interp.input = "catch exception when importWrappedKey ";
                                            break;
                                        case -19:
                                            interp.input = "KeyStoreTA";
                                            break;
                                        case -18: {
                                            interp.execute(22);
                                            return interp.condition != 0;
                                        }
                                        case -17:
                                            pc = 53;
                                            continue;
                                        case -16: {
                                            interp.operand = 3;
                                            interp.execute(1);
                                            interp.execute(2);
                                            KeyStoreHelper helper = (KeyStoreHelper) interp.result;
                                            interp.execute(2);
                                            String alias = (String) interp.result;
                                            interp.execute(2);
                                            interp.operand = helper.verify(alias, (byte[]) interp.result) ? 1 : 0;
                                            interp.execute(11);
                                            break advance;
                                        }
                                        case -15: {
                                            interp.operand = 2;
                                            interp.execute(1);
                                            interp.execute(2);
                                            PrivateKey privateKey = (PrivateKey) interp.result;
                                            interp.execute(2);
                                            byte[] data = (byte[]) interp.result;
                                            Object returned;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = data;
                                                args[0] = privateKey;
                                                int classIndex = View.getDefaultSize(0, 0) + 31;
                                                float fraction = TypedValue.complexToFraction(0, 0.0F,
                                                        0.0F);
                                                returned = ((Class) ClassRegistry.lookup(classIndex,
                                                        (char) ((fraction > 0.0F ? 1
                                                        : fraction == 0.0F ? 0 : -1) + 51807),
                                                        Drawable.resolveOpacity(0, 0)))
                                                        .getMethod("O00000oO", PrivateKey.class, byte[].class)
                                                        .invoke(null, args);
                                            } catch (Throwable cause) {
                                                Throwable receiver = cause.getCause();
                                                if (receiver != null) {
                                                    throw receiver;
                                                }
                                                throw cause;
                                            }
                                            interp.input = returned;
                                            break;
                                        }
                                        case -14: {
                                            interp.operand = 1;
                                            interp.execute(1);
                                            interp.execute(2);
                                            Object target = interp.result;
                                            short typeKey = (short) 3079;
                                            Object returned;
                                            try {
                                                byte[] table = KeyPairInterpreter.byteTable;
                                                returned = Class.forName(KeyPairInterpreter.decodeKeyBytes(typeKey, table[49], (short) 890))
                                                        .getMethod(KeyPairInterpreter.decodeKeyBytes((short) (KeyPairInterpreter.seed | 512),
                                                        table[159], (short) 901), null).invoke(target, null);
                                            } catch (Throwable cause) {
                                                Throwable receiver = cause.getCause();
                                                if (receiver != null) {
                                                    throw receiver;
                                                }
                                                throw cause;
                                            }
                                            interp.input = returned;
                                            break;
                                        }
                                        case -13: {
                                            interp.operand = 2;
                                            interp.execute(1);
                                            interp.execute(2);
                                            KeyStoreHelper helper = (KeyStoreHelper) interp.result;
                                            interp.execute(2);
                                            interp.input = helper.deriveKey((String) interp.result);
                                            break;
                                        }
                                        case -12:
                                            pc = 50;
                                            continue;
                                        case -11: {
                                            interp.operand = 5;
                                            interp.execute(1);
                                            interp.execute(2);
                                            KeyStoreHelper helper = (KeyStoreHelper) interp.result;
                                            interp.execute(2);
                                            Context context = (Context) interp.result;
                                            interp.execute(2);
                                            byte[] encoded = (byte[]) interp.result;
                                            interp.execute(2);
                                            String alias = (String) interp.result;
                                            interp.execute(2);
                                            helper.saveKey(context, encoded, alias, (String) interp.result);
                                            break advance;
                                        }
                                        case -10:
                                            interp.input = "BAo0O01I532oil";
                                            break;
                                        case -9: {
                                            interp.operand = 1;
                                            interp.execute(1);
                                            interp.execute(2);
                                            interp.input = interp.result;
                                            break;
                                        }
                                        case -8: {
                                            interp.operand = 1;
                                            interp.execute(1);
                                            interp.execute(2);
                                            Object target = interp.result;
                                            short typeKey = (short) 1237;
                                            Object returned;
                                            try {
                                                byte[] table = KeyPairInterpreter.byteTable;
                                                returned = Class.forName(KeyPairInterpreter.decodeKeyBytes(typeKey, table[49], (short) 888))
                                                        .getMethod(KeyPairInterpreter.decodeKeyBytes((short) 484, table[159],
                                                        (short) (KeyPairInterpreter.seed | 772)), null).invoke(target, null);
                                            } catch (Throwable cause) {
                                                Throwable receiver = cause.getCause();
                                                if (receiver != null) {
                                                    throw receiver;
                                                }
                                                throw cause;
                                            }
                                            interp.input = returned;
                                            break;
                                        }
                                        case -7: {
                                            interp.operand = 1;
                                            interp.execute(1);
                                            interp.execute(2);
                                            interp.input = ((KeyPairInterpreter) interp.result).contextRef;
                                            break;
                                        }
                                        case -6:
                                            interp.input = KeyStoreHelper.getInstance();
                                            break;
                                        case -5:
                                            pc = 15;
                                            continue;
                                        case -4:
                                            pc = 5;
                                            continue;
                                        case -3: {
                                            interp.execute(16);
                                            if (interp.condition == 0) {
                                                pc = 4;
                                                continue;
                                            }
                                            break advance;
                                        }
                                        case -2: {
                                            int booleanValue;
                                            try {
                                                int classIndex = 31 - (ViewConfiguration.getTouchSlop() >> 8);
                                                char classKey = (char) (51807 - Color.argb(0, 0, 0, 0));
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                booleanValue = ((Boolean) ((Class) ClassRegistry.lookup(classIndex, classKey,
                                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1))
                                                        .getMethod("O00000o0", null).invoke(null, null))
                                                        .booleanValue() ? 1 : 0;
                                            } catch (Throwable cause) {
                                                Throwable receiver = cause.getCause();
                                                if (receiver != null) {
                                                    throw receiver;
                                                }
                                                throw cause;
                                            }
                                            interp.operand = booleanValue;
                                            interp.execute(11);
                                            break advance;
                                        }
                                        case -1:
                                            pc = 42;
                                            continue;
                                        default:
                                            break advance;
                                    }
                                    interp.execute(6);
                                    break advance;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break handled;
                                }
                            }
                            int compared;
                            try {
                                Object[] args = new Object[2];
                                args[1] = right;
                                args[0] = left;
                                byte[] table = KeyPairInterpreter.byteTable;
                                byte typeSeed = table[1561];
                                Class<?> clazz2 = Class.forName(KeyPairInterpreter.decodeKeyBytes((short) 1474, typeSeed, (short) (typeSeed | 874)));
                                String methodName = KeyPairInterpreter.decodeKeyBytes((short) 365, table[254], (short) (KeyPairInterpreter.seed | 774));
                                Class[] paramTypes = new Class[2];
                                byte firstSeed = table[49];
                                paramTypes[0] = Class.forName(KeyPairInterpreter.decodeKeyBytes(paramTypeKey, firstSeed, (short) (firstSeed | 883)));
                                byte secondSeed = table[49];
                                paramTypes[1] = Class.forName(KeyPairInterpreter.decodeKeyBytes(paramTypeKey, secondSeed, (short) (secondSeed | 883)));
                                compared = (Integer) clazz2.getMethod(methodName, paramTypes).invoke(null, args);
                            } catch (Throwable thrown) {
                                try {
                                    Throwable receiver = thrown.getCause();
                                    if (receiver != null) {
                                        throw receiver;
                                    }
                                    throw thrown;
                                } catch (Throwable rethrown) {
                                    error = rethrown;
                                    break handled;
                                }
                            }
                            try {
                                interp.operand = compared;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break handled;
                            }
                        }
                        try {
                            interp.execute(11);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break handled;
                        }
                    }
                    try {
                        pc = nextPc;
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                byte[] table = KeyPairInterpreter.byteTable;
                byte firstSeed = table[49];
                boolean instance = Class.forName(KeyPairInterpreter.decodeKeyBytes(errorTypeKey, firstSeed, (short) (firstSeed | 880))).isInstance(error);
                pc = 30;
                if (!instance || nextPc < 1 || nextPc > 5) {
                    byte secondSeed = table[49];
                    if (!Class.forName(KeyPairInterpreter.decodeKeyBytes(errorTypeKey, secondSeed, (short) (secondSeed | 880))).isInstance(error) || nextPc < 5 || nextPc > 15) {
                        byte thirdSeed = table[49];
                        if (!Class.forName(KeyPairInterpreter.decodeKeyBytes(errorTypeKey, thirdSeed, (short) (thirdSeed | 880))).isInstance(error) || nextPc < 15 || nextPc > 28) {
                            byte fourthSeed = table[49];
                            if (!Class.forName(KeyPairInterpreter.decodeKeyBytes(errorTypeKey, fourthSeed, (short) (fourthSeed | 880))).isInstance(error) || nextPc < 28
                                    || nextPc > 30) {
                                byte fifthSeed = table[49];
                                if (!Class.forName(KeyPairInterpreter.decodeKeyBytes(errorTypeKey, fifthSeed, (short) (fifthSeed | 880))).isInstance(error) || nextPc < 75
                                        || nextPc > 82) {
                                    if (nextPc < 76 || nextPc > 82) {
                                        throw error;
                                    }
                                    pc = 74;
                                }
                            }
                        }
                    }
                }
                interp.input = error;
                interp.execute(43);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    // Byte table read when decoding the reflective names
    // Values the interpreted programs store and load between runs
    private static int flowSeed;
    private static int flowState;

    @Override
    public final void execute(ChannelState channelState) {
        try {
            BytecodeInterpreter vm = new BytecodeInterpreter(this, channelState);
            int offset = seed;
            // table[1616] is the highest index read, so byteTable must hold at least 1617 bytes before
            // any call. A null byteTable throws NullPointerException here.
            byte[] table = byteTable;
            // Codes are ORed with seed, not added. With an offset of 0 this code is
            // 0x275 (629), and offset bits already set in 0x275 change nothing.
            String codeText = decodeKeyBytes((short) (offset | 0x275), table[1616], (short) 793);
            // The byte cast wraps, so a table byte of 127 becomes -128 after adding one.
            String argText = decodeKeyBytes((short) 1255, (byte) (table[1616] + 1), (short) (offset | 0x306));
            int pc;
            short classCode;
            Object[] parts;
            try {
                Object[] args = new Object[1];
                pc = 0;
                args[0] = argText;
                classCode = (short) 385;
                byte tableByte = table[49];
                Class<?> ownerClass = Class.forName(decodeKeyBytes(classCode, tableByte, (short) (tableByte | 0x373)));
                String methodName = decodeKeyBytes((short) 1559, table[28], (short) (offset | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramByte = table[49];
                paramTypes[0] = Class.forName(decodeKeyBytes(classCode, paramByte, (short) (paramByte | 0x373)));
                parts = (Object[]) ownerClass.getMethod(methodName, paramTypes).invoke(codeText, args);
            } catch (Throwable t) {
                // Reflective calls wrap a callee's failure in InvocationTargetException. Throwing
                // the cause surfaces the callee's own exception, and a throwable with no cause is
                // rethrown unchanged.
                Throwable c = t.getCause();
                if (c != null) {
                    throw c;
                }
                throw t;
            }

            // codes holds one opcode per returned part, in the order the parts came back. An empty
            // result leaves codes empty, and the first fetch in the loop then throws.
            int[] codes = new int[parts.length];
            for (int idx = 0; idx < parts.length; idx++) {
                Object part = parts[idx];
                byte[] loopTable;
                Object boxed;
                short boxClassCode;
                try {
                    Object[] args = {part};
                    int loopOffset = seed;
                    loopTable = byteTable;
                    byte tableByte = loopTable[49];
                    Class<?> ownerClass = Class.forName(decodeKeyBytes((short) (loopOffset | 0x945), tableByte, (short) (tableByte | 0x372)));
                    byte nameByte = loopTable[10];
                    String methodName = decodeKeyBytes((short) 365, nameByte, (short) (nameByte | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramByte = loopTable[49];
                    // classCode was set in the first lookup block, and the loop relies on it
                    // staying 385 for the parameter type.
                    paramTypes[0] = Class.forName(decodeKeyBytes(classCode, paramByte, (short) (paramByte | 0x373)));
                    boxed = ownerClass.getMethod(methodName, paramTypes).invoke(null, args);
                    // boxClassCode repeats the owner-class code above, so the unboxing step
                    // resolves the same class as the conversion step.
                    boxClassCode = (short) (loopOffset | 0x945);
                } catch (Throwable t) {
                    Throwable c = t.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw t;
                }
                int value;
                try {
                    byte tableByte = loopTable[49];
                    // The no-arg method has to return an Integer. A null result fails at the
                    // unboxing with NullPointerException.
                    value = (Integer) Class.forName(decodeKeyBytes(boxClassCode, tableByte, (short) (tableByte | 0x372)))
                            .getMethod(decodeKeyBytes((short) 359, loopTable[14], (short) 903), null).invoke(boxed, null);
                } catch (Throwable t) {
                    Throwable c = t.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw t;
                }
                codes[idx] = value;
            }

            // Each opcode runs on the interpreter; the returned value selects the local action or jump.
            while (true) {
                int next = pc + 1;
                int pushed;
                // The only way out of this loop is the returning case. A case that ends in
                // continue sets pc directly and skips the pc = next step, while a case that breaks
                // resumes at next, which defaults to pc + 1. A pc past the end of codes throws
                // ArrayIndexOutOfBoundsException, which leaves through rethrow.
                switch (vm.execute(codes[pc])) {
                    case -20:
                        pc = 15;
                        continue;
                    case -19:
                        pc = 37;
                        continue;
                    case -18:
                        {
                            vm.execute(20);
                            // Opcode 20 leaves its outcome in vm.condition. Zero branches to 36,
                            // and any other value falls through to pc + 1.
                            if (vm.condition == 0) {
                                next = 36;
                            }
                            break;
                        }
                    case -17:
                        {
                            // The operand given to opcode 1 matches the number of values read
                            // afterwards: one here, and two in the cases that read a target and
                            // then an argument.
                            vm.operand = 1;
                            vm.execute(1);
                            vm.execute(15);
                            // flowState and flowSeed are static, so a value stored here is seen by
                            // later runs of every method on every instance.
                            flowState = vm.condition;
                            break;
                        }
                    case -16:
                        {
                            pushed = flowSeed;
                            vm.operand = pushed;
                            vm.execute(11);
                            break;
                        }
                    case -15:
                        pc = 1;
                        continue;
                    case -14:
                        pc = 27;
                        continue;
                    case -13:
                        {
                            vm.execute(16);
                            // Zero from opcode 16 branches to 26. Any other value continues at pc
                            // + 1.
                            if (vm.condition == 0) {
                                next = 26;
                            }
                            break;
                        }
                    case -12:
                        {
                            vm.operand = 1;
                            vm.execute(1);
                            vm.execute(15);
                            flowSeed = vm.condition;
                            break;
                        }
                    case -11:
                        {
                            pushed = flowState;
                            vm.operand = pushed;
                            vm.execute(11);
                            break;
                        }
                    case -10:
                        return;
                    case -9:
                        pc = 17;
                        continue;
                    case -8:
                        pc = 28;
                        continue;
                    case -7:
                        {
                            // Order matters here. The first opcode 2 yields the target instance
                            // and the second yields the Context argument, so swapping them breaks
                            // the casts.
                            vm.operand = 2;
                            vm.execute(1);
                            vm.execute(2);
                            // The cast assumes the program supplied a KeyPairInterpreter. Anything
                            // else throws ClassCastException.
                            KeyPairInterpreter target = (KeyPairInterpreter) vm.result;
                            vm.execute(2);
                            target.loadTa((Context) vm.result);
                            break;
                        }
                    case -6:
                        {
                            vm.operand = 1;
                            vm.execute(1);
                            vm.execute(2);
                            // vm.input has to be set before opcode 6 runs, since that opcode is
                            // what takes it.
                            vm.input = vm.result;
                            vm.execute(6);
                            break;
                        }
                    case -5:
                        {
                            vm.operand = 1;
                            vm.execute(1);
                            vm.execute(2);
                            Object receiver = vm.result;
                            short ownerCode = (short) 1237;
                            Object returned;
                            try {
                                byte[] lookupTable = byteTable;
                                returned = Class.forName(decodeKeyBytes(ownerCode, lookupTable[49], (short) 888))
                                        .getMethod(decodeKeyBytes((short) 484, lookupTable[159], (short) (seed | 0x304)),
                                        null).invoke(receiver, null);
                            } catch (Throwable t) {
                                Throwable c = t.getCause();
                                if (c != null) {
                                    throw c;
                                }
                                throw t;
                            }
                            vm.input = returned;
                            vm.execute(6);
                            break;
                        }
                    case -4:
                        {
                            vm.operand = 1;
                            vm.execute(1);
                            vm.execute(2);
                            // This pushes the WeakReference object, not the Context it holds. Its
                            // get() returns null once the Context has been collected.
                            vm.input = ((KeyPairInterpreter) vm.result).contextRef;
                            vm.execute(6);
                            break;
                        }
                    case -3:
                        {
                            vm.operand = 1;
                            vm.execute(1);
                            vm.execute(2);
                            ((KeyPairInterpreter) vm.result).execute(((KeyPairInterpreter) vm.result).state);
                            break;
                        }
                    case -2:
                        {
                            vm.operand = 2;
                            vm.execute(1);
                            vm.execute(2);
                            KeyPairInterpreter target = (KeyPairInterpreter) vm.result;
                            vm.execute(2);
                            target.state = (ChannelState) vm.result;
                            break;
                        }
                    case -1:
                        pc = 11;
                        continue;
                    default:
                        break;
                }
                pc = next;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final boolean checkIntegrity() {
        try {
            // Unlike execute and digest, this interpreter gets only the provider itself, so the
            // program has no caller arguments to read.
            BytecodeInterpreter vm = new BytecodeInterpreter(this);
            byte[] table = byteTable;
            String codeText = decodeKeyBytes((short) 482, table[1616], (short) 813);
            byte argByte = (byte) (table[1616] + 1);
            int offset = seed;
            String argText = decodeKeyBytes((short) 1255, argByte, (short) (offset | 0x306));
            int pc;
            short classCode;
            Object[] parts;
            try {
                Object[] args = new Object[1];
                pc = 0;
                args[0] = argText;
                classCode = (short) 385;
                byte tableByte = table[49];
                Class<?> ownerClass = Class.forName(decodeKeyBytes(classCode, tableByte, (short) (tableByte | 0x373)));
                String methodName = decodeKeyBytes((short) 1559, table[28], (short) (offset | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramByte = table[49];
                paramTypes[0] = Class.forName(decodeKeyBytes(classCode, paramByte, (short) (paramByte | 0x373)));
                parts = (Object[]) ownerClass.getMethod(methodName, paramTypes).invoke(codeText, args);
            } catch (Throwable t) {
                Throwable c = t.getCause();
                if (c != null) {
                    throw c;
                }
                throw t;
            }

            int[] codes = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                Object part = parts[i];
                byte[] loopTable;
                Object boxed;
                short boxClassCode;
                try {
                    Object[] args = {part};
                    int loopOffset = seed;
                    loopTable = byteTable;
                    byte tableByte = loopTable[49];
                    Class<?> ownerClass = Class.forName(decodeKeyBytes((short) (loopOffset | 0x945), tableByte, (short) (tableByte | 0x372)));
                    byte nameByte = loopTable[10];
                    String methodName = decodeKeyBytes((short) 365, nameByte, (short) (nameByte | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramByte = loopTable[49];
                    paramTypes[0] = Class.forName(decodeKeyBytes(classCode, paramByte, (short) (paramByte | 0x373)));
                    boxed = ownerClass.getMethod(methodName, paramTypes).invoke(null, args);
                    boxClassCode = (short) (loopOffset | 0x945);
                } catch (Throwable t) {
                    Throwable c = t.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw t;
                }
                int value;
                try {
                    byte tableByte = loopTable[49];
                    value = (Integer) Class.forName(decodeKeyBytes(boxClassCode, tableByte, (short) (tableByte | 0x372)))
                            .getMethod(decodeKeyBytes((short) 359, loopTable[14], (short) 903), null).invoke(boxed, null);
                } catch (Throwable t) {
                    Throwable c = t.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw t;
                }
                codes[i] = value;
            }

            // Each opcode runs on the interpreter; the returned value selects the local action or jump.
            while (true) {
                int next = pc + 1;
                Object pushedObject;
                int pushed;
                switch (vm.execute(codes[pc])) {
                    case -15:
                        pc = 1;
                        continue;
                    case -14:
                        next = 30;
                        break;
                    case -13:
                        {
                            vm.execute(20);
                            if (vm.condition == 0) {
                                next = 29;
                            }
                            break;
                        }
                    case -12:
                        next = 8;
                        break;
                    case -11:
                        next = 19;
                        break;
                    case -10:
                        {
                            vm.execute(20);
                            if (vm.condition == 0) {
                                next = 18;
                            }
                            break;
                        }
                    case -9:
                        {
                            vm.operand = 1;
                            vm.execute(1);
                            vm.execute(15);
                            flowState = vm.condition;
                            break;
                        }
                    case -8:
                        {
                            pushed = flowSeed;
                            vm.operand = pushed;
                            vm.execute(11);
                            break;
                        }
                    case -7:
                        {
                            vm.execute(22);
                            // Opcode 22 leaves the verdict in vm.condition, and any non-zero value
                            // reports true.
                            return vm.condition != 0;
                        }
                    case -6:
                        pc = 20;
                        continue;
                    case -5:
                        pc = 10;
                        continue;
                    case -4:
                        {
                            vm.operand = 2;
                            vm.execute(1);
                            vm.execute(2);
                            CryptoHelper helper = (CryptoHelper) vm.result;
                            vm.execute(2);
                            // The boolean from verify is pushed as 1 or 0 so the program can test
                            // it as an int.
                            pushed = helper.verify((String) vm.result) ? 1 : 0;
                            vm.operand = pushed;
                            vm.execute(11);
                            break;
                        }
                    case -3:
                        {
                            pushedObject = "BAo0O01I532oil";
                            vm.input = pushedObject;
                            vm.execute(6);
                            break;
                        }
                    case -2:
                        {
                            // The key comes from CryptoHelper on every run and is not cached here.
                            pushedObject = CryptoHelper.defaultKey();
                            vm.input = pushedObject;
                            vm.execute(6);
                            break;
                        }
                    case -1:
                        pc = 5;
                        continue;
                    default:
                        break;
                }
                pc = next;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final byte[] digest(final String name, final byte[] input, final byte[] data) {
        try {
            // Passing name, input and data to the constructor is what makes them visible to the
            // program.
            final BytecodeInterpreter vm = new BytecodeInterpreter(this, name, input, data);
            int offset = seed;
            byte[] table = byteTable;
            String codeText = decodeKeyBytes((short) (offset | 0x16), table[1616], (short) 818);
            String argText = decodeKeyBytes((short) 1255, (byte) (table[1616] + 1), (short) (offset | 0x306));
            int pc;
            short classCode;
            Object[] mappedArray;
            try {
                Object[] args = new Object[1];
                pc = 0;
                args[0] = argText;
                classCode = (short) 385;
                byte tableByte = table[49];
                Class<?> ownerClass = Class.forName(decodeKeyBytes(classCode, tableByte, (short) (tableByte | 0x373)));
                String methodName = decodeKeyBytes((short) 1559, table[28], (short) (offset | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramByte = table[49];
                paramTypes[0] = Class.forName(decodeKeyBytes(classCode, paramByte, (short) (paramByte | 0x373)));
                mappedArray = (Object[]) ownerClass.getMethod(methodName, paramTypes).invoke(codeText, args);
            } catch (final Throwable t) {
                final Throwable c = t.getCause();
                if (c != null) {
                    throw c;
                }
                throw t;
            }

            int[] codes = new int[mappedArray.length];
            for (int idx = 0; idx < mappedArray.length; ++idx) {
                final Object part = mappedArray[idx];
                byte[] loopTable;
                Object boxed;
                short boxClassCode;
                try {
                    Object[] args = {part};
                    int loopOffset = seed;
                    loopTable = byteTable;
                    byte tableByte = loopTable[49];
                    Class<?> ownerClass = Class.forName(decodeKeyBytes((short) (loopOffset | 0x945), tableByte, (short) (tableByte | 0x372)));
                    byte nameByte = loopTable[10];
                    String methodName = decodeKeyBytes((short) 365, nameByte, (short) (nameByte | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramByte = loopTable[49];
                    paramTypes[0] = Class.forName(decodeKeyBytes(classCode, paramByte, (short) (paramByte | 0x373)));
                    boxed = ownerClass.getMethod(methodName, paramTypes).invoke(null, args);
                    boxClassCode = (short) (loopOffset | 0x945);
                } catch (final Throwable t) {
                    final Throwable c = t.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw t;
                }
                int value;
                try {
                    byte tableByte = loopTable[49];
                    value = (Integer) Class.forName(decodeKeyBytes(boxClassCode, tableByte, (short) (tableByte | 0x372)))
                            .getMethod(decodeKeyBytes((short) 359, loopTable[14], (short) 903), null).invoke(boxed, null);
                } catch (final Throwable t) {
                    final Throwable c = t.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw t;
                }
                codes[idx] = value;
            }

            // Each opcode runs on the interpreter; the returned value selects the local action or jump.
            while (true) {
                int next = pc + 1;
                switch (vm.execute(codes[pc])) {
                    case -12:
                        pc = 26;
                        continue;
                    case -11:
                        {
                            vm.execute(40);
                            int selector = vm.condition;
                            // Only a selector of exactly 1 jumps to 1. Every other value,
                            // including 0, jumps to 20.
                            if (selector != 0 && selector == 1) {
                                pc = 1;
                                continue;
                            }
                            pc = 20;
                            continue;
                        }
                    case -10:
                        pc = 27;
                        continue;
                    case -9:
                        pc = 29;
                        continue;
                    case -8:
                        {
                            vm.execute(16);
                            if (vm.condition == 0) {
                                next = 19;
                            }
                            break;
                        }
                    case -7:
                        {
                            vm.operand = 1;
                            vm.execute(1);
                            vm.execute(15);
                            flowSeed = vm.condition;
                            break;
                        }
                    case -6:
                        {
                            vm.operand = flowState;
                            vm.execute(11);
                            break;
                        }
                    case -5:
                        {
                            vm.execute(31);
                            // Opcode 31 leaves the output in vm.result. A null result is returned
                            // as null, and any type other than byte[] throws ClassCastException.
                            return (byte[]) vm.result;
                        }
                    case -4:
                        pc = 11;
                        continue;
                    case -3:
                        pc = 9;
                        continue;
                    case -2:
                        {
                            // Five values are taken in this order: holder, text, two byte arrays,
                            // and then an int through opcode 15. That order matches the parameters
                            // of interpret.
                            vm.operand = 5;
                            vm.execute(1);
                            vm.execute(2);
                            KeyPairInterpreter holder = (KeyPairInterpreter) vm.result;
                            vm.execute(2);
                            String text = (String) vm.result;
                            vm.execute(2);
                            byte[] first = (byte[]) vm.result;
                            vm.execute(2);
                            byte[] second = (byte[]) vm.result;
                            vm.execute(15);
                            vm.input = holder.interpret(text, first, second, vm.condition);
                            vm.execute(6);
                            break;
                        }
                    case -1:
                        pc = 6;
                        continue;
                    default:
                        break;
                }
                pc = next;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchecked; the return type only lets callers write "throw rethrow(t)".
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and a checked throwable
        // leaves as itself. Callers infer T as RuntimeException.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
