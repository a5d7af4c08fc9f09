/*
 * Stand-in for the digital-key SDK vendor internal WalletPersonalizeWrapper, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.bean;

public class WalletPersonalizeWrapper {
    public WalletPersonalizeWrapper() {
    }
}
