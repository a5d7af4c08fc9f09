/*
 * Deletes a car key for a vin as a chain of blocking requests on one worker thread, stopping at
 * the first failed step and sending its code and message to the callback. It takes the device
 * CPLC, then a token and key id for the vin, then the wallet card list for cardCode. If exactly
 * one key is on the card, the whole card is removed through the issue-card sign and net requests;
 * otherwise only this key is removed through the delete-card requests. Both branches sign their
 * parameters through DigitalKeyManager and report the outcome with KeyStatusReporter. The fields
 * are shared state written in step order by the thread and read by the bean builders.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business;

import android.os.Build;

import com.quariria.key.business.keymanager.DigitalKeyManager;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.request.DeleteKeyRequest;
import com.quariria.key.nfc.interanl.dk.request.KeyStatusReporter;
import com.quariria.key.nfc.interanl.dk.bean.DeleteNfcKeyBean;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.request.CardListRequest;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.request.CplcRequest;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.request.DeleteCardNetRequest;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.request.DeleteCardSignRequest;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.request.IssueCardNetRequest;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.request.IssueCardSignRequest;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.CardListBean;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.CplcBean;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.IssueCardBean;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.SignDataBean;

public final class DeleteKeyTask<T> {

    /**
     * Filled step by step inside run(); each builder reads them, so a builder is only valid after
     * the step that sets the fields it uses.
     */
    private String cplc;
    private String timestamp;
    private String token;
    private String signData;
    private String keyId;
    private CardListBean cardList;


    /**
     * Holds the vin passed to the constructor; it identifies the key in the delete and
     * status-report requests.
     */
    private final String aid;
    private final String cardCode;
    private final String spId;

    private final QuaririaNfcCallback callback;

    private Thread workerThread;

    public DeleteKeyTask(String vin, String carModel, String actionType, String cardCode, String spId, QuaririaNfcCallback callback) {
        super();
        this.aid = vin;
        this.callback = callback;
        this.cardCode = cardCode;
        this.spId = spId;

    }

    public final Response<T> execute() {

        // A terminated task can be rerun; a still-running one makes execute() throw rather than
        // overwrite the shared fields mid-run.
        if (workerThread != null && workerThread.getState() != Thread.State.TERMINATED) {
            throw new IllegalStateException("Cannot execute task: the task is already running.");
        }

        workerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Taken once per run and copied into every bean, so the signed data and the data
                // sent later carry the same timestamp.
                timestamp = String.valueOf(System.currentTimeMillis());
                Response<CplcBean> cplcResponse = new CplcRequest().requestCplc();
                if (cplcResponse.isSuccess()) {
                    cplc = cplcResponse.getResult().cplc;
                } else {
                    callback.onResult(new NfcApiResponse(cplcResponse.getCode(), cplcResponse.getMessage()));
                    return;
                }
                // Both the token and the keyId from this reply feed later beans; keyId becomes the
                // business id in the delete-card path.
                Response<DeleteNfcKeyBean> deleteKeyBeanResponseBean = new DeleteKeyRequest(aid, cplc).execute();
                if (deleteKeyBeanResponseBean.isSuccess()) {
                    token = deleteKeyBeanResponseBean.getResult().getToken();
                    keyId = deleteKeyBeanResponseBean.getResult().getKeyId();
                } else {
                    callback.onResult(new NfcApiResponse(deleteKeyBeanResponseBean.getCode(), deleteKeyBeanResponseBean.getMessage()));
                    return;
                }
                // The number of keys in this list picks the branch below.
                Response<CardListBean> response = new CardListRequest(cardCode).execute();
                if (response.isSuccess()) {
                    cardList = response.getResult();
                    for (int i = 0; i < cardList.getCarkeyList().size(); i++) {
                        LogUtils.i(this, "cardlist------cardid--" + cardList.getCarkeyList().get(i) + "-----" + cardList.getCarkeyList().get(i).getCardId());
                        LogUtils.i(this, "cardlist------readerid--" + cardList.getCarkeyList().get(i) + "-----" + cardList.getCarkeyList().get(i).getReaderId());
                    }

                    // Exactly one key means the card itself is removed; any other count, including
                    // an empty list, takes the key-only delete path.
                    if (cardList.getCarkeyList().size() == 1) {
                        LogUtils.i(this, "剩一个钥匙，走删除nfc操作");
                        // The token goes into the signData slot here; the bean is turned into
                        // delete-sign parameters and signed with type "2".
                        final IssueCardBean bean = buildIssueBean(token);
                        Response<SignDataBean> response2 = new DigitalKeyManager(bean.transDeleteSignParam(), "2").getSignData();
                        if (response2.isSuccess()) {
                            signData = response2.getResult().getSignData();
                        } else {
                            callback.onResult(new NfcApiResponse(response2.getCode(), response2.getMessage()));
                            return;
                        }
                        // The net request runs only if this sign request succeeds, and it sends
                        // the signature obtained just above.
                        Response<String> miSignResponse = new IssueCardSignRequest(cardCode).execute();
                        if (miSignResponse.isSuccess()) {
                            Response<String> netResponse = new IssueCardNetRequest(buildSignBean(signData)).execute();
                            //nfc 上报
                            new KeyStatusReporter(aid, 2, cplc, netResponse.isSuccess() ? 0 : 1, Build.BRAND).report();
                            callback.onResult(new NfcApiResponse(netResponse.getCode(), netResponse.getMessage()));
                        } else {
                            //nfc 上报
                            new KeyStatusReporter(aid, 2, cplc, miSignResponse.isSuccess() ? 0 : 1, Build.BRAND).report();
                            callback.onResult(new NfcApiResponse(miSignResponse.getCode(), miSignResponse.getMessage()));
                        }
                    } else {
                        LogUtils.i(this, "多个钥匙，走删除钥匙操作");
                        // The token fills both token and signData for the bean that gets signed;
                        // the real signature replaces signData in the bean sent at the net step.
                        final IssueCardBean bean = DeleteKeyTask.this.buildOperationBean(token, token);

                        DigitalKeyManager digitalKey = new DigitalKeyManager(bean.transDeleteParam(), "2");
                        Response<SignDataBean> res = digitalKey.getSignData();
                        if (res.isSuccess()) {
                            signData = res.getResult().getSignData();
                        } else {
                            callback.onResult(new NfcApiResponse(res.getCode(), res.getMessage()));
                            return;
                        }

                        Response<String> miSignResponse = new DeleteCardSignRequest(cardCode).execute();
                        if (miSignResponse.isSuccess()) {
                            Response<String> miNetResponse = new DeleteCardNetRequest(DeleteKeyTask.this.buildOperationBean(token, signData)).execute();
                            //nfc 上报
                            new KeyStatusReporter(aid, 2, cplc, miNetResponse.isSuccess() ? 0 : 1, Build.BRAND).report();
                            callback.onResult(new NfcApiResponse(miNetResponse.getCode(), miNetResponse.getMessage()));
                        } else {
                            //nfc 上报
                            new KeyStatusReporter(aid, 2, cplc, miSignResponse.isSuccess() ? 0 : 1, Build.BRAND).report();
                            callback.onResult(new NfcApiResponse(miSignResponse.getCode(), miSignResponse.getMessage()));
                        }
                    }
                } else {
                    // code 1000 is reported as a successful deletion
                    if(response.getCode() == 1000){
                        callback.onResult(new NfcApiResponse(0,"delete key success"));
                    }else{
                        callback.onResult(new NfcApiResponse(response.getCode(), response.getMessage()));
                    }
                }
            }
        });
        // Returns null straight away; every outcome, success or failure, is delivered only through
        // the callback.
        workerThread.start();
        return null;
    }

    /**
     * Bean with CPLC and no token or business id; the argument is stored as its signData.
     */
    IssueCardBean buildIssueBean(String token2){
        IssueCardBean bean = new IssueCardBean();
        bean.setCplc(cplc);
        bean.setCardCode(cardCode);
        bean.setSpId(spId);
        bean.setTimestamp(timestamp);
        bean.setSignData(token2);
        return bean;
    }

    /**
     * Same as buildIssueBean but without the CPLC.
     */
    IssueCardBean buildSignBean(String token2){
        IssueCardBean bean = new IssueCardBean();
        bean.setCardCode(cardCode);
        bean.setSpId(spId);
        bean.setTimestamp(timestamp);
        bean.setSignData(token2);
        return bean;
    }

    /**
     * Full bean for the key-only delete: keyId as business id, operation type "1", and both token
     * and signData as given.
     */
    private IssueCardBean buildOperationBean(String token, String signData) {
        final IssueCardBean bean = new IssueCardBean();
        bean.setCardCode(cardCode);
        bean.setCplc(cplc);
        bean.setBusinessID(keyId);
        bean.setSpId(spId);
        bean.setTimestamp(timestamp);
        bean.setOperationType("1");
        bean.setSignData(signData);
        bean.setToken(token);

        new IssueCardBean();
        // An empty extra-info object is attached rather than leaving the field unset.
        IssueCardBean.IssueCardExtraInfo extraInfo = new IssueCardBean.IssueCardExtraInfo();
        bean.setExtraInfo(extraInfo);
        return bean;
    }
}
