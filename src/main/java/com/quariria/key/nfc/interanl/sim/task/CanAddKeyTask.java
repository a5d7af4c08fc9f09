package com.quariria.key.nfc.interanl.sim.task;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.interanl.params.NfcParams;
import com.quariria.key.nfc.interanl.sim.task.request.SimCardInfoQuery;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.bean.SimCardInfo;

import java.util.Map;

/**
 * Checks on a worker thread whether the SIM for the given phone number can hold an NFC key. It
 * sends one SIM info query and logs the whole response as JSON. It then reports one of three
 * results: the query's own error, 20600 when the ability is not "1", or 0 with a supported
 * message. Like the other tasks, an instance refuses to start while its previous thread is still
 * alive.
 */
public final class CanAddKeyTask {

    private final String mobileNo;

    private Thread worker;

    public CanAddKeyTask(Map<String, String> params) {
        // Only the phone number is read; a missing entry leaves it null.
        this.mobileNo = params.get(NfcParams.mobileNoKey);
    }

    public final void execute(final QuaririaNfcCallback callback) {
        if (this.worker != null) {
            boolean isAlive = this.worker.getState() != Thread.State.TERMINATED;
            if (isAlive) {
                throw new IllegalStateException("Cannot execute task: the task is already running.");
            }
        }
        this.worker = new Thread(new Runnable() {
            @Override
            public void run() {
                Response<SimCardInfo> response = new SimCardInfoQuery(mobileNo).execute();
                LogUtils.i(this, "CanAddSimNFCKey 查询结果：" + new Gson().toJson(response));
                SimCardInfo simCardInfo = response.getResult();
                // The code is checked before simCardInfo is touched, since the result may be
                // unusable on failure.
                if (response.getCode() != 0) {
                    callback.onResult(new NfcApiResponse(response.getCode(), response.getMessage()));
                    return;
                }
                String ability = simCardInfo.getAbility();
                if (!"1".equals(ability)) {
                    callback.onResult(new NfcApiResponse(20600, "当前SIM卡不支持开通NFC钥匙"));
                    return;
                }
                callback.onResult(new NfcApiResponse(0, "当前SIM卡支持开通NFC钥匙"));
            }
        });
        this.worker.start();
    }
}
