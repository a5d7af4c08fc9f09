package com.quariria.security.interpreter;

import android.content.Context;

import com.quariria.security.SecurityKeyStore;
import com.quariria.security.core.SecurityEngine;

import java.lang.ref.WeakReference;

/**
 * Both methods follow the same pattern. They decode a token list, turn each token into an int
 * opcode, and run those opcodes on a new BytecodeInterpreter. When execute returns a negative
 * code, the switch picks the step, and an error is handed back to the program only inside a fixed
 * pc range.
 */
public final class KeyPairInterpreter implements SecurityEngine {
   /**
    * These fields are static, so every instance shares them, and so do create and transform. A
    * value one call stores in cursor or savedCount is what a later call reads.
    */
   private static int cursor;
   private static int savedCount;
   private static byte[] buffer;
   /**
    * This must be assigned before create or transform runs, and must hold at least 1617 entries.
    * Both methods read index 1616 and re-read indices 10, 14 and 49 for every token.
    */
   public static byte[] byteTable = null;
   /**
    * This is read again for each token. A change made while a call is running affects the decoding
    * of the tokens that follow.
    */
   public static int seed;
   /**
    * Only the WeakReference itself is pushed to the program; nothing here reads the Context out of
    * it.
    */
   private WeakReference<Context> contextRef;
   private SecurityKeyStore keyStore;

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
         throw sneakyThrow(undeclared);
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
         throw sneakyThrow(undeclared);
      }
   }
}
