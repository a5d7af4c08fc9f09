/*
 * A single background HandlerThread that starts itself when it is created. Runnables posted before
 * its looper is ready wait in cacheQueue and are replayed in order from onLooperPrepared. Both
 * post paths and the replay lock on cacheQueue, so each task either joins the queue before the
 * drain or goes straight to the handler.
 */
package com.quariria.key.tools;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 工作线程
 */
public class DKWorkHandler extends HandlerThread {

    private Queue<Runnable> cacheQueue = new ArrayDeque<>();
    private volatile Handler workHandler;

    public static class Holder {
        /**
         * Created when Holder is first initialized, which happens on the first getInstance call.
         */
        private static DKWorkHandler holder = new DKWorkHandler("dk_work_thread");

        private Holder() {}
    }

    public static DKWorkHandler getInstance() {
        return Holder.holder;
    }

    @Override
    public void onLooperPrepared() {
        super.onLooperPrepared();
        synchronized (cacheQueue) {
            workHandler = new Handler(getLooper());
            while (!cacheQueue.isEmpty()) {
                workHandler.post(cacheQueue.poll());
            }
        }
    }

    public void post(Runnable runnable) {
        synchronized (cacheQueue) {
            if (workHandler != null) {
                workHandler.post(runnable);
            } else {
                cacheQueue.add(runnable);
            }
        }
    }

    public void postDelayed(final Runnable runnable, final long timeDelay) {
        synchronized (cacheQueue) {
            if (workHandler != null) {
                workHandler.postDelayed(runnable, timeDelay);
            } else {
                // The wrapper applies the delay only once it is replayed, so the delay counts from
                // the moment the looper is ready, not from this call.
                cacheQueue.add(new Runnable() {
                    @Override
                    public void run() {
                        workHandler.postDelayed(runnable, timeDelay);
                    }
                });
            }
        }
    }

    public void release() {
        if (workHandler != null) {
            if (workHandler.getLooper() != null) {
                // The looper is quit first and the pending callbacks are removed after it; nothing
                // happens if the looper was never prepared.
                workHandler.getLooper().quit();
            }
            workHandler.removeCallbacksAndMessages(null);
        }
    }

    private DKWorkHandler(String name) {
        super(name);
        // Starting here means the thread is running as soon as the singleton exists.
        start();
    }
}
