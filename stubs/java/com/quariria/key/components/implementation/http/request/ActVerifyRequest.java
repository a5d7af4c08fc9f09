/*
 * Stand-in for the digital-key SDK vendor internal ActVerifyRequest, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.request;

public class ActVerifyRequest {
    public ActVerifyRequest(String vin, String activeCode, String taSessionId, String appId, String dsPublicKey) {
    }
}
