/*
 * Handles the HTTP reply of the activation auth request and passes the decrypted signature to the
 * listener. The reply's resData is decrypted with StringCipher and parsed as ResDataBean.
 * onAuthResult gets true with the signature and a null exception only when that signature is
 * non-empty. A missing data object, empty resData or empty signature gives false, "" and code
 * 3003. A failed request passes the OkHttpException's own code and message through.
 */
package com.quariria.key.business.activate;

import com.google.gson.Gson;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.response.ActAuthResponse;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.crypto.StringCipher;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.StringUtils;

public    final class ActivateComponent$4 implements DisposeDataListener{// 认证
        private ActivateComponent.ActivateResultListener listener;

        public ActivateComponent$4(ActivateComponent.ActivateResultListener listener) {
            this.listener = listener;
        }

        @Override
        public void onFailure(OkHttpException e) {
            LogUtils.d("ActivateComponent","认证失败：" + e.getErrorMessage());
            listener.onAuthResult(false, "", new QuaririaException(e.getErrorCode(),e.getErrorMessage()));
        }

        @Override
        public void onSuccess(Object responseObj) {
            // The cast requires the request to have been made with ActAuthResponse as its reply
            // type.
            ActAuthResponse.DataBean dataBean = ((ActAuthResponse) responseObj).getData();
            if (null == dataBean) {
                listener.onAuthResult(false, "", new QuaririaException(3003));
                return;
            }
            String resDataCiphertext = dataBean.getResData();
            if (StringUtils.isEmpty(resDataCiphertext)) {
                LogUtils.d("ActivateComponent","认证失败：resDataCiphertext is null");
                listener.onAuthResult(false, "", new QuaririaException(3003));
                return;
            }

            String resDataPlainText = StringCipher.create().decrypt(resDataCiphertext);
            Gson gson = new Gson();
            ActAuthResponse.DataBean.ResDataBean resData = gson.fromJson(resDataPlainText, ActAuthResponse.DataBean.ResDataBean.class);
            // A null parse result is folded into the empty-signature check, so both take the same
            // 3003 path.
            String signature = null == resData ? null : resData.getSignature();
            if (StringUtils.isEmpty(signature)) {
                LogUtils.d("ActivateComponent","认证失败：signature is null");
                listener.onAuthResult(false, "", new QuaririaException(3003));
                return;
            }
            listener.onAuthResult(true, signature, null);
        }

}
