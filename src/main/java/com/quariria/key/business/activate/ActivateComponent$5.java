/*
 * Receives the BLE notification that answers the bind-activate write and reports it through
 * onBindActivateResult. Success needs a non-empty active-bind result string and a result code of
 * 0, and then that string is passed on. Every other reply, and any notify failure, gives false
 * with an empty string.
 */
package com.quariria.key.business.activate;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BleBindActivateResponse;
import com.quariria.key.ble.messages.BleNotifyListener;
import com.quariria.key.components.dependence.a.d.O00000oO;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.ByteTools;
import com.quariria.key.tools.StringUtils;

public    final class ActivateComponent$5 implements BleNotifyListener{//激活绑定接收
        private ActivateComponent.ActivateResultListener listener;

        public ActivateComponent$5(ActivateComponent.ActivateResultListener listener) {
            this.listener = listener;
        }

        @Override
        public void onFail(O00000oO error) {
            LogUtils.d("ActivateComponent", "writeBindActivateData notify fail:"+ error.toString());
            listener.onBindActivateResult(false,"");

        }

        @Override
        public void onReceive(Object data, BleWholeProtocol bleWholeProtocol) {
            // data is cast to BleBindActivateResponse, so this listener can only be registered for
            // that reply type.
            BleBindActivateResponse  bleBindActivateResponse = (BleBindActivateResponse) data;
            LogUtils.d("ActivateComponent", "writeBindActivateData notify suc:"+ByteTools.hexBytes2String(bleBindActivateResponse.getData()));
            // For example, result 0 with an empty string fails, and so does a non-empty string
            // with result 1.
            if (!StringUtils.isEmpty(bleBindActivateResponse.getActiveBindResult()) && bleBindActivateResponse.getResult() == 0){
                listener.onBindActivateResult(true,bleBindActivateResponse.getActiveBindResult());
            }else {
               listener.onBindActivateResult(false,"");
            }
        }
}
