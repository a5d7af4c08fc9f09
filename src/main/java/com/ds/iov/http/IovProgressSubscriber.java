/*
 * Receives the server reply as an optional JSON string, sorts it into an error or a success, and
 * for a success deserialises the data field into the subclass's type argument. onNext checks for a
 * reply without a code field, then for a code other than 0 or 13001, and otherwise calls
 * onSuccess, which feeds onDataParsed and onRawData. Parse failures and stream errors go through
 * errorHandler into handleError, which by default shows them on the optional view. A loading
 * dialog is shown and dismissed only when a subclass makes showsProgress return true.
 */
package com.ds.iov.http;

import android.content.Context;
import android.util.Log;

import com.ds.baselib.base.IBaseView;
import com.ds.baselib.exception.ApiException;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.Optional;
import com.ds.baselib.rxjava.subscriber.ErrorHandlerSubscriber;
import com.ds.iov.IovSdk;
import com.ds.iov.util.IovJsonUtils;
import com.ds.log.LogUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class IovProgressSubscriber<T> extends ErrorHandlerSubscriber<Optional<String>> {

    private IBaseView view;

    public IovProgressSubscriber(Context context) {
        super(context);
    }

    public IovProgressSubscriber(Context context, IBaseView baseView) {
        super(context);
        this.view = baseView;
    }

    public IBaseView getView() {
        return view;
    }

    @Override
    public void onNext(@NonNull Optional<String> data) {
        try {
            // An empty Optional is passed on as a success with null data and null JSON.
            if (data.orNull() != null) {
                LogUtils.info(IovSdk.TAG, "车控数据" + data.orNull());
                //尝试解析ApiException
                ApiException apiException = parseApiException(data.orNull());
                // A reply object without a code field is treated as an error, whatever else it
                // holds.
                if (apiException != null) {
                    handleError(apiException);
                    return;
                }

                //走正常解析流程
                JSONObject jsonObject = new JSONObject(data.orNull());
                // The code key exists at this point, so -1 only comes from a non-numeric code,
                // e.g. {"code":"abc"}, which is then reported as error -1.
                int code = jsonObject.optInt("code", -1);

                // Both 0 and 13001 take the success path; any other code, e.g.
                // {"code":500,"msg":"busy"}, becomes ApiException("500","busy").
                if (code != 0 && code != 13001) {
                    String msg = jsonObject.optString("msg", "");
                    handleError(new ApiException(String.valueOf(code), msg));

                } else {
                    //成功获取到数据
                    ParameterizedType superClass = (ParameterizedType) getClass().getGenericSuperclass();
                    if (superClass != null) {
                        Class clz = (Class) superClass.getActualTypeArguments()[0];
                        // Only the data part of the reply, not the whole reply, is passed on as
                        // the raw JSON.
                        String response = jsonObject.optString("data", "");
                        T t = (T) IovJsonUtils.getGson().fromJson(response, clz);
                        onSuccess(t, response);
                    }
                }
            } else {
                onSuccess(null, null);
            }

        } catch (Exception e) {
            LogUtils.info(IovSdk.TAG, Log.getStackTraceString(e));
            handleError(errorHandler.handleException(e));
        }
    }

    /**
     * Throws JSONException when the text is not a JSON object, which onNext's catch handles; the
     * raw reply is kept on the returned exception via setData.
     */
    private static ApiException parseApiException(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        if (!json.has("code")) {
            String errorMsg = json.optString("error", "Bad Request");
            ApiException e = new ApiException("API_ERROR", errorMsg);
            e.setData(data);
            return e;
        }
        return null;
    }

    /**
     * 回调网络错误时默认的处理方案，默认将错误通过 view 展示出来
     *
     * @param exception 异常信息
     */
    public void handleError(BaseException exception) {
        // Only acts when a view was given; subclasses override it to react to errors themselves.
        if (view != null) {
            view.showError(exception.getCode(), exception.getDisplayMessage());
        }
    }

    /**
     * Overriding this method, as the polling manager does, skips both hooks below.
     */
    public void onSuccess(T t, String json) {
        onDataParsed(t);
        onRawData(json);
    }

    /**
     * JSON解析后的model
     */
    public void onDataParsed(T data){

    }

    /**
     * 最原始的response json格式
     */
    public void onRawData(String json){

    }

    private void dismissLoadingIfNeeded() {
        if (view != null && showsProgress()) {
            view.dismissLoading();
        }
    }

    /**
     * 是否需要显示 dialog
     *
     * @return true=显示；false=隐藏
     */
    public boolean showsProgress() {
        // False by default, so the loading calls run only in subclasses that return true and were
        // given a view.
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (view != null && showsProgress()) {
            view.showLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Loading is dismissed before the error is reported, as in onComplete.
        dismissLoadingIfNeeded();
        LogUtils.info(IovSdk.TAG, Log.getStackTraceString(e));
        handleError(errorHandler.handleException(e));
    }

    @Override
    public void onComplete() {
        dismissLoadingIfNeeded();
    }
}
