/*
 * Stand-in for the digital-key SDK vendor internal GattVersionCodec, which no registry serves: called members only.
 */
package com.quariria.key.ble.messages.version;

import com.quariria.key.business.protocol.annotation.Protocol;

public class GattVersionCodec {
    public static boolean isNoReply(byte version) {
        return false;
    }
    public static byte resolve(Protocol protocol, int gattVersion) {
        return (byte) protocol.version().value();
    }
    public static byte resolve(int gattVersion) {
        return (byte) 1;
    }
}
