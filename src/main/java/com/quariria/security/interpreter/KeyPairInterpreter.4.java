package com.quariria.security.interpreter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;
import com.quariria.security.core.KeyStoreProvider;
import com.quariria.security.core.model.ChannelState;

/**
 * Each method decodes a string, splits it into tokens, turns them into an int program and runs
 * that program on a BytecodeInterpreter. The negative codes returned by execute are handled by
 * each method's own switch, so the same code means different things in different methods.
 */
public final class KeyPairInterpreter implements KeyStoreProvider {
    private static int[] charTable;
    /**
     * Must be set before any method here runs, and must hold at least 1617 bytes because index
     * 1616 is read. Otherwise the first decode fails with NullPointerException or
     * ArrayIndexOutOfBoundsException.
     */
    public static byte[] byteTable = null;
    /**
     * ORed into several decode keys, so changing it changes every name decoded with it. For
     * example, seed 0x10 gives salt | 0x306 = 0x316 = 790.
     */
    public static int seed;
    public static final int BLOCK_SIZE;
    /**
     * Static, so it is shared by every instance and by all three programs. openSession and
     * getHandler store it; openSession and loadTa read it back as an operand.
     */
    private static int cursor;
    /**
     * Static and shared like cursor. openSession and loadTa store it; openSession and getHandler
     * read it as an operand.
     */
    private static int savedCount;
    private static byte[] buffer;
    /**
     * Bound to the main looper, so handleMessage runs on the main thread whichever thread sends
     * the message.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Only message 1, posted by the task built in loadTa, is acted on. Other codes are
            // ignored.
            if (message.what == 1) {
                // The returned state is not kept here.
                ChannelState channelState = KeyPairInterpreter.openSession(KeyPairInterpreter.this);
            }
        }
    };
    /**
     * In the shown class, this is read only by openSession's case -2, which pushes it as the value
     * the program returns.
     */
    private ChannelState callback;

    // Returns the owner's callback by running the interpreted program.
    public static ChannelState openSession(KeyPairInterpreter owner) {
        try {
            BytecodeInterpreter interpreter = new BytecodeInterpreter(owner);
            byte[] table = byteTable;
            String encoded = decodeKeyBytes((short) 1459, (byte) table[1616], (short) 777);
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
                byte typeKey = (byte) table[49];
                Class<?> type = Class.forName(decodeKeyBytes(classKey, typeKey, (short) (typeKey | 0x373)));
                String methodName = decodeKeyBytes((short) 1559, (byte) table[28], (short) (salt | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramKey = (byte) table[49];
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
                    byte typeKey = (byte) loopTable[49];
                    // Each token is passed to a static one-argument method, and the boxed result
                    // is read through a no-arg method.
                    Class<?> type = Class.forName(decodeKeyBytes((short) (loopSalt | 0x945), typeKey, (short) (typeKey | 0x372)));
                    byte nameKey = (byte) loopTable[10];
                    String methodName = decodeKeyBytes((short) 365, nameKey, (short) (nameKey | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramKey = (byte) loopTable[49];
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
                    byte typeKey = (byte) loopTable[49];
                    // The no-arg result is cast to Integer. A different type fails with
                    // ClassCastException, and null fails with NullPointerException on unboxing.
                    intValue = (Integer) Class.forName(decodeKeyBytes(boxClassKey, typeKey, (short) (typeKey | 0x372)))
                            .getMethod(decodeKeyBytes((short) 359, (byte) loopTable[14], (short) 903), null).invoke(boxed, null);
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
                                next = interpreter.intResult;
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
                                if (interpreter.intResult == 0) {
                                    next = 29;
                                }
                                break;
                            }
                        case -12:
                            {
                                interpreter.operand = 1;
                                interpreter.execute(1);
                                interpreter.execute(15);
                                cursor = interpreter.intResult;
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
                                if (interpreter.intResult == 0) {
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
                                savedCount = interpreter.intResult;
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
                                interpreter.input = ((KeyPairInterpreter) interpreter.result).callback;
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
            throw sneakyThrow(undeclared);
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
            String encoded = decodeKeyBytes((short) (salt | 0x302), (byte) table[1616], (short) 809);
            String argument = decodeKeyBytes((short) 1255, (byte) (table[1616] + 1), (short) (salt | 0x306));
            short classKey;
            Object[] tokens;
            try {
                Object[] args = {argument};
                classKey = (short) 385;
                byte typeKey = (byte) table[49];
                Class<?> type = Class.forName(decodeKeyBytes(classKey, typeKey, (short) (typeKey | 0x373)));
                String methodName = decodeKeyBytes((short) 1559, (byte) table[28], (short) (salt | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramKey = (byte) table[49];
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
                    byte typeKey = (byte) loopTable[49];
                    Class<?> type = Class.forName(decodeKeyBytes((short) (loopSalt | 0x945), typeKey, (short) (typeKey | 0x372)));
                    byte nameKey = (byte) loopTable[10];
                    String methodName = decodeKeyBytes((short) 365, nameKey, (short) (nameKey | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramKey = (byte) loopTable[49];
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
                    byte typeKey = (byte) loopTable[49];
                    intValue = (Integer) Class.forName(decodeKeyBytes(boxClassKey, typeKey, (short) (typeKey | 0x372)))
                            .getMethod(decodeKeyBytes((short) 359, (byte) loopTable[14], (short) 903), null).invoke(boxed, null);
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
                                                                    int flag = interpreter.intResult;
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
                                                                    if (interpreter.intResult == 0) {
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
                                                                                throw sneakyThrow(undeclared);
                                                                            }
                                                                        }

                                                                        // The cast to a type variable is erased, so the
                                                                        // Throwable is rethrown without being declared. The
                                                                        // RuntimeException return type only lets callers
                                                                        // write "throw sneakyThrow(...)"; this method never
                                                                        // returns.
                                                                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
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
                                                        byte typeKey = (byte) ctorTable[49];
                                                        Class<?> type = Class.forName(decodeKeyBytes((short) 1555, typeKey,
                                                                (short) (typeKey | 0x373)));
                                                        Class[] paramTypes = new Class[1];
                                                        byte paramKey = (byte) ctorTable[49];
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
                                                byte typeKey = (byte) invokeTable[49];
                                                Class.forName(decodeKeyBytes(typeKeyBase, typeKey, (short) (typeKey | 0x373)))
                                                        .getMethod(decodeKeyBytes((short) 339, (byte) invokeTable[28],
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
                                            savedCount = interpreter.intResult;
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
            throw sneakyThrow(undeclared);
        }
    }

    // Returns the owner's main-thread handler by running the interpreted program.
    public static Handler getHandler(KeyPairInterpreter owner) {
        try {
            // A fresh interpreter per call, so only the static fields carry state between runs.
            BytecodeInterpreter interpreter = new BytecodeInterpreter(owner);
            byte[] table = byteTable;
            // Same split-and-convert setup as openSession, but with a different encoded program.
            String encoded = decodeKeyBytes((short) 611, (byte) table[1616], (short) 783);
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
                byte typeKey = (byte) table[49];
                Class<?> type = Class.forName(decodeKeyBytes(classKey, typeKey, (short) (typeKey | 0x373)));
                String methodName = decodeKeyBytes((short) 1559, (byte) table[28], (short) (salt | 0x302));
                Class[] paramTypes = new Class[1];
                byte paramKey = (byte) table[49];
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
                    byte typeKey = (byte) loopTable[49];
                    Class<?> type = Class.forName(decodeKeyBytes((short) (loopSalt | 0x945), typeKey, (short) (typeKey | 0x372)));
                    byte nameKey = (byte) loopTable[10];
                    String methodName = decodeKeyBytes((short) 365, nameKey, (short) (nameKey | 0x388));
                    Class[] paramTypes = new Class[1];
                    byte paramKey = (byte) loopTable[49];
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
                    byte typeKey = (byte) loopTable[49];
                    intValue = (Integer) Class.forName(decodeKeyBytes(boxClassKey, typeKey, (short) (typeKey | 0x372)))
                            .getMethod(decodeKeyBytes((short) 359, (byte) loopTable[14], (short) 903), null).invoke(boxed, null);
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
                                next = interpreter.intResult;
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
                                if (interpreter.intResult == 0) {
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
                                if (interpreter.intResult == 0) {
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
                                cursor = interpreter.intResult;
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
            throw sneakyThrow(undeclared);
        }
    }
}
