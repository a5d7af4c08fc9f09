/*
 * Stand-in for the digital-key SDK vendor internal QuaririaParkInWarning, which no registry serves: called members only.
 */
package com.quariria.key.park.internal.rpa.business.exception;

public class QuaririaParkInWarning {
    public QuaririaParkInWarning() {
    }
}
