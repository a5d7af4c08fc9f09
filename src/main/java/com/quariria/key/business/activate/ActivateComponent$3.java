/*
 * Write callback for the bind-verify BLE data. A successful write is only logged. A write failure
 * reports onBindVerifyResult(false, ""), the same failure signal that ActivateComponent$9 sends.
 */
package com.quariria.key.business.activate;

import com.quariria.key.components.dependence.a.c.b.O00000oO;
import com.quariria.key.components.dependence.a.c.d.O0000Oo;
import com.quariria.key.components.implementation.log.LogUtils;

public    final class ActivateComponent$3 extends O0000Oo {
    private ActivateComponent.ActivateResultListener listener;

    public ActivateComponent$3(ActivateComponent.ActivateResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWriteSuccess(int deviceMtu, int splitWriteNum, byte[] data) {
        LogUtils.d("ActivateComponent", "write  writeBindVerityData suc:");

    }

    @Override
    public void onWriteFailure(O00000oO e) {
        LogUtils.d("ActivateComponent", "write VerityData fail:" + e.toString());
        listener.onBindVerifyResult(false, "");
    }

}
