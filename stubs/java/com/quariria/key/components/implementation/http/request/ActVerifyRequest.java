/*
 * Stand-in for the digital-key SDK vendor internal ActVerifyRequest, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.request;

public class ActVerifyRequest {
    public ActVerifyRequest() {
    }
    public ActVerifyRequest(String p0, String p1, String p2, String p3, String p4) {
    }
}
