/*
 * Stand-in for the digital-key SDK vendor internal PersonalizedKeyRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.bean.PersonalizedKeyBean;

public class PersonalizedKeyRequest {
    public PersonalizedKeyRequest(String vin, String keyId, int type, String personalizeData, String cardId) {
    }
    public PersonalizedKeyRequest(String vin, String keyId, int type, Object personalizeData, String cardId) {
    }
    public Response<PersonalizedKeyBean> requestPersonalizedKey() {
        return null;
    }
}
