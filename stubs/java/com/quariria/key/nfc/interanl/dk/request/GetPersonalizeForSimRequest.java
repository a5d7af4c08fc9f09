/*
 * Stand-in for the digital-key SDK vendor internal GetPersonalizeForSimRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class GetPersonalizeForSimRequest {
    public GetPersonalizeForSimRequest(String vehicleId, String systemId, int businessId, String tlvData) {
    }
}
