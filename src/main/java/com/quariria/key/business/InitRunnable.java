/*
 * Runs on the worker thread that mInit starts. It creates an instance of a class returned by
 * ClassTable.lookup, using arguments computed from Android view values, and calls its method
 * "O00000o" with the context. The integer result acts as a runtime check. A non-zero result
 * reports error 1000 on the stored callback from this thread; zero posts doInit to the main
 * thread.
 */
package com.quariria.key.business;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import com.quariria.key.business.init.QuaririaInitConfiguration;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.MainHandler;
import com.shield.runtime.reflect.table.ClassTable;

public final class InitRunnable implements Runnable {
    public final Context context;
    public final QuaririaInitConfiguration configuration;
    public final InitBusiness initBusiness;

    public InitRunnable(InitBusiness initBusiness, Context context, QuaririaInitConfiguration configuration) {
        this.initBusiness = initBusiness;
        this.context = context;
        this.configuration = configuration;
    }

    @Override
    public void run() {
        try {
            //运行时校验，校验类通过反射加载
            Object checker;
            // Reflection wraps errors, for example as InvocationTargetException, with the real
            // error as the cause, so the catch rethrows the cause when there is one.
            try {
                checker = ((Class<?>) ClassTable.lookup((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 478,
                        26 - (ViewConfiguration.getTouchSlop() >> 8))).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int result;
            // Same unwrapping for the method call; the result is unboxed from Integer.
            try {
                result = (Integer) ((Class<?>) ClassTable.lookup((char) View.MeasureSpec.getSize(0),
                        478 - View.MeasureSpec.getSize(0), 26 - View.MeasureSpec.getSize(0)))
                        .getMethod("O00000o", Context.class).invoke(checker, context);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The failure is reported directly rather than through onInitError; the initializing
            // flag has not been raised yet because doInit has not run.
            if (result != 0) {
                LogUtils.i(this, "runtime check result is " + result);
                //发生错误，直接回调失败
                InitBusiness.getCallback(initBusiness).onError(new QuaririaException(1000));
                return;
            }
            // doInit's return value is ignored here; its failures reach the callback on their own.
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    InitBusiness.doInit(initBusiness, context, configuration);
                }
            });
        } catch (Throwable throwable) {
            // Any throwable is rethrown from run without being wrapped, ending the worker thread
            // with the original exception.
            throw InitRunnable.<RuntimeException>sneakyThrow(throwable);
        }
    }

    // 不经包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable is thrown as it is. The
        // RuntimeException return type lets the caller write throw.
        throw (T) thrown;
    }
}
