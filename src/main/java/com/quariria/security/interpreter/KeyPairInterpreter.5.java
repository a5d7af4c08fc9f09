package com.quariria.security.interpreter;

import android.content.Context;

import com.quariria.security.core.KeyStoreProvider;
import com.quariria.security.core.state.ChannelState;

import java.lang.ref.WeakReference;

/**
 * Runs a fixed instruction program to create the wrapped key pair. All class and method names are
 * looked up at run time through decodeKeyBytes on the shared static table.
 */
public final class KeyPairInterpreter implements KeyStoreProvider {
    /**
     * Read by fixed index, up to 1616, on every run. It must be set, and longer than 1616 bytes,
     * before createWrapKeyPair runs. Otherwise the lookup fails and the error leaves through
     * sneakyThrow.
     */
    public static byte[] buffer = null;
    public static int seed;
    /**
     * Written by instruction result -34 and read back by -38. Being static, it is shared by every
     * instance and every call, so one run can see a value left by another.
     */
    private static int cursor;
    /**
     * Written by instruction result -39 and read back by -33. It is shared across instances and
     * calls in the same way as cursor.
     */
    private static int savedCount;
    private static byte[] secondaryTable;
    public static final int MODE;
    private ChannelState callback;
    /**
     * Instruction result -3 reads this field from an operand cast to KeyPairInterpreter. It yields
     * the WeakReference itself, not the Context, and the Context behind it may already be cleared.
     */
    private WeakReference<Context> contextRef;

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
            byte[] table = buffer;
            // The same table byte keys two lookups. The second adds 1 and casts back to byte, so a
            // value of 127 wraps to -128.
            byte key = (byte) table[1616];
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
                byte classKey = (byte) table[49];
                Class<?> type = Class.forName(decodeKeyBytes(typeOffset, classKey, (short) (classKey | 0x373)));
                String methodName = decodeKeyBytes((short) 1559, (byte) table[28], (short) (seedValue | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramKey = (byte) table[49];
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
                    localTable = buffer;
                    byte classKey = (byte) localTable[49];
                    Class<?> type = Class.forName(decodeKeyBytes((short) (seedBits | 0x945), classKey,
                            (short) (classKey | 0x372)));
                    byte methodKey = (byte) localTable[10];
                    String methodName = decodeKeyBytes((short) 365, methodKey, (short) (methodKey | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramKey = (byte) localTable[49];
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
                    byte classKey = (byte) localTable[49];
                    intValue = (Integer) Class.forName(decodeKeyBytes(classOffset, classKey, (short) (classKey | 0x372)))
                            .getMethod(decodeKeyBytes((short) 359, (byte) localTable[14], (short) 903), null)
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
                                                vm.operator = 1;
                                                vm.execute(1);
                                                vm.execute(15);
                                                savedCount = vm.condition;
                                                break advance;
                                            }
                                        case -38:
                                            // Loads the stored cursor as the operand, then
                                            // applyCount runs instruction 11 with it.
                                            vm.operator = cursor;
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
                                                vm.operator = 1;
                                                vm.execute(1);
                                                vm.execute(15);
                                                cursor = vm.condition;
                                                break advance;
                                            }
                                        case -33:
                                            vm.operator = savedCount;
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
                                                vm.operator = 2;
                                                vm.execute(1);
                                                vm.execute(2);
                                                left = vm.result;
                                                vm.execute(2);
                                                right = vm.result;
                                                break compareValues;
                                            }
                                        case -28:
                                            {
                                                vm.operator = 2;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object target = vm.result;
                                                vm.execute(2);
                                                Object arg = vm.result;
                                                Object value;
                                                try {
                                                    Object[] args = {arg};
                                                    byte[] localTable = buffer;
                                                    byte classKey = (byte) localTable[49];
                                                    Class<?> type = Class.forName(decodeKeyBytes(typeOffset, classKey,
                                                            (short) (classKey | 0x373)));
                                                    int seedBits = seed;
                                                    String methodName = decodeKeyBytes((short) (seedBits | 0x464),
                                                            (byte) localTable[21], (short) (seedBits | 0x301));
                                                    Class[] paramTypes = new Class[1];
                                                    byte paramKey = (byte) localTable[49];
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
                                                vm.operator = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object arg = vm.result;
                                                Object value;
                                                try {
                                                    Object[] args = {arg};
                                                    byte[] localTable = buffer;
                                                    byte classKey = (byte) localTable[49];
                                                    Class<?> type = Class.forName(decodeKeyBytes(typeOffset, classKey,
                                                            (short) (classKey | 0x373)));
                                                    byte methodKey = (byte) localTable[10];
                                                    String methodName = decodeKeyBytes((short) 365, methodKey,
                                                            (short) (methodKey | 0x388));
                                                    Class[] paramTypes = new Class[1];
                                                    // The byte widens to short with sign extension. A
                                                    // table byte of 0xF0, for example, gives offset -16.
                                                    short paramOffset = (short) localTable[159];
                                                    byte paramKey = (byte) localTable[49];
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
                                                vm.operator = 2;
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
                                                    byte[] localTable = buffer;
                                                    // Static method taking (byte[], int). Its result
                                                    // becomes vm.input.
                                                    value = Class.forName(decodeKeyBytes((short) localTable[1600],
                                                            (byte) localTable[1561], (short) 892))
                                                            .getMethod(decodeKeyBytes((short) 352, (byte) localTable[254],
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
                                                vm.operator = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object target = vm.result;
                                                // No-arg method invoked on the single operand. Its
                                                // return value becomes vm.input.
                                                short classOffset = (short) 305;
                                                Object value;
                                                try {
                                                    byte[] localTable = buffer;
                                                    value = Class.forName(decodeKeyBytes(classOffset, (byte) localTable[49],
                                                            (short) 888))
                                                            .getMethod(decodeKeyBytes((short) 1300, (byte) localTable[159],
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
                                                vm.operator = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object target = vm.result;
                                                short classOffset = (short) 3079;
                                                Object value;
                                                try {
                                                    byte[] localTable = buffer;
                                                    value = Class.forName(decodeKeyBytes(classOffset, (byte) localTable[49],
                                                            (short) 890))
                                                            .getMethod(decodeKeyBytes((short) 2830, (byte) localTable[159],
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
                                                vm.operator = 2;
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
                                                    byte[] localTable = buffer;
                                                    byte classKey = (byte) localTable[1561];
                                                    Class<?> type = Class.forName(decodeKeyBytes((short) 1474, classKey,
                                                            (short) (classKey | 0x36a)));
                                                    String methodName = decodeKeyBytes((short) 365, (byte) localTable[254],
                                                            (short) (seed | 0x306));
                                                    Class[] paramTypes = new Class[2];
                                                    byte paramKey = (byte) localTable[49];
                                                    paramTypes[0] = Class.forName(decodeKeyBytes(typeOffset, paramKey,
                                                            (short) (paramKey | 0x373)));
                                                    byte secondParamKey = (byte) localTable[49];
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
                                                vm.operator = intValue;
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
                                                vm.operator = 2;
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
                                                    byte[] localTable = buffer;
                                                    byte classKey = (byte) localTable[1561];
                                                    Class<?> type = Class.forName(decodeKeyBytes((short) 1474, classKey,
                                                            (short) (classKey | 0x36a)));
                                                    // Subtracting 1 happens in int before the byte cast,
                                                    // so a table byte of -128 becomes 127.
                                                    String methodName = decodeKeyBytes((short) 365, (byte) (localTable[21] - 1),
                                                            (short) (seed | 0x306));
                                                    Class[] paramTypes = new Class[2];
                                                    byte paramKey = (byte) localTable[49];
                                                    paramTypes[0] = Class.forName(decodeKeyBytes(typeOffset, paramKey,
                                                            (short) (paramKey | 0x373)));
                                                    byte secondParamKey = (byte) localTable[49];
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
                                                vm.operator = intValue;
                                                vm.execute(11);
                                                break advance;
                                            }
                                        case -14:
                                            {
                                                vm.operator = 1;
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
                                                vm.operator = 2;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object target = vm.result;
                                                vm.execute(2);
                                                Object arg = vm.result;
                                                Object value;
                                                try {
                                                    Object[] args = {arg};
                                                    byte[] localTable = buffer;
                                                    Class<?> type = Class.forName(decodeKeyBytes((short) 805, (byte) localTable[49],
                                                            (short) 888));
                                                    String methodName = decodeKeyBytes((short) localTable[10], (byte) localTable[1561],
                                                            (short) (seed | 0x301));
                                                    Class[] paramTypes = new Class[1];
                                                    byte paramKey = (byte) localTable[49];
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
                                                vm.operator = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object target = vm.result;
                                                short classOffset = (short) 783;
                                                Object value;
                                                try {
                                                    byte[] localTable = buffer;
                                                    byte classKey = (byte) localTable[49];
                                                    value = Class.forName(decodeKeyBytes(classOffset, classKey,
                                                            (short) (classKey | 0x370)))
                                                            .getMethod(decodeKeyBytes((short) 335, (byte) localTable[159],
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
                                                vm.operator = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object arg = vm.result;
                                                Object value;
                                                try {
                                                    Object[] args = {arg};
                                                    byte[] localTable = buffer;
                                                    Class<?> type = Class.forName(decodeKeyBytes((short) 805, (byte) localTable[49],
                                                            (short) 888));
                                                    Class[] paramTypes = new Class[1];
                                                    byte paramKey = (byte) localTable[49];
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
                                                vm.operator = 4;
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
                                                vm.operator = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                vm.input = vm.result;
                                                break;
                                            }
                                        case -4:
                                            {
                                                vm.operator = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                Object target = vm.result;
                                                short classOffset = (short) 1237;
                                                Object value;
                                                try {
                                                    byte[] localTable = buffer;
                                                    value = Class.forName(decodeKeyBytes(classOffset, (byte) localTable[49],
                                                            (short) 888))
                                                            .getMethod(decodeKeyBytes((short) 484, (byte) localTable[159],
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
                                                vm.operator = 1;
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
                                byte[] localTable = buffer;
                                byte classKey = (byte) localTable[1561];
                                Class<?> type = Class.forName(decodeKeyBytes((short) 1474, classKey, (short) (classKey | 0x36a)));
                                String methodName = decodeKeyBytes((short) 326, (byte) localTable[14], (short) (seed | 0x306));
                                Class[] paramTypes = new Class[2];
                                byte paramKey = (byte) localTable[49];
                                paramTypes[0] = Class.forName(decodeKeyBytes(typeOffset, paramKey, (short) (paramKey | 0x373)));
                                byte secondParamKey = (byte) localTable[49];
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
                                vm.operator = intValue;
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
                    byte classKey = (byte) buffer[49];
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
            throw sneakyThrow(throwable);
        }
    }
}
