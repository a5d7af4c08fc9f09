/*
 * Runs one wallet service call on its own thread and hands the outcome back to a caller that waits
 * on a shared lock object. The operation string picks which method of the bound WalletServiceStub
 * to invoke. The JSON reply is then parsed with a TypeToken chosen by operation, and its code,
 * message and result are copied into the response object the caller already holds. Both the normal
 * path and the outer exception handler send notifyAll on the lock, so the waiting caller wakes
 * before its timeout.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.walletapi;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.log.LogUtils;
import com.wallet.aidl.WalletServiceStub;

import java.util.Map;

public final class RequestThread extends Thread {
    private String operation;
    private Map params;
    /**
     * Owned by the caller, which reads it after waiting; this thread writes into it rather than
     * returning a new object.
     */
    private VivoWalletResponse response;
    /**
     * Monitor the caller waits on; it is notified once the response has been filled or the call
     * has failed.
     */
    private Object lock;
    private VivoWalletApi api;

    public RequestThread(VivoWalletApi api, String operation, Map params, VivoWalletResponse response, Object lock) {
        this.api = api;
        this.operation = operation;
        this.params = params;
        this.response = response;
        this.lock = lock;
    }

    @Override
    public final void run() {
        try {
            // Stays empty for an unknown operation, because the default branch does nothing. Gson
            // parses an empty string to null, so the getCode call then throws, and the inner catch
            // sets code 20107.
            String res = "";
            WalletServiceStub service;
            switch (operation) {
                case "vivo_nfc_operation_query_cplc":
                    service = VivoWalletApi.getWalletService(this.api);
                    res = service.queryCplc();
                    break;

                case "vivo_nfc_operation_issue_card_state":
                    service = VivoWalletApi.getWalletService(this.api);
                    res = service.issueCardState(params);
                    break;

                case "vivo_nfc_operation_update_card_state":

                    service = VivoWalletApi.getWalletService(this.api);
                    res = service.updateCardState(params);
                    break;

                case "vivo_nfc_operation_update_card":

                    service = VivoWalletApi.getWalletService(this.api);
                    res = service.updateCard(params);
                    break;

                case "vivo_nfc_operation_query_card_info":

                    service = VivoWalletApi.getWalletService(this.api);
                    res = service.queryCardInfo(params);
                    break;

                case "vivo_nfc_operation_delete_card_state":

                    service = VivoWalletApi.getWalletService(this.api);
                    res = service.deleteCardState(params);
                    break;

                case "vivo_nfc_operation_delete_card":

                    service = VivoWalletApi.getWalletService(this.api);
                    res = service.deleteCard(params);
                    break;

                case "vivo_nfc_operation_issue_card":

                    service = VivoWalletApi.getWalletService(this.api);
                    res = service.issueCard(params);
                    break;

                default:
                    break;

            }
            LogUtils.i(this, "vivo wallet response is " + res);

            try {
                VivoWalletResponse vivoWalletResponse;
                // Only CPLC and card-info replies are parsed with structured result types; every
                // other operation is parsed with a String result.
                if (this.operation.equalsIgnoreCase("vivo_nfc_operation_query_cplc")) {
                    vivoWalletResponse = (VivoWalletResponse) (new Gson()).fromJson(res, (new CplcResponseToken()).getType());
                } else if (this.operation.equalsIgnoreCase("vivo_nfc_operation_query_card_info")) {
                    vivoWalletResponse = (VivoWalletResponse) (new Gson()).fromJson(res, (new CardInfoResponseToken()).getType());
                } else {
                    vivoWalletResponse = (VivoWalletResponse) (new Gson()).fromJson(res, (new StringResponseToken()).getType());
                }

                this.response.setCode(vivoWalletResponse.getCode());
                this.response.setMessage(vivoWalletResponse.getMessage());
                // A null result is not copied, so any result already on the response stays in
                // place.
                if (vivoWalletResponse.getResult() != null) {
                    this.response.setResult(vivoWalletResponse.getResult());
                }
            } catch (Exception e) {
                LogUtils.e(VivoWalletApi.getTag(), e.toString());
                LogUtils.i(this, "parse vivo wallet response data fail");
                // Code 20107 marks a reply that could not be parsed; the message and result are
                // left as they were.
                this.response.setCode(20107);
            }
            // notifyAll must be called while holding the monitor; without the synchronized block
            // it throws IllegalMonitorStateException.
            synchronized (this.lock) {
                this.lock.notifyAll();
            }
        } catch (Exception e) {
            // Reached when the service call itself throws, for example when no stub is bound and
            // the call hits null. The response then keeps the code the caller set before starting
            // the thread, which is 997 in requestOperation.
            LogUtils.e(VivoWalletApi.class.getSimpleName(), e.toString());
            synchronized (this.lock) {
                this.lock.notifyAll();
            }
        }
    }
}
