/*
 * Stand-in for the digital-key SDK vendor internal KeyCommitRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.request;

import com.quariria.key.nfc.interanl.call.Response;
import java.util.Map;

public class KeyCommitRequest {
    public KeyCommitRequest(Map<String,String> params) {
    }
    public Response<Object> commit() {
        return null;
    }
}
