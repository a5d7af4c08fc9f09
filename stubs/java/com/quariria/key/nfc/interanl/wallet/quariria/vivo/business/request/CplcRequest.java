/*
 * Stand-in for the digital-key SDK vendor internal CplcRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.request;

import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.CplcBean;

public class CplcRequest {
    public CplcRequest() {
    }
    public Response<CplcBean> requestCplc() {
        return null;
    }
}
