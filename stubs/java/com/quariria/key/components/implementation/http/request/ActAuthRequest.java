/*
 * Stand-in for the digital-key SDK vendor internal ActAuthRequest, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.request;

public class ActAuthRequest {
    public ActAuthRequest(String vin, String signature) {
    }
}
