package com.quariria.security.interpreter;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

/**
 * Runs a program stored as encoded text. interpret decodes it into an int array and steps through
 * it with BytecodeInterpreter, handling here the negative selectors that execute returns. Every
 * name comes from decodeString over keyTable, so keyTable and seed must be set before any call.
 */
public final class KeyPairInterpreter implements com.quariria.security.core.KeyStoreProvider {
    /**
     * Stays null until assigned. interpret reads indexes up to 3045, so the table needs at least
     * 3046 entries, or the first decode fails and the error leaves through rethrow.
     */
    public static byte[] keyTable = null;
    /**
     * Mixed into several decode keys with OR. The bits of each constant are therefore always set,
     * and only the remaining bits of seed vary the key.
     */
    public static int seed;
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
    private static byte[] buffer;
    public static final int PRESET_VALUE;

    /**
     * Returns only through selector -46. Every failure, checked or not, leaves through the outer
     * catch and rethrow, which is why no throws clause is needed.
     */
    private byte[] interpret(String alias, byte[] password, byte[] salt, int iterations) {
        try {
            BytecodeInterpreter vm = new BytecodeInterpreter(this, alias, password, salt, iterations);
            // 解码指令表
            byte[] table = keyTable;
            // The separator below uses this same key byte plus one, so changing table[1616]
            // changes both strings.
            String program = decodeString((short) 2469, (byte) table[1616], (short) table[10]);
            // Reused after the loop to name the exception type that the typed handler ranges test
            // against.
            short errorKey = (short) 1255;
            byte separatorKey = (byte) (table[1616] + 1);
            int currentSeed = seed;
            // The short cast keeps the low 16 bits of seed | 0x306, and the 0x306 bits are always
            // set.
            String separator = decodeString(errorKey, separatorKey, (short) (currentSeed | 0x306));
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
                byte keyByte = (byte) table[49];
                // keyByte widens with sign extension before the OR. 0x04 gives 0x377, while -1
                // sets every bit and the short cast yields -1.
                Class<?> type = Class.forName(decodeString(classKey, keyByte, (short) (keyByte | 0x373)));
                String methodName = decodeString((short) 1559, (byte) table[28], (short) (currentSeed | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramKeyByte = (byte) table[49];
                paramTypes[0] = Class.forName(decodeString(classKey, paramKeyByte, (short) (paramKeyByte | 0x373)));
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
                    keys = keyTable;
                    byte keyByte = (byte) keys[49];
                    // Same key formula as boxKey below, so the boxed value and the unboxing call
                    // resolve the same class.
                    Class<?> type = Class.forName(decodeString((short) (mask | 0x945), keyByte, (short) (keyByte | 0x372)));
                    byte nameKeyByte = (byte) keys[10];
                    String methodName = decodeString((short) 365, nameKeyByte, (short) (nameKeyByte | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramKeyByte = (byte) keys[49];
                    paramTypes[0] = Class.forName(decodeString(classKey, paramKeyByte, (short) (paramKeyByte | 0x373)));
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
                    byte keyByte = (byte) keys[49];
                    // If this call returns null, unboxing throws NullPointerException and the
                    // whole decode stops.
                    value = (Integer) Class.forName(decodeString(boxKey, keyByte, (short) (keyByte | 0x372)))
                            .getMethod(decodeString((short) 359, (byte) keys[14], (short) 903), null).invoke(boxed, null);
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
                                                        vm.input = Class.forName(decodeString((short) 1540,
                                                                (byte) keyTable[49], (short) 870));
                                                        break commit;
                                                    case -39:
                                                        {
                                                            short typeKey = (short) (seed | 0x437);
                                                            byte keyByte = (byte) keyTable[49];
                                                            vm.input = Class.forName(decodeString(typeKey, keyByte,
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
                                                                byte[] keys = keyTable;
                                                                returned = Class.forName(decodeString((short) 639, (byte) keys[49],
                                                                        (short) 882))
                                                                        .getMethod(decodeString((short) 1270,
                                                                        (byte) keys[32], (short) 900),
                                                                        Class.forName(decodeString((short) 66,
                                                                        (byte) keys[3045], (short) 892))).invoke(receiver, args);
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
                                                                byte[] keys = keyTable;
                                                                Class<?> type = Class.forName(decodeString((short) (mask | 0x554),
                                                                        (byte) keys[49], (short) 887));
                                                                String methodName = decodeString((short) 2835, (byte) keys[14],
                                                                        (short) (mask | 0x301));
                                                                Class[] paramTypes = new Class[2];
                                                                short typeKey = (short) keys[159];
                                                                byte keyByte = (byte) keys[49];
                                                                paramTypes[0] = Class.forName(decodeString(typeKey, keyByte,
                                                                        (short) (keyByte | 0x373)));
                                                                paramTypes[1] = Class.forName(decodeString((short) 66,
                                                                        (byte) keys[3045], (short) 892));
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
                                                            byte keyByte = (byte) keyTable[49];
                                                            vm.input = Class.forName(decodeString(classKey, keyByte,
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
                                                            // PRESET_VALUE goes through the same execute(11)
                                                            // path as the two registers.
                                                            vm.operand = PRESET_VALUE;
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
                                                            vm.input = decodeStringAt(position, keyByte, (byte) vm.condition);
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
                                                            byte[] keys = keyTable;
                                                            short typeKey = (short) keys[159];
                                                            byte keyByte = (byte) keys[49];
                                                            vm.input = Array.newInstance(Class.forName(decodeString(typeKey,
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
                                                                byte[] keys = keyTable;
                                                                byte keyByte = (byte) keys[49];
                                                                returned = Class.forName(decodeString(typeKey, keyByte,
                                                                        (short) (keyByte | 0x370)))
                                                                        .getMethod(decodeString((short) (seed | 0x935),
                                                                        (byte) keys[159], (short) 903), null)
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
                                                                byte[] keys = keyTable;
                                                                byte keyByte = (byte) keys[49];
                                                                returned = Class.forName(decodeString(classKey, keyByte,
                                                                        (short) (keyByte | 0x373)))
                                                                        .getMethod(decodeString((short) 370, (byte) keys[14],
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
                                                            vm.input = decodeStringFrom(values, vm.condition);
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
                                                                byte[] keys = keyTable;
                                                                byte keyByte = (byte) keys[1561];
                                                                short suffixKey = (short) 889;
                                                                Class<?> type = Class.forName(decodeString((short) 326, keyByte, suffixKey));
                                                                byte nameKeyByte = (byte) keys[159];
                                                                value = (Integer) type.getMethod(decodeString((short) 48,
                                                                        nameKeyByte, (short) (nameKeyByte | 0x370)),
                                                                        Class.forName(decodeString((short) 1321,
                                                                        (byte) keys[49], suffixKey))).invoke(null, args);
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
                                                                byte[] keys = keyTable;
                                                                Class<?> type = Class.forName(decodeString((short) 1291,
                                                                        (byte) keys[49], (short) 889));
                                                                String methodName = decodeString((short) 1326, (byte) keys[159],
                                                                        (short) (seed | 0x301));
                                                                Class[] paramTypes = new Class[2];
                                                                byte keyByte = (byte) keys[49];
                                                                paramTypes[0] = Class.forName(decodeString(classKey, keyByte,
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
                                            byte[] keys = keyTable;
                                            byte keyByte = (byte) keys[49];
                                            Class<?> type = Class.forName(decodeString(typeKey, keyByte, (short) (keyByte | 0x372)));
                                            byte nameKeyByte = (byte) keys[10];
                                            boxed = type.getMethod(decodeString((short) 365, nameKeyByte, (short) (nameKeyByte | 0x388)), int.class)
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
                                        byte[] keys = keyTable;
                                        byte keyByte = (byte) keys[49];
                                        field = Class.forName(decodeString((short) (mask | 0x945), keyByte, (short) (keyByte | 0x372)))
                                                .getField(decodeString((short) 1477, (byte) keys[0], (short) (mask | 0x303)));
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
                    byte[] keys = keyTable;
                    byte checkKey1 = (byte) keys[49];
                    boolean matched = Class.forName(decodeString(errorKey, checkKey1, (short) (checkKey1 | 0x370))).isInstance(error);
                    // Default target for the typed ranges, kept only when one of them matches.
                    // Shared bounds such as 16 and 22 sit in two ranges, but both lead here.
                    pc = 215;
                    if (!matched || next < 1 || next > 16) {
                        byte checkKey2 = (byte) keys[49];
                        if (!Class.forName(decodeString(errorKey, checkKey2, (short) (checkKey2 | 0x370))).isInstance(error) || next < 16 || next > 22) {
                            byte checkKey3 = (byte) keys[49];
                            if (!Class.forName(decodeString(errorKey, checkKey3, (short) (checkKey3 | 0x370))).isInstance(error) || next < 22
                                    || next > 24) {
                                byte checkKey4 = (byte) keys[49];
                                if (!Class.forName(decodeString(errorKey, checkKey4, (short) (checkKey4 | 0x370))).isInstance(error) || next < 24
                                        || next > 26) {
                                    // Tested before the typed 26–72 range, so that range only ever
                                    // claims 68 to 72.
                                    if (next >= 26 && next <= 67) {
                                        pc = 16;
                                    } else {
                                        byte checkKey5 = (byte) keys[49];
                                        if (!Class.forName(decodeString(errorKey, checkKey5, (short) (checkKey5 | 0x370))).isInstance(error)
                                                || next < 26 || next > 72) {
                                            byte checkKey6 = (byte) keys[49];
                                            if (!Class.forName(decodeString(errorKey, checkKey6, (short) (checkKey6 | 0x370))).isInstance(error)
                                                    || next < 72 || next > 78) {
                                                byte checkKey7 = (byte) keys[49];
                                                if (!Class.forName(decodeString(errorKey, checkKey7, (short) (checkKey7 | 0x370))).isInstance(error)
                                                        || next < 78 || next > 81) {
                                                    byte checkKey8 = (byte) keys[49];
                                                    if (!Class.forName(decodeString(errorKey, checkKey8, (short) (checkKey8 | 0x370)))
                                                            .isInstance(error) || next < 81 || next > 83) {
                                                        // Tested first, so the typed 83–107 check below can
                                                        // never match.
                                                        if (next >= 83 && next <= 107) {
                                                            pc = 72;
                                                        } else {
                                                            byte checkKey9 = (byte) keys[49];
                                                            if (!Class.forName(decodeString(errorKey, checkKey9, (short) (checkKey9 | 0x370)))
                                                                    .isInstance(error) || next < 83 || next > 107) {
                                                                byte checkKey10 = (byte) keys[49];
                                                                if (!Class.forName(decodeString(errorKey, checkKey10,
                                                                        (short) (checkKey10 | 0x370))).isInstance(error)
                                                                        || next < 107 || next > 113) {
                                                                    byte checkKey11 = (byte) keys[49];
                                                                    if (!Class.forName(decodeString(errorKey, checkKey11,
                                                                            (short) (checkKey11 | 0x370))).isInstance(error)
                                                                            || next < 113 || next > 115) {
                                                                        byte checkKey12 = (byte) keys[49];
                                                                        if (!Class.forName(decodeString(errorKey, checkKey12,
                                                                                (short) (checkKey12 | 0x370))).isInstance(error)
                                                                                || next < 115 || next > 117) {
                                                                            // Same ordering: the typed 117–171 check below only
                                                                            // claims 170 and 171.
                                                                            if (next >= 117 && next <= 169) {
                                                                                pc = 107;
                                                                            } else {
                                                                                byte checkKey13 = (byte) keys[49];
                                                                                if (!Class.forName(decodeString(errorKey, checkKey13,
                                                                                        (short) (checkKey13 | 0x370))).isInstance(error)
                                                                                        || next < 117 || next > 171) {
                                                                                    byte checkKey14 = (byte) keys[49];
                                                                                    if (!Class.forName(decodeString(errorKey, checkKey14,
                                                                                            (short) (checkKey14 | 0x370))).isInstance(error)
                                                                                            || next < 171 || next > 177) {
                                                                                        byte checkKey15 = (byte) keys[49];
                                                                                        if (!Class.forName(decodeString(errorKey, checkKey15,
                                                                                                (short) (checkKey15 | 0x370))).isInstance(error)
                                                                                                || next < 177 || next > 179) {
                                                                                            byte checkKey16 = (byte) keys[49];
                                                                                            if (!Class.forName(decodeString(errorKey, checkKey16,
                                                                                                    (short) (checkKey16 | 0x370))).isInstance(error)
                                                                                                    || next < 179 || next > 181) {
                                                                                                // Last range tested. Outside it the typed 181–215
                                                                                                // check always fails, so any next outside every
                                                                                                // range rethrows the error.
                                                                                                if (next >= 181 && next <= 215) {
                                                                                                pc = 171;
                                                                                                } else {
                                                                                                byte checkKey17 = (byte) keys[49];
                                                                                                if (!Class.forName(decodeString(errorKey, checkKey17,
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
}
