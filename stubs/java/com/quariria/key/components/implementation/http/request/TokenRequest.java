/*
 * Stand-in for the digital-key SDK vendor internal TokenRequest, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.request;

public class TokenRequest {
    public TokenRequest() {
    }
    public TokenRequest(String p0, String p1, String p2, String p3, String p4, Object p5) {
    }
}
