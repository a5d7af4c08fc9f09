/*
 * Stand-in for the digital-key SDK vendor internal DisposeDataListener, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.okhttp.listener;

public interface DisposeDataListener<T> {
}
