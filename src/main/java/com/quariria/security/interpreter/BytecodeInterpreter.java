/*
 * Runs one instruction per call over 15-position arrays, where each position holds an int in
 * intStack or an object reference in objectStack, and one stackTop counter addresses both. A
 * caller builds the interpreter with up to four objects and one int placed in the high positions.
 * It then sets public fields such as operand where an opcode needs them, calls execute with the
 * next opcode, and reads condition or result to choose what to do next. Opcodes push constants,
 * copy the high positions onto the stack or back into them, do int arithmetic, load from byte
 * arrays, store into Object arrays and rearrange the top objects. Out-of-range positions, wrong
 * array types and zero divisors surface as the usual runtime exceptions thrown out of execute.
 */
package com.quariria.security.interpreter;

/**
 * Stack machine: int and object values share one stack pointer; slots 9 to 14
 * hold the constructor arguments and scratch values.
 */
public class BytecodeInterpreter {
    /**
     * Int half of each position; arithmetic, tests and byte loads use the same index an object
     * would, so an array sits in one position and its index in the next. Position 13 holds the
     * five-argument constructor's int, read by opcode 0x4F.
     */
    private final int[] intStack = new int[15];
    private final long[] longStack = new long[15];
    private final float[] floatStack = new float[15];
    private final double[] doubleStack = new double[15];
    /**
     * Operand positions grow up from 0, while positions 9 to 12 take constructor arguments and 10,
     * 11 and 14 are also rewritten by 0x39, 0x74, 0x6E and 0x4E, so a stack deeper than nine
     * entries writes over those values.
     */
    private final Object[] objectStack = new Object[15];
    /**
     * Pops only move this down, so values above it stay in the arrays until a push overwrites
     * them; opcode 1 depends on that to read dropped entries back.
     */
    private int stackTop;
    /**
     * Starts at -1, so opcode 2 or 0xf before any opcode 1 indexes position -1 and throws
     * ArrayIndexOutOfBoundsException.
     */
    private int readIndex;
    /**
     * Set to 1 or 0 by the tests 0x10, 0x14, 0x1C, 0x1E and 0x3C, but 0xf, 0x16 and 0x28 copy a
     * raw int, so it can hold any value.
     */
    public int condition;
    /**
     * Written by opcodes 2 and 0x1F and never cleared, so it keeps the last object taken.
     */
    public Object result; // 存储操作结果
    /**
     * Read by opcode 1 as the number of entries to drop and by 0x0B as the int to push; set it
     * before those calls.
     */
    public int operand; // 操作数
    public long longOperand;
    public float floatOperand;
    public double doubleOperand;
    /**
     * Pushed by opcodes 6 and 0x2B; it is separate from position 9 and no constructor assigns it,
     * so it stays null until a caller sets it.
     */
    public Object input;
    public long longScratch;
    public float floatScratch;
    public double doubleScratch;

    public BytecodeInterpreter(Object input) {
        // The parameter shadows the input field and goes to position 9, leaving the field itself
        // unset.
        objectStack[9] = input;
        // Every constructor starts with an empty stack and the read cursor before position 0.
        stackTop = 0;
        readIndex = -1;
    }

    /**
     * Position 10 is pushed by opcodes 3, 0x33 and 0x36 and replaced by 0x39 and 0x74.
     */
    public BytecodeInterpreter(Object obj9, Object obj10) {
        objectStack[9] = obj9;
        objectStack[10] = obj10;
        stackTop = 0;
        readIndex = -1;
    }

    /**
     * Position 11 is pushed by 0x2C, 0x33, 0x37 and 0x65 and replaced by 0x6E.
     */
    public BytecodeInterpreter(Object obj9, Object obj10, Object obj11) {
        objectStack[9] = obj9;
        objectStack[10] = obj10;
        objectStack[11] = obj11;
        stackTop = 0;
        readIndex = -1;
    }

    /**
     * Position 12 is pushed by 0x2D, 0x34 and 0x38.
     */
    public BytecodeInterpreter(Object obj9, Object obj10, Object obj11, Object obj12) {
        objectStack[9] = obj9;
        objectStack[10] = obj10;
        objectStack[11] = obj11;
        objectStack[12] = obj12;
        stackTop = 0;
        readIndex = -1;
    }

    public BytecodeInterpreter(Object obj9, Object obj10, Object obj11, Object obj12, int n) {
        objectStack[9] = obj9;
        objectStack[10] = obj10;
        objectStack[11] = obj11;
        objectStack[12] = obj12;
        // n goes to the int half, so only opcode 0x4F sees it; after the other constructors that
        // position reads 0, the default int array value.
        intStack[13] = n;
        stackTop = 0;
        readIndex = -1;
    }

    /**
     * Executes one opcode. Returns 0 when the opcode is handled, otherwise the opcode itself.
     */
    public int execute(int opcode) {
        // Cases ending in break behave like those returning 0, since the code after the switch
        // also returns 0; only an opcode without a case, such as 0, a negative value or anything
        // above 0x7F, comes back as itself.
        switch (opcode) {
            case 1:
                // Drops operand entries and points the cursor at the lowest one, so they can be
                // read back in push order: from stackTop 5 with operand 2, stackTop and readIndex
                // both become 3, and two opcode 2 calls then yield positions 3 and 4.
                stackTop -= operand;
                readIndex = stackTop;
                return 0;
            case 2:
                // Clears the object half as it reads; opcode 0xf advances the same cursor, so
                // mixing the two takes alternate positions.
                result = objectStack[readIndex];
                objectStack[readIndex++] = null;
                return 0;
            case 3:
                // Pushes positions 9 and 10 in that order, so 10 ends on top.
                objectStack[stackTop++] = objectStack[9];
                objectStack[stackTop++] = objectStack[10];
                return 0;
            case 4:
                objectStack[stackTop++] = objectStack[9];
                return 0;
            case 5:
                Object[] elements = objectStack;
                // The left index stackTop++ is evaluated before the right side, so stackTop - 2
                // there names the slot just written: from stackTop 0, positions 0 and 1 both get
                // position 9's object and stackTop ends at 2.
                objectStack[stackTop++] = objectStack[9];
                elements[stackTop++] = elements[stackTop - 2];
                break;

            case 6:
                // Pushes the input field, not the constructor's first argument.
                objectStack[stackTop++] = input;
                break;

            case 7:
                intStack[stackTop++] = 2;
                intStack[stackTop++] = 2;
                break;

            case 8:
                stackTop -= 1;
                // [a, b] becomes [a % b]; Java's remainder takes the dividend's sign, so -7 and 2
                // give -1, and b of 0 throws ArithmeticException.
                intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
                return 0;
            case 9:
                stackTop--;
                // Clearing the popped slot drops the array's reference to the object.
                objectStack[stackTop] = null;
                return 0;
            case 0x0000000a:
                break;

            case 0x0000000b:
                // Pushes the caller-set operand.
                intStack[stackTop++] = operand;
                break;

            case 0x0000000c:
                // Pushes 25 and at once adds it into the value below, so [x] becomes [x + 25] with
                // stackTop unchanged; int addition wraps on overflow.
                intStack[stackTop++] = 25;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[(stackTop - 1)] + intStack[stackTop];
                return 0;
            case 0x0000000d:
                // Duplicates the top int, since the index is taken before the right side reads
                // stackTop - 2: [7] becomes [7, 7].
                intStack[stackTop++] = intStack[(-2 + stackTop)];
                return 0;
            case 0xe:
                intStack[stackTop++] = 128;
                break;

            case 0xf:
                // Reads and advances the cursor; int halves are never cleared, so this still sees
                // values opcode 1 dropped.
                condition = intStack[readIndex++];
                return 0;
            case 0x10:
                // Pops the top int; any nonzero value gives 1.
                condition = intStack[--stackTop] != 0 ? 1 : 0;
                return 0;
            case 0x11:
                // [x] becomes [x % 2], which is -1 rather than 1 for a negative odd x.
                intStack[stackTop++] = 2;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
                return 0;
            case 0x12:
                intStack[stackTop++] = 11;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                return 0;
            case 0x13:
                // [x] becomes [x, x, 128], ready for a remainder such as opcode 8.
                intStack[stackTop++] = intStack[(stackTop - 2)];
                intStack[stackTop++] = 128;
                break;

            case 0x14:
                // Pops the top int; the inverse of 0x10, giving 1 only for zero.
                condition = intStack[--stackTop] == 0 ? 1 : 0;
                return 0;
            case 0x15:
                // Pushes 2 and 2 and takes one modulo the other, so the net effect is a single
                // pushed 0 and stackTop one higher.
                intStack[stackTop++] = 2;
                intStack[stackTop++] = 2;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
                return 0;
            case 0x16:
                // Copies the top int without popping it, unlike 0x28.
                condition = intStack[stackTop - 1];
                return 0;
            case 0x17:
                intStack[stackTop++] = 33;
                break;

            case 24:
                // [a, b] becomes [a + b, a + b, 128]: [100, 200] gives [300, 300, 128], and opcode
                // 8 next would leave [300, 44].
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                intStack[stackTop++] = intStack[(stackTop - 2)];
                intStack[stackTop++] = 128;
                break;

            case 25:
                // Pushes 25 without adding, unlike 0x0C.
                intStack[stackTop++] = 25;
                break;

            case 0x1A:
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                return 0;
            case 0x1B:
                // [x] becomes [x % 128]: 300 gives 44 and -1 stays -1.
                intStack[stackTop++] = 128;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
                return 0;
            case 0x1C:
                // Pops an object; condition is 1 only for null.
                stackTop--;
                Object value = objectStack[stackTop];
                objectStack[stackTop] = null;
                condition = value == null ? 1 : 0;
                return 0;
            case 0x1D:
                objectStack[stackTop++] = null;
                return 0;
            case 0x1E:
                // Pops two objects and sets condition to 1 when they are different references;
                // this compares identity, so two equal but distinct objects still give 1.
                stackTop -= 2;
                Object first = objectStack[stackTop];
                objectStack[stackTop] = null;
                Object second = objectStack[(stackTop + 1)];
                objectStack[(stackTop + 1)] = null;
                condition = first != second ? 1 : 0;
                break;

            case 0x1F:
                // Takes the top object and clears its slot but leaves stackTop alone, so that
                // position still counts as occupied and now holds null.
                result = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                return 0;
            case 0x20:
                intStack[stackTop++] = 2;
                return 0;
            case 0x21:
                // Computes x % 2, then the pre-decrement pops the result and clears its object
                // half, so [x] simply becomes [].
                intStack[stackTop++] = 2;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
                objectStack[--stackTop] = null;
                return 0;
            case 0x22:
                // [a, b] computes a % b and pops it, removing both entries; b of 0 still throws
                // ArithmeticException.
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
                objectStack[--stackTop] = null;
                return 0;
            case 0x23:
                // [x] becomes [x + 57, x + 57].
                intStack[stackTop++] = 57;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                intStack[stackTop] = intStack[(-1 + stackTop)];
                stackTop++;
                break;

            case 0x24:
                intStack[stackTop++] = 25;
                intStack[stackTop++] = 0;
                break;

            case 0x25:
                // Division truncates toward zero: [-7, 2] becomes [-3]; a zero divisor throws
                // ArithmeticException.
                stackTop--;
                intStack[stackTop - 1] = intStack[stackTop - 1] / intStack[stackTop];
                break;

            case 0x26:
                // [x] becomes [x + 17, x + 17].
                intStack[stackTop++] = 17;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                intStack[stackTop] = intStack[(-1 + stackTop)];
                stackTop++;
                return 0;
            case 0x27:
                // [a, b] becomes [a - b].
                stackTop--;
                intStack[stackTop - 1] = intStack[stackTop - 1] - intStack[stackTop];
                return 0;
            case 0x28:
                // Pops the top int straight into condition without turning it into 0 or 1.
                condition = intStack[--stackTop];
                return 0;
            case 0x29:
                intStack[stackTop++] = 1;
                return 0;
            case 0x2A:
                intStack[stackTop++] = 0;
                return 0;
            case 0x2B:
                // Clears object halves from just below stackTop down to 0; from an empty stack the
                // loop does not run. Int halves and positions at or above the old stackTop keep
                // their values, so constructor values survive when the stack was at most nine
                // deep.
                stackTop--;
                while (stackTop >= 0) {
                    objectStack[stackTop] = null;
                    stackTop--;
                }
                // Restarts the stack with the input field as its only entry.
                stackTop = 0;
                objectStack[stackTop++] = input;
                break;

            case 0x2C:
                // Pushes positions 9, 10 and 11 in order, leaving 11 on top.
                objectStack[stackTop++] = objectStack[9];
                objectStack[stackTop++] = objectStack[10];
                objectStack[stackTop++] = objectStack[11];
                break;

            case 0x2D:
                objectStack[stackTop++] = objectStack[12];
                return 0;
            case 0x2E:
                intStack[stackTop++] = 111;
                return 0;
            case 0x2F:
                intStack[stackTop++] = 28;
                break;

            case 0x30:
                // The divisor pushed is 0, so the division throws ArithmeticException every time
                // and the clear after it is never reached.
                intStack[stackTop++] = 0;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] / intStack[stackTop];
                objectStack[--stackTop] = null;
                return 0;
            case 0x31:
                intStack[stackTop++] = 29;
                break;

            case 0x32:
                // [a, b] becomes [a + b, a + b].
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                intStack[stackTop] = intStack[(-1 + stackTop)];
                stackTop++;
                break;

            case 0x33:
                objectStack[stackTop++] = objectStack[10];
                objectStack[stackTop++] = objectStack[11];
                return 0;
            case 0x34:
                // Leaves an array above an index, the layout 0x46 reads: if position 12 holds a
                // byte[], 0x46 next yields its element 2.
                objectStack[stackTop++] = objectStack[12];
                intStack[stackTop++] = 2;
                return 0;
            case 0x35:
                // [x] becomes [x + 39].
                intStack[stackTop++] = 39;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];

                break;
            case 0x36:
                objectStack[stackTop++] = objectStack[10];
                return 0;
            case 0x37:
                objectStack[stackTop++] = objectStack[11];
                return 0;
            case 0x38:
                objectStack[stackTop++] = objectStack[12];
                intStack[stackTop++] = 5;
                break;

            case 0x39:
                // Pops the top object into position 10, which later 3, 0x33 and 0x36 push instead
                // of the second constructor argument.
                stackTop--;
                Object temp2 = objectStack[stackTop];
                objectStack[stackTop] = null;
                objectStack[10] = temp2;
                return 0;
            case 0x3A:
                intStack[stackTop++] = 17;
                return 0;
            case 0x3B:
                // Duplicates the top object; the new position's int half keeps whatever was there
                // before.
                objectStack[stackTop] = objectStack[(-1 + stackTop)];
                stackTop++;
                return 0;
            case 0x3C:
                // Inverse of 0x1C: condition is 1 for non-null, and only then is the slot cleared,
                // since a null slot has nothing to clear.
                stackTop--;
                Object popped;

                if ((popped = objectStack[stackTop]) != null) {
                    objectStack[stackTop] = null;
                    condition = 1;
                } else {
                    condition = 0;
                }
                return 0;
            case 0x3D:
                // Swaps the top two objects and then pops the new top, so [A, B] becomes [B]: the
                // top survives one position lower and the entry below it is dropped.
                Object temp = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                Object temp3 = objectStack[(stackTop - 2)];
                objectStack[(-2 + stackTop)] = null;

                objectStack[(stackTop - 1)] = temp3;
                objectStack[(stackTop - 2)] = temp;
                objectStack[--stackTop] = null;
                break;

            case 0x3E:
                Object[] stackArray = objectStack;
                // Grows the stack by one and turns [A, B] into [B, A, B], then the steps below
                // swap its top two, leaving [B, B, A].
                stackTop++;
                temp2 = stackArray[(stackTop - 2)];
                stackArray[(stackTop - 2)] = null;
                stackArray[(stackTop - 1)] = temp2;
                temp3 = stackArray[(stackTop - 3)];
                stackArray[(stackTop - 3)] = null;
                stackArray[(stackTop - 2)] = temp3;
                stackArray[(stackTop - 3)] = temp2;
                temp2 = stackArray[(stackTop - 1)];
                stackArray[(stackTop - 1)] = null;
                temp3 = stackArray[(stackTop - 2)];
                stackArray[(stackTop - 2)] = null;
                stackArray[(stackTop - 1)] = temp3;
                stackArray[(stackTop - 2)] = temp2;
                break;

            case 0x3F:
                // Pushes int 0 and moves the object that was on top above it, so [arr, v] becomes
                // [arr, 0, v] with 0 in the middle int half, the layout 0x40 consumes.
                intStack[stackTop++] = 0;
                Object temp4 = objectStack[(-2 + stackTop)];
                objectStack[(stackTop - 2)] = null;
                objectStack[(stackTop - 1)] = temp4;
                intStack[(stackTop - 2)] = intStack[(-1 + stackTop)];
                break;

            case 0x40:
                // Pops three positions as array (object half of the lowest), index (int half of
                // the middle) and value (object half of the top). A non-Object[] throws
                // ClassCastException, an index out of range ArrayIndexOutOfBoundsException, and a
                // value the array's element type rejects ArrayStoreException.
                stackTop -= 3;
                Object container = objectStack[stackTop];
                objectStack[stackTop] = null;
                Object[] array = (Object[]) container;
                int index = intStack[(1 + stackTop)];
                Object value2 = objectStack[(stackTop + 2)];
                objectStack[(stackTop + 2)] = null;
                array[index] = value2;
                break;

            case 0x41:
                // [bytes] becomes [bytes[9], 1]; byte elements are sign-extended, so -1 stays -1
                // and never reads as 255.
                intStack[stackTop++] = 9;
                stackTop -= 1;
                Object byteArray = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                intStack[stackTop - 1] = ((byte[]) byteArray)[intStack[stackTop]];
                intStack[stackTop++] = 1;
                return 0;
            case 0x42:
                // [a, b] becomes the byte-narrowed a - b: 100 minus -100 is 200, which narrows to
                // -56.
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] - intStack[stackTop];
                intStack[stackTop - 1] = (byte) intStack[(stackTop - 1)];
                return 0;
            case 0x43:
                // [bytes] becomes [bytes[22]].
                intStack[stackTop++] = 22;
                stackTop -= 1;
                byteArray = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                intStack[stackTop - 1] = ((byte[]) byteArray)[intStack[stackTop]];
                break;

            case 0x44:
                // Narrows the top int to byte range: 200 becomes -56 and 256 becomes 0.
                intStack[stackTop - 1] = (byte) intStack[(stackTop - 1)];
                break;

            case 0x45:
                intStack[stackTop++] = 30;
                return 0;
            case 0x46:
                // [bytes, i] becomes [bytes[i]], the general form of the fixed-index loads.
                stackTop -= 1;
                byteArray = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                intStack[stackTop - 1] = ((byte[]) byteArray)[intStack[stackTop]];
                return 0;
            case 0x47:
                // Integer.MIN_VALUE negates to itself.
                intStack[stackTop - 1] = -intStack[(stackTop - 1)];
                break;

            case 0x48:
                intStack[stackTop++] = 35;
                return 0;
            case 0x49:
                // [bytes, i] becomes [bytes[i] - 1] without narrowing, so -128 gives -129.
                stackTop -= 1;
                byteArray = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                intStack[stackTop - 1] = ((byte[]) byteArray)[intStack[stackTop]];
                intStack[stackTop++] = 1;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] - intStack[stackTop];
                break;

            case 0x4A:
                // [bytes] becomes [bytes[5]].
                intStack[stackTop++] = 5;
                stackTop -= 1;
                byteArray = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                intStack[stackTop - 1] = ((byte[]) byteArray)[intStack[stackTop]];
                return 0;
            case 0x4B:
                intStack[stackTop++] = 16;
                return 0;
            case 0x4C:
                // [a, b] becomes [a | b].
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] | intStack[stackTop];
                break;

            case 0x4D:
                // Swaps the top two objects; int halves stay where they are.
                temp2 = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                temp3 = objectStack[(-2 + stackTop)];
                objectStack[(stackTop - 2)] = null;
                objectStack[(stackTop - 1)] = temp3;
                objectStack[(stackTop - 2)] = temp2;
                break;

            case 0x4E:
                // Duplicates the top object and pops the copy into position 14, so the stack ends
                // unchanged and position 14 shares the top's reference; 0x65 pushes it back.
                objectStack[stackTop++] = objectStack[(-2 + stackTop)];
                stackTop--;
                temp2 = objectStack[stackTop];
                objectStack[stackTop] = null;
                objectStack[14] = temp2;
                break;

            case 0x4F:
                // Pushes the int set by the five-argument constructor, or 0 after any other.
                intStack[stackTop++] = intStack[13];
                break;

            case 0x50:
                // Copies the top object below the second: [A, B] becomes [B, A, B] with stackTop
                // one higher.
                stackTop++;
                temp2 = objectStack[(stackTop - 2)];
                objectStack[(stackTop - 2)] = null;
                objectStack[(stackTop - 1)] = temp2;
                temp3 = objectStack[(stackTop - 3)];
                objectStack[(stackTop - 3)] = null;
                objectStack[(stackTop - 2)] = temp3;
                objectStack[(stackTop - 3)] = temp2;
                break;

            case 0x51:
                // Exchanges an object and an int between the top two positions, so [arr, v, i]
                // becomes [arr, i, v], ready for 0x40.
                Object[] ref = objectStack;
                ref[(stackTop - 1)] = ref[(-2 + stackTop)];
                ref[(-2 + stackTop)] = null;
                intStack[(stackTop - 2)] = intStack[(-1 + stackTop)];
                break;

            case 0x52:
                // The 0x40 store, after which the lowest freed position receives int 60.
                stackTop -= 3;
                container = objectStack[stackTop];
                objectStack[stackTop] = null;
                array = (Object[]) container;
                int arrayIndex = intStack[(1 + stackTop)];
                value2 = objectStack[(stackTop + 2)];
                objectStack[(stackTop + 2)] = null;
                array[arrayIndex] = value2;
                intStack[stackTop++] = 60;
                break;

            case 0x53:
                intStack[stackTop++] = 22;
                break;

            case 0x54:
                // Narrows and duplicates: [200] becomes [-56, -56].
                intStack[stackTop - 1] = (byte) intStack[(stackTop - 1)];
                intStack[stackTop] = intStack[(-1 + stackTop)];
                stackTop++;
                break;

            case 0x55:
                intStack[stackTop++] = 3;
                return 0;
            case 0x56:
                // Swaps the top two objects and pushes int 1 above them.
                temp2 = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                temp3 = objectStack[(-2 + stackTop)];
                objectStack[(stackTop - 2)] = null;
                objectStack[(stackTop - 1)] = temp3;
                objectStack[(stackTop - 2)] = temp2;
                intStack[stackTop++] = 1;
                break;

            case 0x57:
                // The 0x51 exchange and the 0x40 store in one step: [arr, v, i] stores v at arr[i]
                // and pops all three.
                temp2 = objectStack[(-2 + stackTop)];
                objectStack[(stackTop - 2)] = null;
                objectStack[(stackTop - 1)] = temp2;
                intStack[(stackTop - 2)] = intStack[(-1 + stackTop)];
                stackTop -= 3;
                Object tempObj = objectStack[stackTop];
                objectStack[stackTop] = null;
                Object[] tempArray = (Object[]) tempObj;
                int tempIndex = intStack[(1 + stackTop)];
                Object tempObj2 = objectStack[(stackTop + 2)];
                objectStack[(stackTop + 2)] = null;
                tempArray[tempIndex] = tempObj2;
                break;

            case 0x58:
                Object[] tempRef = objectStack;
                // With objects X, Y and ints a, b at the two top positions, this ends with objects
                // Y, Y, null and ints a, a, a over three positions, stackTop one higher.
                tempRef[stackTop++] = tempRef[(-2 + stackTop)];
                intStack[(stackTop - 2)] = intStack[(-3 + stackTop)];
                tempRef[(-3 + stackTop)] = tempRef[(stackTop - 2)];
                intStack[(stackTop - 1)] = intStack[(-2 + stackTop)];
                tempRef[(-2 + stackTop)] = tempRef[(stackTop - 1)];
                tempRef[(stackTop - 1)] = null;
                break;

            case 0x59:
                // The 0x3F and 0x40 pair in one step: [arr, v] stores v at arr[0] and stackTop
                // ends two lower.
                intStack[stackTop++] = 0;
                temp2 = objectStack[(-2 + stackTop)];
                objectStack[(stackTop - 2)] = null;
                objectStack[(stackTop - 1)] = temp2;
                intStack[(stackTop - 2)] = intStack[(-1 + stackTop)];
                stackTop -= 3;
                temp2 = objectStack[stackTop];
                objectStack[stackTop] = null;
                Object[] targetArray = (Object[]) temp2;
                int targetIndex = intStack[(1 + stackTop)];
                Object storedValue = objectStack[(stackTop + 2)];
                objectStack[(stackTop + 2)] = null;
                targetArray[targetIndex] = storedValue;
                break;

            case 0x5A:
                intStack[stackTop++] = 9;
                break;

            case 0x5B:
                // [bytes, i] becomes [bytes[i], 1].
                stackTop -= 1;
                byteArray = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                intStack[stackTop - 1] = ((byte[]) byteArray)[intStack[stackTop]];
                intStack[stackTop++] = 1;
                return 0;
            case 0x5C:
                // [bytes] becomes [bytes[30]].
                intStack[stackTop++] = 30;
                stackTop -= 1;
                byteArray = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                intStack[stackTop - 1] = ((byte[]) byteArray)[intStack[stackTop]];
                break;

            case 0x5D:
                // Negates then narrows: 5 gives -5, and -128 gives 128, which narrows back to
                // -128.
                intStack[stackTop - 1] = -intStack[(stackTop - 1)];
                intStack[stackTop - 1] = (byte) intStack[(stackTop - 1)];
                break;

            case 0x5E:
                intStack[stackTop++] = 18;
                break;

            case 0x5F:
                // [bytes, i] becomes [bytes[i]].
                stackTop -= 1;
                byteArray = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                intStack[stackTop - 1] = ((byte[]) byteArray)[intStack[stackTop]];
                intStack[stackTop - 1] = (byte) intStack[(stackTop - 1)];
                break;

            case 0x60:
                intStack[stackTop++] = 20;
                return 0;
            case 0x61:
                // [bytes] becomes [bytes[35]].
                intStack[stackTop++] = 35;
                stackTop -= 1;
                byteArray = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                intStack[stackTop - 1] = ((byte[]) byteArray)[intStack[stackTop]];
                intStack[stackTop - 1] = (byte) intStack[(stackTop - 1)];
                break;

            case 0x62:
                // [arr] becomes [arr, arr, 0], leaving an array and index 0 for a value pushed
                // next.
                objectStack[stackTop] = objectStack[(-1 + stackTop)];
                stackTop++;
                intStack[stackTop++] = 0;
                break;

            case 0x63:
                // Stores as 0x40 does, then copies the object just below the three consumed
                // positions into the first freed one, since stackTop - 2 + 1 is stackTop - 1: [X,
                // arr, i, v] stores v at arr[i] and leaves [X, X].
                stackTop -= 3;
                container = objectStack[stackTop];
                objectStack[stackTop] = null;
                array = (Object[]) container;
                arrayIndex = intStack[(1 + stackTop)];
                value2 = objectStack[(stackTop + 2)];
                objectStack[(stackTop + 2)] = null;
                array[arrayIndex] = value2;
                objectStack[stackTop] = objectStack[(stackTop - 2 + 1)];
                stackTop++;
                break;

            case 0x64:
                // Rotates the top three objects so the top moves to the bottom: [A, B, C] becomes
                // [C, A, B] with stackTop unchanged; the last write clears the position just above
                // the stack.
                Object topValue = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                Object secondValue = objectStack[(stackTop - 2)];
                objectStack[(stackTop - 2)] = null;
                Object thirdValue = objectStack[(stackTop - 3)];
                objectStack[(stackTop - 3)] = null;
                objectStack[(stackTop - 1)] = secondValue;
                objectStack[(stackTop - 2)] = thirdValue;
                objectStack[(stackTop - 3)] = topValue;
                objectStack[stackTop] = null;
                break;

            case 0x65:
                // Pushes position 14, null until 0x4E has run, then position 11.
                objectStack[stackTop++] = objectStack[14];
                objectStack[stackTop++] = objectStack[11];
                return 0;
            case 0x66:
                // [bytes] becomes [bytes[9]].
                intStack[stackTop++] = 9;
                stackTop -= 1;
                byteArray = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                intStack[stackTop - 1] = ((byte[]) byteArray)[intStack[stackTop]];
                return 0;
            case 0x67:
                // [x] becomes [x - 1].
                intStack[stackTop++] = 1;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] - intStack[stackTop];
                break;

            case 0x68:
                // [bytes] becomes [bytes[22]], then narrowed.
                intStack[stackTop++] = 22;
                stackTop -= 1;
                byteArray = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                intStack[stackTop - 1] = ((byte[]) byteArray)[intStack[stackTop]];
                intStack[stackTop - 1] = (byte) intStack[(stackTop - 1)];
                break;

            case 0x69:
                // [bytes, i] becomes [-bytes[i]] without narrowing, so -128 gives 128.
                stackTop -= 1;
                byteArray = objectStack[(stackTop - 1)];
                objectStack[(stackTop - 1)] = null;
                intStack[stackTop - 1] = ((byte[]) byteArray)[intStack[stackTop]];
                intStack[stackTop - 1] = -intStack[(stackTop - 1)];
                return 0;
            case 0x6A:
                intStack[stackTop++] = 26;
                break;

            case 0x6B:
                intStack[stackTop++] = 41;
                return 0;
            case 0x6C:
                intStack[stackTop++] = 97;
                return 0;
            case 0x6D:
                // [x] becomes [x + 59, x + 59].
                intStack[stackTop++] = 59;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                intStack[stackTop] = intStack[(-1 + stackTop)];
                ++stackTop;
                return 0;
            case 0x6E:
                // Pops the top object into position 11.
                stackTop -= 1;
                temp2 = objectStack[stackTop];
                objectStack[stackTop] = null;
                objectStack[11] = temp2;
                return 0;
            case 0x6F:
                intStack[stackTop++] = 105;
                break;

            case 0x70:
                intStack[stackTop++] = 49;
                return 0;
            case 0x71:
                intStack[stackTop++] = 75;
                intStack[stackTop++] = 0;
                break;

            case 0x72:
                intStack[stackTop++] = 63;
                break;

            case 0x73:
                intStack[stackTop++] = 60;
                return 0;
            case 0x74:
                // Pushing null and popping it into position 10 sets that position to null and
                // leaves the stack unchanged.
                objectStack[stackTop++] = null;
                stackTop--;
                temp2 = objectStack[stackTop];
                objectStack[stackTop] = null;
                objectStack[10] = temp2;
                break;

            case 0x75:
                intStack[stackTop++] = 91;
                break;

            case 0x76:
                intStack[stackTop++] = 47;
                return 0;
            case 0x77:
                // Keeps the value and adds its remainder: [300] becomes [300, 44].
                intStack[stackTop++] = intStack[(-2 + stackTop)];
                intStack[stackTop++] = 128;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
                return 0;
            case 0x78:
                intStack[stackTop++] = 50;
                return 0;
            case 0x79:
                // [x] becomes [x + 95].
                intStack[stackTop++] = 95;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                break;

            case 0x7A:
                intStack[stackTop++] = 85;
                return 0;
            case 0x7B:
                intStack[stackTop++] = 0;
                break;

            case 0x7C:
                // [x] becomes [x + 33, x + 33].
                intStack[stackTop++] = 33;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                intStack[stackTop] = intStack[(-1 + stackTop)];
                stackTop++;
                return 0;
            case 0x7D:
                // [x] becomes [x + 111].
                intStack[stackTop++] = 111;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                return 0;
            case 0x7E:
                // [x] becomes [x + 51, x + 51].
                intStack[stackTop++] = 51;
                stackTop -= 1;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                intStack[stackTop] = intStack[(-1 + stackTop)];
                stackTop++;
                return 0;
            case 0x7F:
                intStack[stackTop++] = 46;
                break;

            default:
                // An unknown opcode changes no state.
                return opcode;
        }
        return 0;
    }

}
