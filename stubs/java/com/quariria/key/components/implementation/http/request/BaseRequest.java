/*
 * Stand-in for the digital-key SDK vendor internal BaseRequest, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.request;

public abstract class BaseRequest {
    public BaseRequest() {
    }
    public String encryptParameter(Object object) {
        return null;
    }
    public String initOperation() {
        return null;
    }
    public void setParameters(String parameters) {
    }
}
