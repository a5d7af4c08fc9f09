/*
 * Stand-in for the digital-key SDK vendor internal CardActivateRequest, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.sim.task.request;

import com.quariria.key.nfc.interanl.call.Response;

public class CardActivateRequest {
    public CardActivateRequest(String vin, String state, String simCardId) {
    }
    public Response<Boolean> execute() {
        return null;
    }
}
