/*
 * Stand-in for the digital-key SDK vendor internal KeyStateRequest, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.request;

public class KeyStateRequest {
    public KeyStateRequest() {
    }
    public KeyStateRequest(String p0) {
    }
}
