package com.quariria.key.business.activate;

import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.http.request.ActVerifyRequest;
import com.quariria.key.crypto.TaHelper;
import com.quariria.key.exception.QuaririaException;

public final class ActivateComponent {
    //激活流程回调接口
    public static class ActivateResultListener{

        /**激活验证
         * @param result 是否成功
         * @param e 异常类（激活验证失败时）
         * */
        public void onVerifyResult(boolean result, QuaririaException e) {
        }

        /**车辆激活验证绑定
         * @param result 是否成功
         * @param data 返回的数据
         * */
        public void onBindVerifyResult(boolean result, String data) {
        }

        /**车辆激活认证
         * @param result 是否成功
         * @param data 返回的数据
         * @param e 异常类（激活认证失败时）
         * */
        public void onAuthResult(boolean result, String data, QuaririaException e) {
        }

        /**查询激活状态*/
        public void onActiveStatusResult(boolean result, boolean status, QuaririaException e) {
        }
        /**车辆激活绑定*/
        public void onBindActivateResult(boolean result, String data) {
        }


    };


    /**
     * 激活验证接口
     *
     * @param vin        车辆vin码
     * @param activeCode 车辆激活码
     * @param listener   激活状态回调接口
     */
    public final void verifyActivation(String vin, String activeCode, final ActivateResultListener listener) {
        // The session id, app id and public key are read from TaHelper on every call, not kept
        // here.
        String taSessionId = TaHelper.getInstance().getTaSessionId();

        String appId = TaHelper.getInstance().getAppId();

        String dsPublicKey = TaHelper.getInstance().getDsPublicKey();

        ActVerifyRequest model = new ActVerifyRequest(vin, activeCode,taSessionId, appId, dsPublicKey);

        // The reply goes to ActivateComponent$10, which stores the key material before reporting
        // success.
        RequestCenter.requestActVerify(model, new ActivateComponent$10(listener));
    }
}
