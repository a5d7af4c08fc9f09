/*
 * Finishes the activation verify request that ActivateComponent.verifyActivation sends through
 * RequestCenter.requestActVerify. On a reply, it decrypts resData with StringCipher and parses it
 * as ResDataBean. It then hex-decodes vckInfo, encKey and df and stores them for the reply's vin
 * through TaHelper.storeKey. Each outcome calls onVerifyResult once. The result is true with a
 * null exception only after the key was stored. Otherwise it is false: code 3003 for a missing,
 * empty or unparsable reply or a failed request, and 1026 when storeKey reports no success.
 */
package com.quariria.key.business.activate;

import com.google.gson.Gson;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.response.ActVerifyResponse;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.crypto.StringCipher;
import com.quariria.key.crypto.TaHelper;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.StringUtils;
import com.quariria.key.util.encoders.Hex;

public    final class ActivateComponent$10 implements DisposeDataListener{// 验证
    private ActivateComponent.ActivateResultListener listener;

    public ActivateComponent$10(ActivateComponent.ActivateResultListener listener) {
        this.listener = listener;
    }

            @Override
            public void onSuccess(Object responseObj) {
                ActVerifyResponse.DataBean dataBean = ((ActVerifyResponse) responseObj).getData();
                if (null == dataBean) {
                    LogUtils.d("ActivateComponent","验证失败：data is null");
                    listener.onVerifyResult(false,new QuaririaException(3003));
                    return;
                }
                String resDataCiphertext = dataBean.getResData();
                if (StringUtils.isEmpty(resDataCiphertext)) {
                    LogUtils.d("ActivateComponent","验证失败：resDataCiphertext is null");
                    listener.onVerifyResult(false,new QuaririaException(3003));
                    return;
                }

                String resDataPlainText = StringCipher.create().decrypt(resDataCiphertext);
                boolean setting;
                // Parsing, hex decoding and storeKey share one catch. A null resData, a bad field
                // or any thrown exception therefore ends as a 3003 failure instead of escaping the
                // callback.
                try {
                Gson gson = new Gson();
                ActVerifyResponse.DataBean.ResDataBean resData = gson.fromJson(resDataPlainText, ActVerifyResponse.DataBean.ResDataBean.class);

                resData.getKeyId();
                setting = TaHelper.getInstance().storeKey(resData.getVin(), Hex.decode(resData.getVckInfo()), Hex.decode(resData.getEncKey()), Hex.decode(resData.getDf())).isSuccess();
                } catch (Exception e) {
                    LogUtils.d("ActivateComponent","验证失败：resData invalid " + e);
                    listener.onVerifyResult(false,new QuaririaException(3003));
                    return;
                }
                if (!setting) {//存储密钥失败
                    LogUtils.d("ActivateComponent","存储正式钥匙失败！！！！");
                    listener.onVerifyResult(false,new QuaririaException(1026));
                    return;
                }

                listener.onVerifyResult(true,null);
            }

            @Override
            public void onFailure(OkHttpException e) {
                LogUtils.d("ActivateComponent","验证失败：" + e.getErrorMessage());
                // The OkHttpException's own code is not passed on, and only its text is kept
                // inside the 3003 exception.
                listener.onVerifyResult(false,new QuaririaException(3003, e.toString()));
            }
}
