/*
 * Stand-in for the digital-key SDK vendor internal FetchPassDataRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.bean.PassDataBean;

public class FetchPassDataRequest {
    public FetchPassDataRequest(String vin, String passId) {
    }
    public Response<PassDataBean> fetchPassData() {
        return null;
    }
}
