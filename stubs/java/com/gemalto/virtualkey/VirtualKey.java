/*
 * Stand-in for the phone-maker wallet / TEE SDK class VirtualKey, which no registry serves: that wallet
 * or TEE is not on this phone, so nothing is bound and calls answer empty.
 */
package com.gemalto.virtualkey;

import android.content.Context;

public class VirtualKey {
    public String ManageVCK(byte p0, byte[] p1, byte[] p2, byte[] p3, byte[] p4) {
        return null;
    }
    public String ManageVCK(byte p0, byte[] p1, Object p2, Object p3, Object p4) {
        return null;
    }
    public String Operation(byte p0, byte[] p1, byte[] p2) {
        return null;
    }
    public String Operation(byte p0, byte[] p1, Object p2) {
        return null;
    }
    public static VirtualKey getInstance(Context p0) {
        return null;
    }
    public boolean hasActiveSession() {
        return false;
    }
    public boolean isKeyLoaded() {
        return false;
    }
}
