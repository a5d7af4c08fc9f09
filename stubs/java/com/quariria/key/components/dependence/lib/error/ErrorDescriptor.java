/*
 * Stand-in for the digital-key SDK vendor internal ErrorDescriptor, which no registry serves: a
 * described BLE session failure; the SDK's other descriptor types extend it.
 */
package com.quariria.key.components.dependence.lib.error;

public class ErrorDescriptor extends Exception {
    public ErrorDescriptor() {
        this(null);
    }

    public ErrorDescriptor(String description) {
        super(description);
    }

    public String getDescription() {
        return getMessage();
    }
}
