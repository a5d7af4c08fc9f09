/*
 * Stand-in for the digital-key SDK vendor internal KeyStoreProvider, which no registry serves: called members only.
 */
package com.quariria.security.core;

public interface KeyStoreProvider {
}
