/*
 * Stand-in for the digital-key SDK vendor internal GetVehicleModelRequest, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.request;

import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;

public class GetVehicleModelRequest {
    public GetVehicleModelRequest(String vin) {
    }
    public void onFailure(OkHttpException exception) {
    }
    public void onSuccess(Object responseObj) {
    }
}
