/*
 * Stand-in for the digital-key SDK vendor internal DeleteKeyRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class DeleteKeyRequest {
    public DeleteKeyRequest() {
    }
    public DeleteKeyRequest(String p0, String p1) {
    }
    public Object deleteKey() {
        return null;
    }
    public Object execute() {
        return null;
    }
}
