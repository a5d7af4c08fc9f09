/*
 * Stand-in for the digital-key SDK vendor internal QuaririaNfcCallback, which no registry serves: called members only.
 */
package com.quariria.key.nfc.callback;

import com.quariria.key.nfc.callback.response.NfcApiResponse;

public interface QuaririaNfcCallback {
    void onResult(NfcApiResponse response);
}
