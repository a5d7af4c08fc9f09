/*
 * Stand-in for the digital-key SDK vendor internal PersonalProfileGetRequest, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.request;

public class PersonalProfileGetRequest {
    public PersonalProfileGetRequest() {
    }
    public PersonalProfileGetRequest(String p0) {
    }
}
