/*
 * Stand-in for the digital-key SDK vendor internal GetNfcKeyInfoRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class GetNfcKeyInfoRequest {
    public GetNfcKeyInfoRequest(String token, String userId) {
    }
}
