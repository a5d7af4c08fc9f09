/*
 * Stand-in for the digital-key SDK vendor internal TrustedAppManager, which no registry serves: called members only.
 */
package com.quariria.security.ta;

import android.content.Context;
import com.quariria.security.SecurityKeyStore;
import com.quariria.security.ta.whitebox.ChannelState;

public class TrustedAppManager {
    private static final TrustedAppManager INSTANCE = new TrustedAppManager();
    public TrustedAppManager() {
    }
    public static TrustedAppManager create() {
        return INSTANCE;
    }
    public byte[] decryptTA(Object p0, byte[] p1, Object p2) {
        return null;
    }
    public byte[] encryptTA(Object p0, byte[] p1, Object p2) {
        return null;
    }
    public SecurityKeyStore getInfo() {
        return null;
    }
    public void install(Context p0, ChannelState p1) {
    }
    public boolean isInstalled(Context p0) {
        return false;
    }
    public boolean storeKey(String p0, byte[] p1) {
        return false;
    }
}
