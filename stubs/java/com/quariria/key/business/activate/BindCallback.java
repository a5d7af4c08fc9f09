/*
 * Stand-in for the digital-key SDK vendor internal BindCallback, which no registry serves: called members only.
 */
package com.quariria.key.business.activate;

import com.quariria.key.exception.QuaririaException;

public interface BindCallback {
    void onError(QuaririaException error);
    void onSuccess();
}
