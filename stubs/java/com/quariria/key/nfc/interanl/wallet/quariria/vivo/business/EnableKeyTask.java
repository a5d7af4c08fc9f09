/*
 * Stand-in for the digital-key SDK vendor internal EnableKeyTask, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business;

import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.interanl.call.Response;

public class EnableKeyTask<T> {
    public EnableKeyTask(String vin, String carModel, String type, String cardCode, String spId, QuaririaNfcCallback callback) {
    }
    public Response<T> execute() {
        return null;
    }
}
