/*
 * Stand-in for the digital-key SDK vendor internal QuaririaActivateCallback, which no registry serves: called members only.
 */
package com.quariria.key.callback;

import com.quariria.key.exception.QuaririaException;

public interface QuaririaActivateCallback {
    void onError(String vin, QuaririaException error);
    void onSuccess(String vin);
}
