/*
 * Stand-in for the digital-key SDK vendor internal PersonalProfileSetRequest, which no registry serves: the
 * fields of one key-cloud request, sent as JSON by RequestCenter.
 */
package com.quariria.key.components.implementation.http.request;

public class PersonalProfileSetRequest {
    private final String vin;
    private final String parameter;

    public PersonalProfileSetRequest(String vin, String parameter) {
        this.vin = vin;
        this.parameter = parameter;
    }
}
