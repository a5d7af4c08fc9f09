package com.quariria.key.nfc.interanl.sim.task;

import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.interanl.params.NfcParams;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.sim.task.request.SimCardInfoQuery;
import com.quariria.key.nfc.interanl.dk.request.KeyInfoQuery;
import com.quariria.key.nfc.interanl.dk.bean.NfcKeyInfo;
import com.quariria.key.nfc.interanl.dk.bean.SimCardInfo;

import java.util.Map;

/**
 * Looks up the NFC key state for a vehicle on a worker thread. It first queries SIM info for the
 * phone number and rejects a SIM whose ability is not "1" with 20600. It then queries key info by
 * vin and SIM card id. A query failure passes on the query's own code and message. On success it
 * delivers code 0 with the key info attached, and this is the only path that sets it.
 */
public final class KeyInfoQueryTask {

    private final String mobileNo;
    private final String vin;

    private Thread worker;

    public KeyInfoQueryTask(Map<String, String> params) {
        // A missing phone number or vin leaves the field null, and the queries receive it as it
        // is.
        this.mobileNo = params.get(NfcParams.mobileNoKey);
        this.vin = params.get(NfcParams.vinKey);
    }

    public final void execute(final QuaririaNfcCallback callback) {
        // Calling execute a second time while the first thread is still alive throws
        // IllegalStateException.
        if (this.worker != null) {
            boolean isAlive = this.worker.getState() != Thread.State.TERMINATED;
            if (isAlive) {
                throw new IllegalStateException("Cannot execute task: the task is already running.");
            }
        }
        this.worker = new Thread(new Runnable() {
            @Override
            public void run() {
                Response<SimCardInfo> simResp = new SimCardInfoQuery(mobileNo).execute();
                if (simResp.getCode() != 0) {
                    callback.onResult(new NfcApiResponse(simResp.getCode(), simResp.getMessage()));
                    return;
                }
                if (!"1".equals(simResp.getResult().getAbility())) {
                    callback.onResult(new NfcApiResponse(20600, "当前SIM卡不支持开通NFC钥匙"));
                    return;
                }
                String simCardId = simResp.getResult().getSimCardId();
                Response<NfcKeyInfo> response = new KeyInfoQuery(vin, simCardId).execute();
                if (!response.isSuccess()) {
                    // In this branch isSuccess is false, so the ternaries always yield the key
                    // query's own code and message.
                    callback.onResult(new NfcApiResponse(response.isSuccess() ? 0 : response.getCode(), response.isSuccess() ? "success" : response.getMessage()));
                    return;
                }
                NfcKeyInfo nfcKeyInfo = response.getResult();
                NfcApiResponse sdkResponse = new NfcApiResponse(0, "query succeed");
                sdkResponse.setKeyInfo(nfcKeyInfo);
                callback.onResult(sdkResponse);
            }
        });
        this.worker.start();
    }
}
