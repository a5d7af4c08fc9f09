/*
 * Stand-in for the digital-key SDK vendor internal KeyInfoQuery, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.bean.NfcKeyInfo;

public class KeyInfoQuery {
    public KeyInfoQuery(String vin, String cardId) {
    }
    public Response<NfcKeyInfo> execute() {
        return null;
    }
    public Response<NfcKeyInfo> query() {
        return null;
    }
    public Response<NfcKeyInfo> queryKeyInfo() {
        return null;
    }
}
