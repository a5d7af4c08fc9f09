/*
 * Stand-in for the digital-key SDK vendor internal ActRequest, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.request;

public class ActRequest {
    public ActRequest(String vin, String uuids, String appId, String uuid, String sessionToken) {
    }
}
