/*
 * Turns streams of ResponseBean into streams of their data. A bean whose code equals
 * ErrorCode.successCode is emitted as an Optional of its data. Any other bean ends the stream with
 * an ApiException carrying its code, message and data. The resulting stream subscribes on the io
 * scheduler and delivers on the Android main thread.
 */
package com.ds.baselib.rxjava;

import com.ds.baselib.exception.ApiException;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.exception.ErrorCode;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxResponseTransformer {

    public static <T> ObservableTransformer<ResponseBean<T>, Optional<T>> transformer() {
        return new ObservableTransformer<ResponseBean<T>, Optional<T>>() {

            @Override
            public ObservableSource<Optional<T>> apply(Observable<ResponseBean<T>> upstream) {
                return upstream.flatMap(new Function<ResponseBean<T>, ObservableSource<Optional<T>>>() {
                    @Override
                    public ObservableSource<Optional<T>> apply(@NonNull ResponseBean<T> tResponseBean) throws Exception {
                        String code = tResponseBean.getCode();
                        if (ErrorCode.successCode.equals(code)) {
                            // Data may be null on success, so it is wrapped in Optional rather
                            // than emitted directly, which RxJava would reject.
                            return Observable.just(Optional.of(tResponseBean.getData()));
                        } else {
                            String msg = tResponseBean.getMsg();
                            BaseException exception = new ApiException(code, msg);
                            exception.setData(tResponseBean.getData());
                            return Observable.error(exception);
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> boolean isSuccess(ResponseBean<T> bean) {
        String code = bean.getCode();
        // Same success test as the transformer, for callers holding a bean; a null code returns
        // false.
        if (ErrorCode.successCode.equals(code)) {
            return true;
        }
        return false;
    }

    public static <T> ObservableTransformer<ResponseBean<T>, Optional<T>> handleResult() {
        // Alias of transformer.
        return transformer();
    }
}
