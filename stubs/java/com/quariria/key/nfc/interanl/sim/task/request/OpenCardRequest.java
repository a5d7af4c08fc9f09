/*
 * Stand-in for the digital-key SDK vendor internal OpenCardRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.sim.task.request;

import com.quariria.key.nfc.interanl.call.Response;

public class OpenCardRequest {
    public OpenCardRequest(String vin, String mobileNo, int type, String simCardId) {
    }
    public Response<Boolean> execute() {
        return null;
    }
}
