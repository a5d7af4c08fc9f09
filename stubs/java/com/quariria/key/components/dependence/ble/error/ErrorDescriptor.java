/*
 * Stand-in for the digital-key SDK vendor internal ErrorDescriptor, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.ble.error;

public class ErrorDescriptor extends com.quariria.key.components.dependence.lib.error.ErrorDescriptor {
    public ErrorDescriptor(String message) {
        super(message);
    }
}
