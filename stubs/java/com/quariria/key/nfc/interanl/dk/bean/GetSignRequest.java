/*
 * Stand-in for the digital-key SDK vendor internal GetSignRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.bean;

public class GetSignRequest {
    public GetSignRequest(String signData) {
    }
}
