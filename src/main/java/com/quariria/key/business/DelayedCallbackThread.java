/*
 * Waits up to three seconds on a private lock, then posts the listener's onTimeout to the main
 * thread. The post happens whether the wait ended by timeout, by wakeWaiter or by interruption, so
 * wakeWaiter only shortens the wait and never cancels the callback.
 */
package com.quariria.key.business;

import com.quariria.key.tools.MainHandler;

public final class DelayedCallbackThread extends Thread {

    private final Object lock = new Object();

    /**
     * Read when the wait ends, so setListener must be called before then for a callback to be
     * posted; null skips posting.
     */
    private TimeoutListener listener;

    public interface TimeoutListener {
        /**
         * 在主线程调用
         */
        void onTimeout();
    }

    public static TimeoutListener getListener(DelayedCallbackThread thread) {
        return thread.listener;
    }

    /**
     * 唤醒等待者
     */
    public void wakeWaiter() {
        // If this runs before the thread has reached wait, nobody is waiting and the notify is
        // lost, so the full three seconds still elapse.
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    public void setListener(TimeoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        super.run();
        synchronized (lock) {
            try {
                //等3s
                lock.wait(3 * 1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // 等待结束（被唤醒或超时）后在主线程回调
            if (listener != null) {
                // The callback is handed to MainHandler so it runs on the main thread, as the
                // interface promises, not on this worker thread.
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTimeout();
                    }
                });
            }
        }
    }
}
