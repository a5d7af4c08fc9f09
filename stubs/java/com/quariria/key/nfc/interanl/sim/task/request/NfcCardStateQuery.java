/*
 * Stand-in for the digital-key SDK vendor internal NfcCardStateQuery, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.sim.task.request;

import com.quariria.key.nfc.interanl.call.Response;

public class NfcCardStateQuery {
    public NfcCardStateQuery(String mobileNo) {
    }
    public Response<String> execute() {
        return null;
    }
}
