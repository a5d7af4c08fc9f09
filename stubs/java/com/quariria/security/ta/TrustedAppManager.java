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
    public byte[] decryptTA(Object type, byte[] data, Object extra) {
        return null;
    }
    public byte[] encryptTA(Object type, byte[] data, Object extra) {
        return null;
    }
    public SecurityKeyStore getInfo() {
        return null;
    }
    public void install(Context context, ChannelState state) {
    }
    public boolean isInstalled(Context context) {
        return false;
    }
    public boolean storeKey(String keyId, byte[] keyData) {
        return false;
    }
}
