/*
 * Stand-in for the digital-key SDK vendor internal SimCardInfoQuery, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.sim.task.request;

import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.bean.SimCardInfo;

public class SimCardInfoQuery {
    public SimCardInfoQuery() {
    }
    public SimCardInfoQuery(String p0) {
    }
    public Response<SimCardInfo> execute() {
        return null;
    }
}
