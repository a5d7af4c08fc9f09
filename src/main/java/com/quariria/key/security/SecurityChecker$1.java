/*
 * Starts the runtime security checks and passes their outcome on. If SDKConfigManager has runtime
 * checking turned off, run reports code 0 at once. Otherwise it starts a reflectively created task
 * and then a SafetyCheckTask that uses this object as its listener. Every report goes to the same
 * static method O00000o0 on a class resolved from ClassTable, together with the stored object and
 * a code: onCheckDone sends 0 and onCheckCode sends the code it receives.
 */
package com.quariria.key.security;

import android.content.Context;
import android.os.AsyncTask;

import com.guard.runtime.reflect.table.ClassTable;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.security.task.SafetyCheckTask;

public final class SecurityChecker$1 implements SecurityChecker.CheckListener, Runnable {
    private Object object;
    private Context context;

    public SecurityChecker$1(Object object, Context context) {
        this.object = object;
        this.context = context;
    }

    @Override
    public final void run() {
        if (!SDKConfigManager.isRuntimeCheck()) {
            // Runtime checks are off: report code 0 straight away
            try {
                ((Class<?>) ClassTable.lookup((char) 0, 478, 26))
                        .getDeclaredMethod("O00000o0", (Class<?>) ClassTable.lookup((char) 0, 478, 26), int.class)
                        .invoke(null, new Object[]{this.object, 0});
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
        } else {
            AsyncTask task;
            try {
                // The reflectively built task gets a null listener, so only the SafetyCheckTask
                // started next reports back through this object; AsyncTask.execute has to be
                // called on the main thread.
                task = (AsyncTask) ((Class<?>) ClassTable.lookup((char) 0, 504, 27))
                        .getDeclaredConstructor(Context.class, SecurityChecker.CheckListener.class)
                        .newInstance(new Object[]{this.context, null});
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            task.execute(new Void[0]);
            new SafetyCheckTask(this.context, this).execute(new Void[0]);
        }
    }

    @Override
    public final void onCheckDone() {
        try {
            ((Class<?>) ClassTable.lookup((char) 0, 478, 26))
                    .getMethod("O00000o0", (Class<?>) ClassTable.lookup((char) 0, 478, 26), int.class)
                    .invoke(null, new Object[]{this.object, Integer.valueOf(0)});
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
    }

    @Override
    public final void onCheckCode(int code) {
        try {
            ((Class<?>) ClassTable.lookup((char) 0, 478, 26))
                    .getMethod("O00000o0", (Class<?>) ClassTable.lookup((char) 0, 478, 26), int.class)
                    .invoke(null, new Object[]{this.object, Integer.valueOf(code)});
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
    }

    // Throws the cause of a failed reflective call, or the failure itself, without wrapping
    private static RuntimeException rethrowCause(Throwable thrown) {
        Throwable cause = thrown.getCause();
        throw sneakyThrow(cause != null ? cause : thrown);
    }

    /**
     * The unchecked cast to the type parameter is erased, so any Throwable, checked ones included,
     * leaves without a throws clause; the RuntimeException return type only lets callers write
     * throw, and nothing is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
