/*
 * Stand-in for the digital-key SDK vendor internal BusinessRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.BusinessBean;

public class BusinessRequest {
    public BusinessRequest(String cardNo, String cardData) {
    }
    public Response<BusinessBean> requestBusiness() {
        return null;
    }
}
