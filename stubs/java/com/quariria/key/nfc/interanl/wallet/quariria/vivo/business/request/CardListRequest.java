/*
 * Stand-in for the digital-key SDK vendor internal CardListRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.request;

import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.CardListBean;

public class CardListRequest {
    public CardListRequest(String cardCode) {
    }
    public Response<CardListBean> execute() {
        return null;
    }
}
