/*
 * Stand-in for the digital-key SDK vendor internal StateCheckRequest, which no registry serves: the
 * fields of one key-cloud request, sent as JSON by RequestCenter.
 */
package com.quariria.key.components.implementation.http.request;

public class StateCheckRequest {
    private final String vin;

    public StateCheckRequest(String vin) {
        this.vin = vin;
    }
}
