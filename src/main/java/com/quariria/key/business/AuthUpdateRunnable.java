/*
 * Refreshes the authorization in the background after the offline check has already reported init
 * success. It sends a token request built from the stored init configuration. On success it renews
 * the dependencies' authorization and records the current time as the authorization timestamp,
 * which offlineVerify compares against its 30-day window. A failure is only logged, so the cached
 * token and timestamp stay as they were.
 */
package com.quariria.key.business;

import com.quariria.key.cache.AuthStore;
import com.quariria.key.components.dependence.manager.DependenceManager;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.log.LogUtils;

public final class AuthUpdateRunnable implements Runnable {
        public final InitBusiness initBusiness;

        public AuthUpdateRunnable(InitBusiness initBusiness) {
            this.initBusiness = initBusiness;
        }

        @Override
        public void run() {
            // The init configuration must already have been set by doInit, because
            // createTokenRequest reads user id and mobile from it.
            RequestCenter.requestTokenData(InitBusiness.createTokenRequest(InitBusiness.getInitConfiguration(initBusiness)), new DisposeDataListener() {
                @Override
                public void onFailure(OkHttpException e) {
                    StringBuilder errorBuilder = new StringBuilder();
                    errorBuilder.append("后台更新authorization失败 ").append(e.toString());
                    LogUtils.d(InitBusiness.class, errorBuilder.toString());
                }

                @Override
                public void onSuccess(Object responseObj) {
                    LogUtils.d(InitBusiness.class, "后台更新authorization成功");
                    // Only this success path renews the timestamp; without the save below, the
                    // next offlineVerify would still measure the token's age from the earlier
                    // authorization.
                    DependenceManager.getInstance().updateAuthorization(InitBusiness.resolveContext(), InitBusiness.getInitConfiguration(initBusiness).getAppId(), AuthStore.getInstance().getDeviceId());

                    //更新授权成功的时间戳
                    AuthStore.getInstance().record(InitBusiness.resolveContext()).setTimestamp(System.currentTimeMillis()).onSave(InitBusiness.resolveContext());
                }
            });
        }
}
