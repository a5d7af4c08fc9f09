/*
 * Passes virtual-key admin notifications on to a ResultCallback. The end code goes to onDone when
 * it is zero and to onDoneWithCode otherwise; progress notifications are only logged.
 */
package com.quariria.key.keystore.gemalto;

import com.gemalto.virtualkey.taadmin.IVirtualkeyAdminNotification;
import com.gto.tee.agentlibrary.proxy.ProgressState;
import com.quariria.key.callback.ResultCallback;
import com.quariria.key.components.implementation.log.LogUtils;

/**
 * 虚拟钥匙公共监听器
 */
public final class GemaltoNotifyListener implements IVirtualkeyAdminNotification {

    /**
     * Callback given at construction; every end notification is reported through it.
     */
    private ResultCallback callback;

    public GemaltoNotifyListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void notifyEnd(int i) {
        LogUtils.v("GemaltoBaseTa", "======notifyEnd========" + i);
        // Zero counts as success. Any other value, for example 5, is passed on as
        // onDoneWithCode(5).
        if (i == 0) {
            callback.onDone();
        } else {
            callback.onDoneWithCode(i);
        }
    }

    @Override
    public void notifyProgress(ProgressState progressState) {
        LogUtils.v("GemaltoBaseTa", "=======notifyProgress========:" + progressState.toString());
    }

}
