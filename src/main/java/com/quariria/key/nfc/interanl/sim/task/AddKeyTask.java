/*
 * Opens a SIM NFC key for a vehicle on a worker thread using a chain of requests. The steps are:
 * query the SIM for the phone number, check that no NFC card key exists for the vin, query whether
 * the device has already opened a card, open the card, activate the key and report its status.
 * Each failing step reports its own code and message and returns, so every path that finishes
 * calls the callback once.
 */
package com.quariria.key.nfc.interanl.sim.task;

import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.interanl.params.NfcParams;
import com.quariria.key.nfc.interanl.sim.task.request.CardActivateRequest;
import com.quariria.key.nfc.interanl.sim.task.request.NfcCardStateQuery;
import com.quariria.key.nfc.interanl.sim.task.request.OpenCardRequest;
import com.quariria.key.nfc.interanl.sim.task.request.SimCardInfoQuery;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.request.KeyInfoQuery;
import com.quariria.key.nfc.interanl.dk.request.KeyStatusReporter;
import com.quariria.key.nfc.interanl.dk.bean.NfcKeyInfo;
import com.quariria.key.nfc.interanl.dk.bean.SimCardInfo;

import java.util.Map;

public final class AddKeyTask {

    private final String mobileNo;
    private final String vin;

    private Thread worker;

    public AddKeyTask(Map<String, String> params) {
        // A missing key yields a null field, which is passed to the requests as it is.
        this.mobileNo = params.get(NfcParams.mobileNoKey);
        this.vin = params.get(NfcParams.vinKey);
    }

    public final void execute(final QuaririaNfcCallback callback) {
        // Running execute again on the same instance while its thread is still alive throws. Once
        // the thread has terminated, the instance can run again.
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
                SimCardInfo simCardInfo = simResp.getResult();

                // The code is checked before the result is used, because on a failure simCardInfo
                // may be unusable.
                if (simResp.getCode() != 0) {
                    callback.onResult(new NfcApiResponse(simResp.getCode(), simResp.getMessage()));
                    return;
                }
                // Only an ability of exactly "1" allows opening. Any other value, including null,
                // gives 20600.
                if (!"1".equals(simCardInfo.getAbility())) {
                    callback.onResult(new NfcApiResponse(20600, "当前SIM卡不支持开通NFC钥匙"));
                    return;
                }
                String simCardId = simResp.getResult().getSimCardId();
                Response<NfcKeyInfo> queryKeyInfoResp = new KeyInfoQuery(vin, simCardId).execute();
                if (!queryKeyInfoResp.isSuccess()) {
                    // Inside this branch isSuccess is false, so both ternaries always pick the
                    // query's own code and message.
                    callback.onResult(new NfcApiResponse(queryKeyInfoResp.isSuccess() ? 0 : queryKeyInfoResp.getCode(), queryKeyInfoResp.isSuccess() ? "success" : queryKeyInfoResp.getMessage()));
                    return;
                }
                // An existing NFC card key stops the flow with 20004 and no message.
                if (queryKeyInfoResp.getResult().hasNFCCard()) {
                    callback.onResult(new NfcApiResponse(20004));
                    return;
                }

                // 查询设备是否开过卡
                Response<String> nfcResponse = new NfcCardStateQuery(mobileNo).execute();
                if (!nfcResponse.isSuccess()) {
                    callback.onResult(new NfcApiResponse(nfcResponse.getCode(), nfcResponse.getMessage()));
                    return;
                }

                // Only "1" counts as already opened. Any other value, including null, leads to a
                // full card opening.
                boolean ifActive = "1".equals(nfcResponse.getResult());

                // 开卡
                LogUtils.i(this, ifActive ? "当前设备已开过卡，增加车钥匙" : "执行开卡操作");

                // The mode is 2 to add a key to an already opened card and 1 to open a new one.
                // For example, a state result of "1" sends 2.
                Response<Boolean> activateNfcCardResp = new OpenCardRequest(vin, mobileNo, ifActive ? 2 : 1, simCardId).execute();
                if (!activateNfcCardResp.isSuccess()) {
                    callback.onResult(new NfcApiResponse(activateNfcCardResp.getCode(), activateNfcCardResp.getMessage()));
                    return;
                }

                // 激活车钥匙
                final int type = 1;
                Response<Boolean> openCardResp = new CardActivateRequest(vin, "1", simCardId).execute();
                // Activation is reported whether or not it succeeded: state 0 on success, 1 on
                // failure or a false result.
                int reportState = !openCardResp.isSuccess() || !Boolean.TRUE.equals(openCardResp.getResult()) ? 1 : 0;
                // The status report is sent before the result is checked, so a failed activation
                // is reported too.
                new KeyStatusReporter(vin, type, simCardId, reportState, "sim").report();
                if (!openCardResp.isSuccess()) {
                    callback.onResult(new NfcApiResponse(openCardResp.getCode(), openCardResp.getMessage()));
                    return;
                }

                // On a successful call, a false result gives 20601 with the failure message, and
                // true gives 0 with the success message.
                int sdkErrorCode = !openCardResp.getResult() ? 20601 : 0;
                callback.onResult(new NfcApiResponse(sdkErrorCode, openCardResp.getResult() ? "Sim NFC钥匙开通成功" : "Sim NFC钥匙开通失败"));
            }
        });
        this.worker.start();
    }
}
