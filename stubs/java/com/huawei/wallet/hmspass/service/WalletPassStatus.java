/*
 * Stand-in for the phone-maker wallet / TEE SDK class WalletPassStatus, which no registry serves: that wallet
 * or TEE is not on this phone, so nothing is bound and calls answer empty.
 */
package com.huawei.wallet.hmspass.service;

public class WalletPassStatus {
    public WalletPassStatus() {
    }
    public String getStatus() {
        return null;
    }
}
