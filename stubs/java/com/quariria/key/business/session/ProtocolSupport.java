/*
 * Stand-in for the digital-key SDK vendor internal ProtocolSupport, which no registry serves: called members only.
 */
package com.quariria.key.business.session;

public class ProtocolSupport {
    public static boolean isPkiRequired(Object protocolVersion) {
        return false;
    }
}
