/*
 * Stand-in for the digital-key SDK vendor internal PersonalProfileSetRequest, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.request;

public class PersonalProfileSetRequest {
    public PersonalProfileSetRequest() {
    }
    public PersonalProfileSetRequest(String p0, String p1) {
    }
}
