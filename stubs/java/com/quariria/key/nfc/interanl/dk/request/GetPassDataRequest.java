/*
 * Stand-in for the digital-key SDK vendor internal GetPassDataRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class GetPassDataRequest {
    public GetPassDataRequest(String token, String deviceId) {
    }
}
