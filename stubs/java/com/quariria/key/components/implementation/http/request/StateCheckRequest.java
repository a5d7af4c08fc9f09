/*
 * Stand-in for the digital-key SDK vendor internal StateCheckRequest, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.request;

public class StateCheckRequest {
    public StateCheckRequest() {
    }
    public StateCheckRequest(String p0) {
    }
}
