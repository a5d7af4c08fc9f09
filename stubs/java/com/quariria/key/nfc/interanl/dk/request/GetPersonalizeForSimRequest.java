/*
 * Stand-in for the digital-key SDK vendor internal GetPersonalizeForSimRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class GetPersonalizeForSimRequest {
    public GetPersonalizeForSimRequest() {
    }
    public GetPersonalizeForSimRequest(String p0, String p1, int p2, String p3) {
    }
}
