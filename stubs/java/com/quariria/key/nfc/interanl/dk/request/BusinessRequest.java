/*
 * Stand-in for the digital-key SDK vendor internal BusinessRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class BusinessRequest {
    public BusinessRequest() {
    }
    public BusinessRequest(String p0, String p1) {
    }
    public Object requestBusiness() {
        return null;
    }
}
