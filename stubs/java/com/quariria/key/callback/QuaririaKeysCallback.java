/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: a list of keys.
 */
package com.quariria.key.callback;

import com.quariria.key.business.bean.QuaririaSecureKey;
import com.quariria.key.exception.QuaririaException;

import java.util.List;

public interface QuaririaKeysCallback {
    void onSuccess(List<QuaririaSecureKey> keys, boolean isNotify);

    void onError(QuaririaException exception);
}
