/*
 * Stand-in for the digital-key SDK vendor internal OkHttpException, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.okhttp.exception;

public class OkHttpException {
    public OkHttpException() {
    }
    public Object getErrorCode() {
        return null;
    }
    public Object getErrorMessage() {
        return null;
    }
}
