/*
 * Stand-in for the digital-key SDK vendor internal PersonalProfileGetRequest, which no registry serves: the
 * fields of one key-cloud request, sent as JSON by RequestCenter.
 */
package com.quariria.key.components.implementation.http.request;

public class PersonalProfileGetRequest {
    private final String vin;

    public PersonalProfileGetRequest(String vin) {
        this.vin = vin;
    }
}
