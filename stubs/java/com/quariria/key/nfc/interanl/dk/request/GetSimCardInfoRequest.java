/*
 * Stand-in for the digital-key SDK vendor internal GetSimCardInfoRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class GetSimCardInfoRequest {
    public GetSimCardInfoRequest(String vehicleId) {
    }
}
