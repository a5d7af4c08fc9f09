package com.quariria.security.interpreter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.quariria.security.core.KeyStoreProvider;
import com.quariria.security.core.model.ChannelState;

import java.lang.ref.WeakReference;
import java.security.PrivateKey;

public final class KeyPairInterpreter implements KeyStoreProvider {

    @Override
    public final boolean runProgram(String name, byte[] key) {
        try {
            BytecodeInterpreter interp = new BytecodeInterpreter(this, name, key);
            byte[] bytecode = KeyPairInterpreter.byteTable;
            String source = KeyPairInterpreter.decodeKeyBytes((short) 2822, bytecode[1616], (short) 597);
            short errorTypeKey = (short) 1255;
            byte source2Seed = (byte) (bytecode[1616] + 1);
            int base = KeyPairInterpreter.offset;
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
                    int currentOffset = KeyPairInterpreter.offset;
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
                                                        (short) (KeyPairInterpreter.offset | 769));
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
                                                        .getMethod(KeyPairInterpreter.decodeKeyBytes((short) (KeyPairInterpreter.offset | 512),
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
                                                        (short) (KeyPairInterpreter.offset | 772)), null).invoke(target, null);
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
                                String methodName = KeyPairInterpreter.decodeKeyBytes((short) 365, table[254], (short) (KeyPairInterpreter.offset | 774));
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
            throw sneakyThrow(undeclared);
        }
    }

    public static int offset;
    private static int cursor;
    private static int savedCount;
    public static final int BLOCK_SIZE;
    public static byte[] byteTable = null;
    private WeakReference<Context> contextRef;
    private ChannelState callback;
    private static byte[] buffer;
}
