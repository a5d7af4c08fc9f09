/*
 * Stand-in for the digital-key SDK vendor internal KeyStateRequest, which no registry serves: the
 * fields of one key-cloud request, sent as JSON by RequestCenter.
 */
package com.quariria.key.components.implementation.http.request;

public class KeyStateRequest {
    private final String vin;

    public KeyStateRequest(String vin) {
        this.vin = vin;
    }
}
