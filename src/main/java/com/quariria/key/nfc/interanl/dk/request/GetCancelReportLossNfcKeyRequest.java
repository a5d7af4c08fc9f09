/*
 * Builds a request that sends one card number under operation "89", wrapped in Param and passed
 * through encryptParameter.
 */
package com.quariria.key.nfc.interanl.dk.request;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.quariria.key.components.implementation.http.request.BaseRequest;

@Keep
public class GetCancelReportLossNfcKeyRequest extends BaseRequest {
    public GetCancelReportLossNfcKeyRequest(@NonNull String cardNo) {
        super();
        // Parameters are fixed once here. The Param object is not kept, so only the string from
        // encryptParameter is handed to setParameters.
        setParameters(encryptParameter(new Param(cardNo)));
    }
    //参数
    @Keep
    public static class Param {
        public String cardNo;
        public Param(@NonNull String carNo) {
            this.cardNo = carNo;
        }
    }
    @Override
    public String initOperation() {
        return "89";
    }
    @Override
    public String encryptParameter(Object object) {
        return super.encryptParameter(object);
    }
}
