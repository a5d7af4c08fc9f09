/*
 * Stand-in for the digital-key SDK vendor internal VerifyRegisterResultRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class VerifyRegisterResultRequest {
    public VerifyRegisterResultRequest(String token) {
    }
}
