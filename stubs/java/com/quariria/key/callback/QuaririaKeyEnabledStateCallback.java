/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: the key's enabled state
 * (0 = enabled).
 */
package com.quariria.key.callback;

import com.quariria.key.exception.QuaririaException;

public interface QuaririaKeyEnabledStateCallback {
    void onSuccess(int state);

    void onError(QuaririaException exception);
}
