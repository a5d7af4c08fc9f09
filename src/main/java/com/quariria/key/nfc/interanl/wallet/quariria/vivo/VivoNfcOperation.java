/*
 * Maps the base NfcOperation key calls (query, add, delete, can-add) onto Vivo wallet tasks. Each
 * call pulls vin, car model and action type from the params map and starts a task with the
 * configured spId and cardCode. The caller's callback is passed to the task only after the base
 * wrapCallback wraps it. No result is returned from these methods; CanAddKeyTask and DeleteKeyTask
 * deliver it later on that callback from their own worker thread. spId and cardCode are fixed at
 * construction, so one instance serves exactly one wallet configuration.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo;

import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.interanl.NfcOperation;
import com.quariria.key.nfc.interanl.params.NfcParams;
import com.quariria.key.nfc.interanl.config.ConfigWrapper;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.CanAddKeyTask;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.DeleteKeyTask;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.EnableKeyTask;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.QueryKeyTask;

import java.util.Map;

/**
 * Each key operation first runs the base checkPrerequisites(). A failing result goes straight to the caller's
 * callback and no task is started.
 */
public final class VivoNfcOperation extends NfcOperation {
    private final String spId;
    private final String cardCode;

    /**
     * Copies the two wallet identifiers out of the config once; later operations read only these
     * copies.
     */
    public VivoNfcOperation(ConfigWrapper.NfcConfig.VivoProperty config) {
        this.spId = config.spId;
        this.cardCode = config.cardCode;

    }

    @Override
    public final void queryKeyInfo(Map<String, String> params,
                             QuaririaNfcCallback callback) {
        LogUtils.i(this,"enter nfc query Nfc Key Info ");
        String vin = params.get(NfcParams.vinKey);

        NfcApiResponse nfcApiResponse = super.checkPrerequisites();
        // A passing check has its code forced to 0, so every success seen by callers carries 0
        // whatever code the base check set.
        if(nfcApiResponse.isSuccess()){
            nfcApiResponse.setCode(0);
        }
        if(!nfcApiResponse.isSuccess()){
            callback.onResult(nfcApiResponse);
            return;
        }
        // The method returns at once; the query result reaches the caller only through the wrapped
        // callback.
        new QueryKeyTask<>(vin,wrapCallback(callback)).execute();
    }


    @Override
    public final void addKey(Map<String, String> params,
                             QuaririaNfcCallback callback) {
        LogUtils.i(this,"enter nfc enable Nfc Key ");
        // A key absent from the map yields null, which is handed to the task unchecked.
        String vin = params.get(NfcParams.vinKey);
        String carModel = params.get(NfcParams.carModelKey);
        String type = params.get(NfcParams.actionTypeKey);

        NfcApiResponse nfcApiResponse = super.checkPrerequisites();
        if(nfcApiResponse.isSuccess()){
            nfcApiResponse.setCode(0);
        }
        if(!nfcApiResponse.isSuccess()){
            callback.onResult(nfcApiResponse);
            return;
        }
        // Unlike the query, the add task also needs the card code and service-provider id from the
        // config.
        new EnableKeyTask<>(vin,carModel,type,cardCode,spId,wrapCallback(callback)).execute();
    }

    @Override
    public final void deleteKey(Map<String, String> params, QuaririaNfcCallback callback) {
        LogUtils.i(this, "enter nfc delete Nfc Key ");
        String vin = params.get(NfcParams.vinKey);
        String carModel = params.get(NfcParams.carModelKey);
        String type = params.get(NfcParams.actionTypeKey);

        NfcApiResponse response = super.checkPrerequisites();
        if (response.isSuccess()) {
            response.setCode(0);
        }
        if (!response.isSuccess()) {
            callback.onResult(response);
            return;
        } else {
            // DeleteKeyTask stores only vin (as its aid), cardCode and spId; carModel and type are
            // accepted but dropped.
            new DeleteKeyTask<>(vin, carModel, type, cardCode, spId, wrapCallback(callback)).execute();
        }
    }

    @Override
    public final NfcApiResponse checkPrerequisites() {
        NfcApiResponse nfcApiResponse = super.checkPrerequisites();
        if(!nfcApiResponse.isSuccess()){
            return nfcApiResponse;
        }
        nfcApiResponse.setCode(0);
        return nfcApiResponse;
    }

    @Override
    public final void canAddKey(Map<String, String> stringStringMap, QuaririaNfcCallback quaririaNfcCallback) {
        LogUtils.i(this,"enter can Add Nfc Key ");
        NfcApiResponse nfcApiResponse = super.checkPrerequisites();
        if(nfcApiResponse.isSuccess()){
            nfcApiResponse.setCode(0);
        }
        if(!nfcApiResponse.isSuccess()){
            quaririaNfcCallback.onResult(nfcApiResponse);
            return;
        }
        // Only the configured cardCode is sent; the params map is not read here.
        new CanAddKeyTask<>(cardCode,wrapCallback(quaririaNfcCallback)).execute();
    }
}
