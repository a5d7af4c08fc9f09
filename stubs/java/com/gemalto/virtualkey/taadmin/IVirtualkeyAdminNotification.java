/*
 * Stand-in for the phone-maker wallet / TEE SDK class IVirtualkeyAdminNotification, which no registry serves: that wallet
 * or TEE is not on this phone, so nothing is bound and calls answer empty.
 */
package com.gemalto.virtualkey.taadmin;

import com.gto.tee.agentlibrary.proxy.ProgressState;

public interface IVirtualkeyAdminNotification {
    void notifyEnd(int code);
    void notifyProgress(ProgressState progressState);
}
