/*
 * Stand-in for the digital-key SDK vendor internal GetDeleteTokenRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class GetDeleteTokenRequest {
    public GetDeleteTokenRequest(String vehicleId, String cardNumber) {
    }
}
