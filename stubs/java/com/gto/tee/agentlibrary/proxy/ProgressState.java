/*
 * Stand-in for the phone-maker wallet / TEE SDK class ProgressState, which no registry serves: that wallet
 * or TEE is not on this phone, so nothing is bound and calls answer empty.
 */
package com.gto.tee.agentlibrary.proxy;

public class ProgressState {
    public ProgressState() {
    }
}
