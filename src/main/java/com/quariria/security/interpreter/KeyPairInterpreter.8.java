package com.quariria.security.interpreter;

import android.content.Context;

import com.quariria.security.core.KeyStoreProvider;
import com.quariria.security.core.channel.ChannelState;

import java.lang.ref.WeakReference;

/**
 * {@link KeyStoreProvider} whose operations run as opcode programs on a {@link BytecodeInterpreter}.
 * Each program is decoded at runtime through reflection.
 */
public final class KeyPairInterpreter implements KeyStoreProvider {

    private WeakReference<Context> contextRef;
    private ChannelState callback;
    // Byte table read when decoding the reflective names
    public static byte[] SORT = null;
    public static int KEY_CODE_OFFSET;
    public static final int INIT_VALUE;
    private static byte[] auxTable;
    // Values the interpreted programs store and load between runs
    private static int flowSeed;
    private static int flowState;

    @Override
    public final void execute(ChannelState channelState) {
        try {
            BytecodeInterpreter vm = new BytecodeInterpreter(this, channelState);
            int offset = KEY_CODE_OFFSET;
            // table[1616] is the highest index read, so SORT must hold at least 1617 bytes before
            // any call. A null SORT throws NullPointerException here.
            byte[] table = SORT;
            // Codes are ORed with KEY_CODE_OFFSET, not added. With an offset of 0 this code is
            // 0x275 (629), and offset bits already set in 0x275 change nothing.
            String codeText = decodeKeyBytes((short) (offset | 0x275), (byte) table[1616], (short) 793);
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
                byte tableByte = (byte) table[49];
                Class<?> ownerClass = Class.forName(decodeKeyBytes(classCode, tableByte, (short) (tableByte | 0x373)));
                String methodName = decodeKeyBytes((short) 1559, (byte) table[28], (short) (offset | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramByte = (byte) table[49];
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
                    int loopOffset = KEY_CODE_OFFSET;
                    loopTable = SORT;
                    byte tableByte = (byte) loopTable[49];
                    Class<?> ownerClass = Class.forName(decodeKeyBytes((short) (loopOffset | 0x945), tableByte, (short) (tableByte | 0x372)));
                    byte nameByte = (byte) loopTable[10];
                    String methodName = decodeKeyBytes((short) 365, nameByte, (short) (nameByte | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramByte = (byte) loopTable[49];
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
                    byte tableByte = (byte) loopTable[49];
                    // The no-arg method has to return an Integer. A null result fails at the
                    // unboxing with NullPointerException.
                    value = (Integer) Class.forName(decodeKeyBytes(boxClassCode, tableByte, (short) (tableByte | 0x372)))
                            .getMethod(decodeKeyBytes((short) 359, (byte) loopTable[14], (short) 903), null).invoke(boxed, null);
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
                                byte[] lookupTable = SORT;
                                returned = Class.forName(decodeKeyBytes(ownerCode, (byte) lookupTable[49], (short) 888))
                                        .getMethod(decodeKeyBytes((short) 484, (byte) lookupTable[159], (short) (KEY_CODE_OFFSET | 0x304)),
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
                            ((KeyPairInterpreter) vm.result).execute();
                            break;
                        }
                    case -2:
                        {
                            vm.operand = 2;
                            vm.execute(1);
                            vm.execute(2);
                            KeyPairInterpreter target = (KeyPairInterpreter) vm.result;
                            vm.execute(2);
                            target.callback = (ChannelState) vm.result;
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
            byte[] table = SORT;
            String codeText = decodeKeyBytes((short) 482, (byte) table[1616], (short) 813);
            byte argByte = (byte) (table[1616] + 1);
            int offset = KEY_CODE_OFFSET;
            String argText = decodeKeyBytes((short) 1255, argByte, (short) (offset | 0x306));
            int pc;
            short classCode;
            Object[] parts;
            try {
                Object[] args = new Object[1];
                pc = 0;
                args[0] = argText;
                classCode = (short) 385;
                byte tableByte = (byte) table[49];
                Class<?> ownerClass = Class.forName(decodeKeyBytes(classCode, tableByte, (short) (tableByte | 0x373)));
                String methodName = decodeKeyBytes((short) 1559, (byte) table[28], (short) (offset | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramByte = (byte) table[49];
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
                    int loopOffset = KEY_CODE_OFFSET;
                    loopTable = SORT;
                    byte tableByte = (byte) loopTable[49];
                    Class<?> ownerClass = Class.forName(decodeKeyBytes((short) (loopOffset | 0x945), tableByte, (short) (tableByte | 0x372)));
                    byte nameByte = (byte) loopTable[10];
                    String methodName = decodeKeyBytes((short) 365, nameByte, (short) (nameByte | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramByte = (byte) loopTable[49];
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
                    byte tableByte = (byte) loopTable[49];
                    value = (Integer) Class.forName(decodeKeyBytes(boxClassCode, tableByte, (short) (tableByte | 0x372)))
                            .getMethod(decodeKeyBytes((short) 359, (byte) loopTable[14], (short) 903), null).invoke(boxed, null);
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
            int offset = KEY_CODE_OFFSET;
            byte[] table = SORT;
            String codeText = decodeKeyBytes((short) (offset | 0x16), (byte) table[1616], (short) 818);
            String argText = decodeKeyBytes((short) 1255, (byte) (table[1616] + 1), (short) (offset | 0x306));
            int pc;
            short classCode;
            Object[] mappedArray;
            try {
                Object[] args = new Object[1];
                pc = 0;
                args[0] = argText;
                classCode = (short) 385;
                byte tableByte = (byte) table[49];
                Class<?> ownerClass = Class.forName(decodeKeyBytes(classCode, tableByte, (short) (tableByte | 0x373)));
                String methodName = decodeKeyBytes((short) 1559, (byte) table[28], (short) (offset | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramByte = (byte) table[49];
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
                    int loopOffset = KEY_CODE_OFFSET;
                    loopTable = SORT;
                    byte tableByte = (byte) loopTable[49];
                    Class<?> ownerClass = Class.forName(decodeKeyBytes((short) (loopOffset | 0x945), tableByte, (short) (tableByte | 0x372)));
                    byte nameByte = (byte) loopTable[10];
                    String methodName = decodeKeyBytes((short) 365, nameByte, (short) (nameByte | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramByte = (byte) loopTable[49];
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
                    byte tableByte = (byte) loopTable[49];
                    value = (Integer) Class.forName(decodeKeyBytes(boxClassCode, tableByte, (short) (tableByte | 0x372)))
                            .getMethod(decodeKeyBytes((short) 359, (byte) loopTable[14], (short) 903), null).invoke(boxed, null);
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
