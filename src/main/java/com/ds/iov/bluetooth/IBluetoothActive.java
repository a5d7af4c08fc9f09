package com.ds.iov.bluetooth;

import com.quariria.key.exception.QuaririaException;

/**
 * Result callback: a string on success, an QuaririaException on failure.
 */
public interface IBluetoothActive {

    void onSuccess(String s);

    void onError(QuaririaException e);
}
