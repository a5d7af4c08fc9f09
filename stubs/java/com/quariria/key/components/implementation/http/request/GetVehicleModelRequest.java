/*
 * Stand-in for the digital-key SDK vendor internal GetVehicleModelRequest, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.request;

public class GetVehicleModelRequest {
    public GetVehicleModelRequest() {
    }
    public GetVehicleModelRequest(String p0) {
    }
}
