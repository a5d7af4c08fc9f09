/*
 * Stand-in for the digital-key SDK vendor internal KeyStatusResponse, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.response.bean;

public class KeyStatusResponse {
    public KeyStatusResponse() {
    }
    public void setErrorCode(int errorCode) {
    }
    public void setErrorCode(Object errorCode) {
    }
    public void setKeyStatusBean(KeyStatusBean keyStatusBean) {
    }
}
