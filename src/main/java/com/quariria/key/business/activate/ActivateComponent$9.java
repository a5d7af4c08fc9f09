/*
 * Receives the BLE notification that answers the bind-verify write and reports it through
 * onBindVerifyResult. Success needs a non-empty result-data string and a result code of 0, and
 * then that string is passed on. Every other reply, and any notify failure, gives false with an
 * empty string.
 */
package com.quariria.key.business.activate;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BleBindVerifyResponse;
import com.quariria.key.ble.messages.BleNotifyListener;
import com.quariria.key.components.dependence.a.d.O00000oO;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.ByteTools;
import com.quariria.key.tools.StringUtils;

public    final class ActivateComponent$9 implements BleNotifyListener{//验证绑定接收
        private ActivateComponent.ActivateResultListener listener;

        public ActivateComponent$9(ActivateComponent.ActivateResultListener listener) {
            this.listener = listener;
        }

        @Override
        public void onFail(O00000oO error) {
            LogUtils.d("ActivateComponent", "writeBindVerityData notify fail:"+ error.toString());
            listener.onBindVerifyResult(false,"");


        }

        @Override
        public void onReceive(Object data, BleWholeProtocol bleWholeProtocol) {
            // data is cast to BleBindVerifyResponse, so this listener can only be registered for
            // that reply type.
            BleBindVerifyResponse  bleBindVerifyResponse = (BleBindVerifyResponse) data;
            LogUtils.d("ActivateComponent", "writeBindVerityData notify suc:"+ByteTools.hexBytes2String(bleBindVerifyResponse.getData()));
            // For example, result 0 with empty result data fails, and so does non-empty data with
            // result 1.
            if (!StringUtils.isEmpty( bleBindVerifyResponse.getResultData()) && bleBindVerifyResponse.getResult() == 0){
                listener.onBindVerifyResult(true,bleBindVerifyResponse.getResultData());
            }else {
                listener.onBindVerifyResult(false,"");

            }
        }
}
