/*
 * Stand-in for the digital-key SDK vendor internal GattVersionCodec, which no registry serves: called members only.
 */
package com.quariria.key.ble.messages.version;

import com.quariria.key.business.protocol.annotation.Protocol;

public class GattVersionCodec {
    public GattVersionCodec() {
    }
    public static boolean isNoReply(byte p0) {
        return false;
    }
    public static byte resolve(Protocol p0, int p1) {
        return (byte) p0.version().value();
    }
    public static byte resolve(int p0) {
        return (byte) 1;
    }
}
