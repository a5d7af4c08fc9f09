/*
 * Receives the online token response that InitBusiness.requestToken starts and finishes init with
 * it. A failure becomes onInitError with the HTTP error code and, when one is known, its
 * description. A success renews the dependencies' authorization, reports onInitSuccess, and
 * records the authorization time so later offlineVerify calls accept the cached token for 30 days.
 */
package com.quariria.key.business;

import android.text.TextUtils;

import com.quariria.key.business.init.QuaririaInitConfiguration;
import com.quariria.key.cache.AuthStore;
import com.quariria.key.components.dependence.manager.DependenceManager;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.constants.QuaririaErrorCode;
import com.quariria.key.exception.QuaririaException;

public final class SdkTokenListener implements DisposeDataListener {
    //参数上下文
    private InitBusiness initBusiness;
    private QuaririaInitConfiguration configuration;

    public SdkTokenListener(InitBusiness initBusiness, QuaririaInitConfiguration configuration) {
        this.initBusiness = initBusiness;
        this.configuration = configuration;
    }

    @Override
    public void onFailure(OkHttpException quaririaException) {
        StringBuilder errorBuilder = new StringBuilder();
        errorBuilder.append("在线获取SDK Token失败").append(",").append(quaririaException.toString());
        LogUtils.d(InitBusiness.class, errorBuilder.toString());
        // A description from the error-code table is preferred; when the lookup is empty, the
        // exception's own message is used. The code itself is kept unchanged.
        String error = QuaririaErrorCode.getErrorCodeDes(quaririaException.getErrorCode());
        InitBusiness.onInitError(initBusiness, new QuaririaException(quaririaException.getErrorCode(), TextUtils.isEmpty(error)? quaririaException.getErrorMessage() : error));
    }

    @Override
    public void onSuccess(Object response) {
        LogUtils.d(InitBusiness.class, "在线获取SDK Token成功");
        DependenceManager.getInstance().updateAuthorization(InitBusiness.resolveContext(), configuration.getAppId(), AuthStore.getInstance().getDeviceId());
        // Success is reported before the timestamp is written, so a callback that reads the
        // timestamp at once still sees the previous value.
        InitBusiness.onInitSuccess(initBusiness);

        //更新授权成功的时间戳
        AuthStore.getInstance().record(InitBusiness.resolveContext()).setTimestamp(System.currentTimeMillis()).onSave(InitBusiness.resolveContext());
    }
}
