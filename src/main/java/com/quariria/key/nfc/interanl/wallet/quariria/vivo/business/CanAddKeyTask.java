/*
 * Checks on a new thread whether a card can be issued for one cardCode and reports the answer as
 * an NfcApiResponse on the callback. execute() returns null immediately, so the callback is the
 * only way to get the result.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business;

import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.walletapi.VivoWalletApi;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.walletapi.VivoWalletResponse;

import java.util.HashMap;
import java.util.Map;

public final class CanAddKeyTask<T> {

    private Thread workerThread;

    /**
     * Built once in the constructor and reused unchanged by every run of execute().
     */
    private final Map<String, String> requestParams = new HashMap<>();

    private final QuaririaNfcCallback callback;

    public CanAddKeyTask(String cardCode, QuaririaNfcCallback callback) {
        super();
        this.callback = callback;

        requestParams.clear();
        requestParams.put("cardCode", cardCode);
    }

    public final Response<T> execute() {

        // A finished task may be run again; calling execute() while the previous thread is still
        // alive throws instead of starting a second request.
        if (workerThread != null && workerThread.getState() != Thread.State.TERMINATED) {
            throw new IllegalStateException("Cannot execute task: the task is already running.");
        }

        workerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                VivoWalletResponse response = VivoWalletApi.getInstance().requestOperation("vivo_nfc_operation_issue_card_state", requestParams);
                // Only code 1007 is passed through with its own code; any other code, e.g. 500,
                // reaches the callback as code 0 with the API message.
                if (response.getCode() == 1007) {
                    callback.onResult(new NfcApiResponse(response.getCode(), response.getMessage()));
                } else {
                    callback.onResult(new NfcApiResponse(0, response.getMessage()));
                }
            }
        });
        workerThread.start();
        return null;
    }
}
