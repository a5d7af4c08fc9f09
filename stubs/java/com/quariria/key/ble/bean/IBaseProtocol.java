/*
 * Stand-in for the digital-key SDK vendor internal IBaseProtocol, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean;

public interface IBaseProtocol {
}
