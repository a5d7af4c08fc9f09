/*
 * Stand-in for the digital-key SDK vendor internal PersonalizedKeyRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.bean.PersonalizedKeyBean;

public class PersonalizedKeyRequest {
    public PersonalizedKeyRequest() {
    }
    public PersonalizedKeyRequest(String p0, String p1, int p2, String p3, String p4) {
    }
    public PersonalizedKeyRequest(String p0, String p1, int p2, Object p3, String p4) {
    }
    public Response<PersonalizedKeyBean> requestPersonalizedKey() {
        return null;
    }
}
