/*
 * Stand-in for the digital-key SDK vendor internal ResponseCallback, which no registry serves: called members only.
 */
package com.quariria.key.ble.messages;

public interface ResponseCallback {
}
