/*
 * Stand-in for the digital-key SDK vendor internal BaseRequest, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.request;

public class BaseRequest {
    public BaseRequest() {
    }
}
