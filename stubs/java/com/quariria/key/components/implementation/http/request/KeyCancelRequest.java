/*
 * Stand-in for the digital-key SDK vendor internal KeyCancelRequest, which no registry serves: the
 * fields of one key-cloud request, sent as JSON by RequestCenter.
 */
package com.quariria.key.components.implementation.http.request;

public class KeyCancelRequest {
    private final String vin;

    public KeyCancelRequest(String vin) {
        this.vin = vin;
    }
}
