package com.quariria.key.compat.stone.callback;

import com.quariria.key.compat.stone.business.error.LegacyQuaririaException;

/**
 * Listener reporting completion or an error as a LegacyQuaririaException.
 */
public interface StoneListener
{
    void onError(LegacyQuaririaException e);

    void onComplete();
}
