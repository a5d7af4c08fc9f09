/*
 * Stand-in for the digital-key SDK vendor internal DeleteCardNetRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.request;

import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.IssueCardBean;

public class DeleteCardNetRequest {
    public DeleteCardNetRequest(IssueCardBean bean) {
    }
    public Response<String> execute() {
        return null;
    }
}
