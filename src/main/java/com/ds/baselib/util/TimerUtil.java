/*
 * Wraps RxJava timers that deliver ticks to an IRxNext callback on the Android main thread.
 * startTimer emits a rising count again and again, and startDelay emits once. Each start stores
 * its Disposable when subscribed, and while that field is non-null a further start of the same
 * kind does nothing. cancel disposes whichever timers are active and clears both fields, which is
 * what lets a new start go ahead.
 */
package com.ds.baselib.util;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TimerUtil {
    private Disposable delayDisposable;
    private Disposable timerDisposable;

    public TimerUtil() {
    }

    /**
     * The value is used as milliseconds, both as the first delay and as the period; ticks carry 0,
     * 1, 2 and so on.
     */
    public void startTimer(long second, IRxNext listener) {
        if (timerDisposable == null) {
            Observable.interval(second, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable disposable) {
                            // This is set during subscribe, before any tick, so the null check in
                            // startTimer already sees it once the call returns.
                            timerDisposable = disposable;
                        }

                        @Override
                        public void onNext(@NonNull Long value) {
                            // Exceptions from the callback are logged here instead of being thrown
                            // into the stream, so one failing tick does not end the timer.
                            try {
                                if (listener != null) {
                                    listener.onNext(value);
                                }
                            } catch (Exception e) {
                                Log.e("RxTimerUtil", "timer doNext exception", e);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            if (listener != null) {
                                listener.onCancel();
                            }
                            cancel();
                        }

                        @Override
                        public void onComplete() {
                            if (listener != null) {
                                listener.onCancel();
                            }
                            cancel();
                        }
                    });
        }
    }

    /**
     * Emits a single 0 after the delay in milliseconds and then completes, which calls onCancel
     * and cancel.
     */
    public void startDelay(long second, IRxNext listener) {
        if (delayDisposable == null) {
            Observable.timer(second, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable disposable) {
                            delayDisposable = disposable;
                        }

                        @Override
                        public void onNext(@NonNull Long value) {
                            try {
                                if (listener != null) {
                                    listener.onNext(value);
                                }
                            } catch (Exception e) {
                                Log.e("RxTimerUtil", "timer doNext exception", e);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            if (listener != null) {
                                listener.onCancel();
                            }
                            cancel();
                        }

                        @Override
                        public void onComplete() {
                            if (listener != null) {
                                listener.onCancel();
                            }
                            // Because cancel clears both fields, a finished delay also stops a
                            // repeating timer started on the same instance.
                            cancel();
                        }
                    });
        }
    }

    /**
     * Disposing stops all delivery, including onComplete and onError, so listeners get no onCancel
     * when the caller cancels.
     */
    public void cancel() {
        if (delayDisposable != null && !delayDisposable.isDisposed()) {
            delayDisposable.dispose();
            delayDisposable = null;
        }
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    public interface IRxNext {
        void onNext(long aLong);
        default void onCancel() {
        }
    }
}
