/*
 * Stand-in for the digital-key SDK vendor internal BindCallback, which no registry serves: called members only.
 */
package com.quariria.key.business.activate;

public interface BindCallback {
}
