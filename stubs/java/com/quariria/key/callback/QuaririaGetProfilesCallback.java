/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: the key's profile
 * switches, profile id to on/off.
 */
package com.quariria.key.callback;

import com.quariria.key.exception.QuaririaException;

import java.util.Map;

public interface QuaririaGetProfilesCallback {
    void onSuccess(Map<Integer, Boolean> profilesMap);

    void onError(QuaririaException exception);
}
