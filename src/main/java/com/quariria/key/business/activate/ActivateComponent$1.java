/*
 * Handles the HTTP reply of an activation-status query and reports whether the vehicle counts as
 * activated. When the request fails or the reply cannot be parsed, it falls back to the local
 * check DigitalKeyManager.hasKey(vin). Every path calls onActiveStatusResult with result true and
 * a QuaririaException built with code 0, so the caller reads the outcome from the status flag
 * alone.
 */
package com.quariria.key.business.activate;

import com.google.gson.Gson;
import com.quariria.key.business.keymanager.DigitalKeyManager;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.http.response.bean.StatusBean;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.util.DLog;

public    final class ActivateComponent$1 implements DisposeDataListener{//查询激活状态
        private ActivateComponent.ActivateResultListener listener;
        private String vin;

        public ActivateComponent$1(ActivateComponent.ActivateResultListener listener, String vin) {
            this.listener = listener;
            this.vin = vin;
        }

        @Override
        public void onFailure(OkHttpException e) {
            LogUtils.d("ActivateComponent","查询激活状态失败：" + e.getErrorMessage());
            listener.onActiveStatusResult(true,DigitalKeyManager.hasKey(vin),new QuaririaException(0));
        }

        @Override
        public void onSuccess(Object responseObj) {
            String responseJson = ((SimpleResponse) responseObj).getClearJson();
            DLog.d("ActivateComponent", "查询激活状态结果为:" + responseJson);
            Gson gson = new Gson();
            // Only a parsed status of 1 yields a true flag. For example, a status of 0 or 2 gives
            // false. A null bean from the parse throws on getStatus, is caught, and takes the
            // offline path.
            int status = 0;
            try {
                StatusBean bean = gson.fromJson(responseJson, StatusBean.class);
                status = bean.getStatus();
            } catch (Exception e) {//解析失败，走离线
                DLog.d("ActivateComponent", "在线查询激活状态失败，走离线查询" + e.getMessage());
                listener.onActiveStatusResult(true,DigitalKeyManager.hasKey(vin),new QuaririaException(0));
                // The return stops the listener from being called a second time below.
                return;
            }
            listener.onActiveStatusResult(true,1 == status, new QuaririaException(0));
        }

}
