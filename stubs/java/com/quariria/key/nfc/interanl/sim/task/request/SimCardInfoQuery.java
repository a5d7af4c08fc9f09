/*
 * Stand-in for the digital-key SDK vendor internal SimCardInfoQuery, which no registry serves: called members only.
 * This phone's SIM holds no NFC key: the query answers the SDK's code for that (20600).
 */
package com.quariria.key.nfc.interanl.sim.task.request;

import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.bean.SimCardInfo;

public class SimCardInfoQuery {
    public SimCardInfoQuery(String mobileNo) {
    }
    public Response<SimCardInfo> execute() {
        return new Response<>(20600, "当前SIM卡不支持开通NFC钥匙");
    }
}
