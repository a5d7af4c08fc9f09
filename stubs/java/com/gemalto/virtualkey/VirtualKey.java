/*
 * Stand-in for the phone-maker wallet / TEE SDK class VirtualKey, which no registry serves: that wallet
 * or TEE is not on this phone, so nothing is bound and calls answer empty.
 */
package com.gemalto.virtualkey;

import android.content.Context;

public class VirtualKey {
    public String ManageVCK(byte command, byte[] keyInfo, byte[] response, byte[] challenge, byte[] certificate) {
        return null;
    }
    public String ManageVCK(byte command, byte[] keyInfo, Object response, Object challenge, Object certificate) {
        return null;
    }
    public String Operation(byte command, byte[] input, byte[] data) {
        return null;
    }
    public String Operation(byte command, byte[] input, Object data) {
        return null;
    }
    public static VirtualKey getInstance(Context context) {
        return null;
    }
    public boolean hasActiveSession() {
        return false;
    }
    public boolean isKeyLoaded() {
        return false;
    }
}
