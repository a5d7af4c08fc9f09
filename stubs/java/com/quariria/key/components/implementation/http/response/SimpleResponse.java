/*
 * Stand-in for the digital-key SDK vendor internal SimpleResponse, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.response;

public class SimpleResponse {
    public SimpleResponse() {
    }
    public CharSequence getClearJson() {
        return null;
    }
    public Object getData() {
        return null;
    }
}
