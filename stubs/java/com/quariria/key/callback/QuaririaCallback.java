/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: result of an SDK call.
 */
package com.quariria.key.callback;

import com.quariria.key.exception.QuaririaException;

public interface QuaririaCallback {
    void onSuccess();

    void onError(QuaririaException exception);
}
