/*
 * Stand-in for the digital-key SDK vendor internal KeyStoreProvider, which no registry serves: called members only.
 */
package com.quariria.security.core;

import com.quariria.security.SecurityKeyStore;
import com.quariria.security.core.model.ChannelState;

public interface KeyStoreProvider {
    boolean checkIntegrity();
    SecurityKeyStore create();
    byte[] digest(String name, byte[] input, byte[] data);
    void execute(ChannelState channelState);
    boolean runProgram(String name, byte[] key);
    byte[] transform(String name, byte[] data, byte[] extra);
}
