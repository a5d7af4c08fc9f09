/*
 * Stand-in for the digital-key SDK vendor internal KeyStoreProvider, which no registry serves: called members only.
 */
package com.quariria.security.core;

import com.quariria.security.SecurityKeyStore;
import com.quariria.security.core.model.ChannelState;

public interface KeyStoreProvider {
    boolean checkIntegrity();
    SecurityKeyStore create();
    byte[] digest(String p0, byte[] p1, byte[] p2);
    void execute(ChannelState p0);
    boolean runProgram(String p0, byte[] p1);
    byte[] transform(String p0, byte[] p1, byte[] p2);
}
