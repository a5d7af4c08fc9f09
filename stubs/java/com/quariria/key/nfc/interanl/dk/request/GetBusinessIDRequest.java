/*
 * Stand-in for the digital-key SDK vendor internal GetBusinessIDRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class GetBusinessIDRequest {
    public GetBusinessIDRequest(String token, String deviceId) {
    }
}
