/*
 * Stand-in for the digital-key SDK vendor internal SecurityEngine, which no registry serves: called members only.
 */
package com.quariria.security.core;

public interface SecurityEngine {
}
