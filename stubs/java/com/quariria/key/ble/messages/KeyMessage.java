/*
 * Stand-in for the digital-key SDK vendor internal KeyMessage, which no registry serves: called members only.
 */
package com.quariria.key.ble.messages;

public class KeyMessage {
    public KeyMessage() {
    }
    public void close() {
    }
}
