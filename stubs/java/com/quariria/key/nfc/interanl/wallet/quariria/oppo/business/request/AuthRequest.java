/*
 * Stand-in for the digital-key SDK vendor internal AuthRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.request;

import com.quariria.key.nfc.interanl.call.Response;
import java.util.Map;

public class AuthRequest {
    public AuthRequest(Map<String,String> params) {
    }
    public Response<Boolean> authorize() {
        return null;
    }
}
