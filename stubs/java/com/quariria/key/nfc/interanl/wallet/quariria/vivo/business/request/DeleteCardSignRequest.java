/*
 * Stand-in for the digital-key SDK vendor internal DeleteCardSignRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.request;

import com.quariria.key.nfc.interanl.call.Response;

public class DeleteCardSignRequest {
    public DeleteCardSignRequest(String cardCode) {
    }
    public Response<String> execute() {
        return null;
    }
}
