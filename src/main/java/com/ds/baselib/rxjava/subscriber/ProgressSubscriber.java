/*
 * Observer base that ties one RxJava stream to an optional IBaseView. onSubscribe shows loading,
 * and onComplete and onError dismiss it. onNext hands the unwrapped Optional value to the abstract
 * onSuccess, and errors are converted to BaseException before reaching showError. Loading is
 * toggled only when isLoadingEnabled returns true, and that check runs again at dismissal, so its
 * answer must stay the same for the whole stream. Exceptions thrown by onSuccess or on the error
 * path are logged and swallowed rather than propagated.
 */
package com.ds.baselib.rxjava.subscriber;

import android.content.Context;
import android.util.Log;

import com.ds.baselib.base.IBaseView;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.Optional;
import com.ds.log.LogUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 进度订阅者
 */

public abstract class ProgressSubscriber<T> extends ErrorHandlerSubscriber<Optional<T>> {

    private IBaseView view;

    public ProgressSubscriber(Context context) {
        super(context);
    }

    public ProgressSubscriber(Context context, IBaseView view) {
        super(context);
        this.view = view;
    }

    public IBaseView getView() {
        return view;
    }

    /**
     * 当错误发生时，显示错误
     */
    public void showError(BaseException ex) {
        if (view != null) {
            view.showError(ex.getCode(), ex.getDisplayMessage());
        }
    }

    /**
     * 是否显示加载
     */
    public boolean isLoadingEnabled() {
        // Delegates down the chain isLoadingEnabled, isShowProgress, showProgress, and the last
        // returns false, so loading stays off unless a subclass overrides any one of the three.
        return isShowProgress();
    }

    /**
     * 是否显示加载（isLoadingEnabled 的另一个名字，子类重写其一即可）
     */
    public boolean isShowProgress() {
        return showProgress();
    }

    public boolean showProgress() {
        return false;
    }

    /**
     * 数据正确返回调用
     * 回调方法
     */
    public abstract void onSuccess(T result);

    @Override
    public void onNext(@NonNull Optional<T> result) {
        try {
            // An exception from onSuccess is only logged here and does not propagate out of
            // onNext.
            onSuccess(result.orNull());
        } catch (Exception e) {
            LogUtils.error(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void onComplete() {
        dismissLoadingIfShown();
    }

    @Override
    public void onError(Throwable e) {
        // Loading is dismissed first so that a failure in the conversion or the handling below
        // cannot leave the indicator on screen.
        dismissLoadingIfShown();
        Log.e(TAG, Log.getStackTraceString(e));
        try {
            BaseException ex = errorHandler.convert(e);
            // This calls the BaseException overload, not the inherited onError(Throwable), so the
            // handler's handle method is skipped and the view's showError is used instead.
            onError(ex);
        } catch (Exception ex1) {
            LogUtils.error(TAG, Log.getStackTraceString(ex1));
        }
    }

    /**
     * 转换后的异常，默认显示错误
     */
    public void onError(BaseException ex) {
        showError(ex);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (view != null) {
            if (isLoadingEnabled()) {
                view.showLoading();
            }
        }
    }

    /**
     * Mirrors onSubscribe: dismisses only under the same null-view and isLoadingEnabled checks
     * that showed the loading.
     */
    private void dismissLoadingIfShown() {
        if (view != null) {
            if (isLoadingEnabled()) {
                view.dismissLoading();
            }
        }
    }
}
