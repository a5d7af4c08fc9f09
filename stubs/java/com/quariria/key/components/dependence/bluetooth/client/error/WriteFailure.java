/*
 * Stand-in for the digital-key SDK vendor internal WriteFailure, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.client.error;

public class WriteFailure {
    public WriteFailure() {
    }
    public Object getDescription() {
        return null;
    }
    public int getErrorCode() {
        return 0;
    }
}
