/*
 * Stand-in for the digital-key SDK vendor internal KeyCancelRequest, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.request;

public class KeyCancelRequest {
    public KeyCancelRequest() {
    }
    public KeyCancelRequest(String p0) {
    }
}
