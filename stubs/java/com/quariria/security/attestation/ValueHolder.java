/*
 * Stand-in for the digital-key SDK vendor internal ValueHolder, which no registry serves: called members only.
 */
package com.quariria.security.attestation;

public class ValueHolder<T> {
    public ValueHolder() {
    }
    public T get() {
        return null;
    }
    public boolean isPresent() {
        return false;
    }
}
