/*
 * Stand-in for the digital-key SDK vendor internal DeleteKeyRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.bean.DeleteNfcKeyBean;

public class DeleteKeyRequest {
    public DeleteKeyRequest(String vin, String passId) {
    }
    public Response<DeleteNfcKeyBean> deleteKey() {
        return null;
    }
    public Response<DeleteNfcKeyBean> execute() {
        return null;
    }
}
