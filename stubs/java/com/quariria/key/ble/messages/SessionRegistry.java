/*
 * Stand-in for the digital-key SDK vendor internal SessionRegistry, which no registry serves: called members only.
 */
package com.quariria.key.ble.messages;

import com.quariria.key.ble.bean.IBaseProtocol;

public class SessionRegistry {
    public SessionRegistry() {
    }
    public Object sendToDevice(IBaseProtocol p0) {
        return null;
    }
}
