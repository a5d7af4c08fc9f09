/*
 * Stand-in for the digital-key SDK vendor internal ActivateErrorHandler, which no registry serves: called members only.
 */
package com.quariria.key.activate;

import com.quariria.key.components.dependence.ble.error.ErrorDescriptor;
import com.quariria.key.exception.QuaririaException;

public class ActivateErrorHandler {
    public ActivateErrorHandler() {
    }
    public static boolean isAuthFailure(ErrorDescriptor error) {
        return false;
    }
    public static QuaririaException toException(ErrorDescriptor error) {
        return null;
    }
}
