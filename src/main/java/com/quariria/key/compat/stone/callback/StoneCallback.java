package com.quariria.key.compat.stone.callback;

import com.quariria.key.compat.stone.business.error.LegacyQuaririaException;

/**
 * Result callback for one operation. Failures carry a LegacyQuaririaException.
 */
public interface StoneCallback
{
    void onSuccess();

    void onFailure(LegacyQuaririaException e);
}
