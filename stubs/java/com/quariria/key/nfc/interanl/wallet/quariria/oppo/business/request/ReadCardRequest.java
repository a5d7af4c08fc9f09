/*
 * Stand-in for the digital-key SDK vendor internal ReadCardRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.request;

import com.quariria.key.nfc.interanl.call.Response;
import java.util.Map;

public class ReadCardRequest {
    public ReadCardRequest(Map<String,String> params) {
    }
    public Response<String> readCardData() {
        return null;
    }
}
