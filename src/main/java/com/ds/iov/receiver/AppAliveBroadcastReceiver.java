/*
 * Turns the keep-alive library's vehicle-found callback into Bluetooth key setup for the reported
 * VIN. The trigger is throttled to once per 90 seconds and runs only when BLE is supported. The
 * receiver serves as the view of its own lazily created presenter.
 */
package com.ds.iov.receiver;

import android.content.Context;

import com.ds.iov.IovSdk;
import com.ds.iov.bluetooth.BluetoothUtils;
import com.ds.iov.presenter.BlueToothKeepAlivePresenter;
import com.ds.iov.presenter.BlueToothPresenter;
import com.ds.iov.presenter.contract.BlueToothContract;
import com.ds.log.LogUtils;
import com.quariria.vck.alive.receiver.BusinessBroadcastReceiver;

/**
 * 发现目标车辆时触发蓝牙保活的Receiver
 */
public class AppAliveBroadcastReceiver extends BusinessBroadcastReceiver implements BlueToothContract.View {

    private BlueToothKeepAlivePresenter keepAlivePresenter;

    public long lastTriggerTime;

    /**
     * Created on first use and attached with this receiver as its view, so later triggers reuse
     * one presenter.
     */
    private BlueToothPresenter obtainPresenter(Context context) {
        if (keepAlivePresenter == null) {
            keepAlivePresenter = new BlueToothKeepAlivePresenter();
            keepAlivePresenter.attach(this, context);
        }
        return keepAlivePresenter;
    }

    /**
     * lastTriggerTime starts at 0, so the first call passes. Example: a trigger at 100 s followed
     * by one at 150 s ignores the second, and the one at 190 s runs. The timestamp is updated only
     * when the BLE check also passes.
     */
    public void triggerKeepAlive(Context context, String vin) {
        long now = System.currentTimeMillis();
        // 90秒内只触发一次
        if ((now - lastTriggerTime >= 90 * 1000)
                && BluetoothUtils.isBleSupported(context)) {
            lastTriggerTime = now;
            obtainPresenter(context).initSecureKeyUserId(vin);
        }
    }

    @Override
    public void onVehicleFind(Context context, String s) {
        LogUtils.trace(IovSdk.TAG, "onVehicleFind,发现了目标车辆");
        triggerKeepAlive(context, s);
    }
}
