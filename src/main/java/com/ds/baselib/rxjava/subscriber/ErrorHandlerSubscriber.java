/*
 * Observer base that sends stream errors through an RxErrorHandler built from the given Context.
 * The throwable is converted to a BaseException and handled; if the conversion returns null, the
 * error is only printed and logged. onSubscribe does nothing, so subclasses supply only onNext and
 * onComplete.
 */
package com.ds.baselib.rxjava.subscriber;

import android.content.Context;
import android.util.Log;

import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxErrorHandler;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 默认的订阅者
 */

public abstract class ErrorHandlerSubscriber<T> extends DefaultSubscriber<T> {

    public Context context;

    public RxBaseErrorHandler errorHandler = null;

    public ErrorHandlerSubscriber(Context context) {
        this.context = context;
        this.errorHandler = new RxErrorHandler(this.context);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        BaseException ex = errorHandler.convert(e);
        // A null conversion means the handler did not map the error, so it is printed and logged
        // at debug level instead.
        if (ex != null) {
            errorHandler.handle(ex);
        } else {
            // 未知异常
            e.printStackTrace();
            Log.d("ErrorHandlerSubscriber", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }
}
