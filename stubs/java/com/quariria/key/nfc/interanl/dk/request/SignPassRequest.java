/*
 * Stand-in for the digital-key SDK vendor internal SignPassRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.bean.SignBean;

public class SignPassRequest {
    public SignPassRequest(String keyId) {
    }
    public Response<SignBean> sign() {
        return null;
    }
}
