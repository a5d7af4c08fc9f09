/*
 * Stand-in for the digital-key SDK vendor internal WalletPassStatus, which no registry serves: called members only.
 */
package com.huawei.wallet.hmspass.service;

public class WalletPassStatus {
    public WalletPassStatus() {
    }
}
