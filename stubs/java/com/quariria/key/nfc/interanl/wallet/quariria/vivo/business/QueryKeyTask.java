/*
 * Stand-in for the digital-key SDK vendor internal QueryKeyTask, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business;

import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.interanl.call.Response;

public class QueryKeyTask<T> {
    public QueryKeyTask(String vin, QuaririaNfcCallback callback) {
    }
    public Response<T> execute() {
        return null;
    }
}
