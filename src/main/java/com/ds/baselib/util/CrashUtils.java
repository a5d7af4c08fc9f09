/*
 * Routes uncaught errors from the main thread, and from other threads without their own handler,
 * to one app-supplied CrashHandler, and formats an error's stack trace together with device build
 * properties. install stores the handler in a lazily created singleton. It then posts a task that
 * runs a nested main-thread loop inside a catch, and sets the process-wide default
 * uncaught-exception handler. Both paths read the same handler field at the moment an error
 * arrives.
 */
package com.ds.baselib.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.TimeoutException;

public class CrashUtils {

    /**
     * Shared formatter behind getCrashInfo; it holds no state, so one instance serves every call.
     */
    private static CrashInfo crashInfo = new CrashInfo();
    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    private static volatile CrashUtils instance;
    private CrashHandler handler;

    private CrashUtils() {
    }

    /**
     * The unlocked check skips the lock once the instance exists; the locked check stops two
     * racing threads from each creating one.
     */
    private static CrashUtils getInstance() {
        if (instance == null) {
            synchronized (CrashUtils.class) {
                if (instance == null) {
                    instance = new CrashUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Calling this again replaces the handler, but it also posts another loop task and sets a new
     * default handler.
     */
    public static void install(CrashHandler handler) {
        getInstance().register(handler);
    }

    private void register(CrashHandler handler) {
        this.handler = handler;
        //主线程异常捕获
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The task runs inside the main looper, so Looper.loop starts a nested loop that
                // processes all later main-thread messages. An exception from any of them lands in
                // the catch instead of ending the thread, and the while restarts the loop.
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        // With a null handler the error is swallowed here and the loop carries on.
                        if (CrashUtils.this.handler != null) {
                            CrashUtils.this.handler.uncaughtException(Looper.getMainLooper().getThread(), e);
                        }
                    }
                }
            }

        });
        //Throwable异常捕获
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    // && binds tighter than ||, so a TimeoutException on FinalizerWatchdogDaemon,
                    // or any error on FinalizerDaemon, is dropped without reaching the handler.
                    if (t.getName().equals("FinalizerWatchdogDaemon") && e instanceof TimeoutException || t.getName().equals("FinalizerDaemon")) {
                        return;
                    }
                    if (CrashUtils.this.handler != null) {
                        CrashUtils.this.handler.uncaughtException(t, e);
                    }
                } catch (Exception ex) {
                    // An Exception thrown by the handler itself is caught and only logged.
                    Log.e("uncaughtException", "", ex);
                }
            }
        });
    }

    /**
     * 停止当前应用
     */
    public void killApp() {
        // Kills this process by its own pid; System.exit runs only if the kill has not taken
        // effect yet.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * The private constructor means only the enclosing class creates it, once, in the crashInfo
     * field.
     */
    public static class CrashInfo {

        private CrashInfo() {
        }

        /**
         * 设备信息
         */
        private String getDeviceInfo() {
            // Writes one line per Build field as property-name(label)=value, under a header line.
            StringBuffer deviceBuffer = new StringBuffer();
            deviceBuffer.append("\ndevice info:\n");
            deviceBuffer.append("\nro.product.model(#设备型号)=" + Build.MODEL);
            deviceBuffer.append("\nro.product.brand(#设备品牌)=" + Build.BRAND);
            deviceBuffer.append("\nro.product.device(#采用的设备名)=" + Build.DEVICE);
            deviceBuffer.append("\nro.product.board(#主板)=" + Build.BOARD);
            deviceBuffer.append("\nro.product.cpu.abi(#CPU版本)=" + Build.CPU_ABI);
            deviceBuffer.append("\nro.product.cpu.abi2(#CPU品牌)=" + Build.CPU_ABI2);

            deviceBuffer.append("\nro.build.id(#版本ID)=" + Build.ID);
            deviceBuffer.append("\nro.build.display.id(#具体版本号)=" + Build.DISPLAY);

            deviceBuffer.append("\nro.product.manufacturer=(#产品制造商)" + Build.MANUFACTURER);
            deviceBuffer.append("\nro.hardware(#硬件名称)=" + Build.HARDWARE);

            deviceBuffer.append("\nro.build.version.codename(#版本代号)=" + Build.VERSION.CODENAME);
            deviceBuffer.append("\nro.build.version.release(#Android系统版本)=" + Build.VERSION.RELEASE);
            deviceBuffer.append("\nro.build.version.sdk(#SDK版本)=" + Build.VERSION.SDK_INT);

            deviceBuffer.append("\nro.build.date.utc(#编译时间(UTC))=" + Build.TIME);
            deviceBuffer.append("\nro.build.type(#编译类型(eng/user))=" + Build.TYPE);
            deviceBuffer.append("\nro.build.user(#编译者)=" + Build.USER);
            deviceBuffer.append("\nro.build.host(#编译机器名)=" + Build.HOST);
            return deviceBuffer.toString();
        }

        /**
         * Throwable 转字符串
         */
        private String stackTraceToString(Throwable tr) {
            final StringWriter sw = new StringWriter();
            final PrintWriter pw = new PrintWriter(sw);
            // printStackTrace writes the full trace, including causes, into the StringWriter, and
            // close flushes the PrintWriter.
            tr.printStackTrace(pw);
            pw.close();
            return sw.toString();
        }

        /**
         * 返回崩溃信息
         *
         * @param throwable 崩溃时捕捉的异常
         * @return 崩溃信息以及设备信息
         */
        public String getCrashInfo(Throwable throwable) {
            // A null throwable yields an empty string, not the device block alone.
            if (null == throwable) {
                return "";
            }
            StringBuffer phoneInfo = new StringBuffer();
            // The stack trace comes first, followed by the device block.
            phoneInfo.append(stackTraceToString(throwable) + getDeviceInfo());
            return phoneInfo.toString();
        }
    }


    /**
     * 异常处理器
     */
    public interface CrashHandler {

        void uncaughtException(Thread t, Throwable e);
    }

    /**
     * 返回崩溃信息
     *
     * @param throwable 崩溃时捕捉的异常
     * @return 崩溃信息以及设备信息
     */
    public String getCrashInfo(Throwable throwable) {
        // Delegates to the shared static formatter; the instance adds nothing of its own.
        return crashInfo.getCrashInfo(throwable);
    }
}
